/*
 * Hosts the main screen: a view pager of tab pages driven by a bottom navigation bar, where each
 * tab's page has its own fragment controller that pops and loads that tab's fragments. Navigation
 * requests come from bottom bar taps, intents delivered to onNewIntent, activity results, RxBus
 * events and the DashboardCallback methods. Each of these ends by selecting a pager page and
 * telling that page's controller which fragments to pop or load. getController maps the current
 * page to its controller and, as a side effect, starts or stops the appointments polling service,
 * so the service follows whichever tab is showing. Location results, a session-expired broadcast
 * and soft keyboard changes are also handled here: they become bus events, a logout dialog, or
 * hiding the bottom bar.
 */
package com.galtalia.app.newfeature;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galtalia.app.R;
import com.galtalia.app.amwell.appointments.AmWellAppointmentsService;
import com.galtalia.app.baseui.AbstractLocationActivity;
import com.galtalia.app.baseui.fragment.BaseFragment;
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment;
import com.galtalia.app.databinding.ActivityMainBinding;
import com.galtalia.app.intent.HomeIntent;
import com.galtalia.app.intent.MainIntent;
import com.galtalia.app.model.entities.DoctorResultRequest;
import com.galtalia.app.model.entities.LocationDetailRequest;
import com.galtalia.app.model.entities.ServerError;
import com.galtalia.app.model.entities.StLukeGeneralLocationModel;
import com.galtalia.app.model.entities.comparecare.CompareCareGeneralViewData;
import com.galtalia.app.model.event.LocationUpdateEvent;
import com.galtalia.app.model.event.NavigateSettings;
import com.galtalia.app.newfeature.appointments.AppointmentFragmentController;
import com.galtalia.app.newfeature.appointments.root.AppointmentListRootFragment;
import com.galtalia.app.newfeature.coachmark.CoachMarkController;
import com.galtalia.app.newfeature.dashboard.FragmentController;
import com.galtalia.app.newfeature.findcare.FindCareButtonClickEvent;
import com.galtalia.app.newfeature.findcare.FindCareFragment;
import com.galtalia.app.newfeature.findcare.locationlisting.locationdetail.LocationDetailFragment;
import com.galtalia.app.newfeature.findcare.root.FindCareFragmentController;
import com.galtalia.app.newfeature.home.HomeEnum;
import com.galtalia.app.newfeature.home.HomeFragment;
import com.galtalia.app.newfeature.home.HomeFragmentController;
import com.galtalia.app.newfeature.more.MoreNotLoggedInFragment;
import com.galtalia.app.newfeature.more.root.MoreFragmentController;
import com.galtalia.app.newfeature.more.signinoptions.SignInOptionsFragment;
import com.galtalia.app.newfeature.myhealth.root.MyHealthFragmentController;
import com.galtalia.app.newfeature.profiles.MyProfileFragment;
import com.galtalia.app.util.LOG;

import epic.mychart.android.library.api.authentication.WPAPIAuthentication;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;

/**
 * Implements DashboardCallback, so fragments can ask it to navigate, refresh all controllers, show
 * coach marks or start and stop the polling service.
 */
public class MainActivity extends AbstractLocationActivity implements DashboardCallback {

    /**
     * Passed to setOffscreenPageLimit, so the pager keeps up to this many pages on each side of
     * the current one alive instead of destroying them when another tab is shown.
     */
    public static final int OFFSCREEN_PAGE_LIMIT = 4;
    /**
     * Set when the session-expired dialog is shown, so repeated broadcasts do not stack several
     * dialogs; it is cleared only when that dialog's positive button is pressed.
     */
    boolean dialogShown;
    private MainPagerAdapter mainPagerAdapter;
    private ActivityMainBinding mBinding;
    /**
     * Set by refreshControllers when the home page is not showing; the home case of the navigation
     * listener consumes it by rebuilding the home stack once and clearing it.
     */
    private boolean mShouldReloadHomeScreen;
    /**
     * Bus subscription made in onCreate and released in onDestroy, so the activity stops receiving
     * events once destroyed.
     */
    private Subscription mSubscription;
    /**
     * When false, the keyboard callbacks leave the bottom bar's visibility untouched; onCreate,
     * onNewIntent and onResume all reset it to true.
     */
    private boolean isBottomNavStatus = true;

    /**
     * Clears any location found earlier and starts a new lookup; the result comes back through
     * onLocationSuccess or onLocationFailed, which publish it on the bus.
     */
    @Override
    public void refreshCurrentLocation() {
        resetLocation();
        startFindingLocation();
    }

    /**
     * Logic for Mapping corresponding fragment according to selected bottom navigation item
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        // Tapping the tab that is already selected does nothing here, because reselects go to the
        // listener set in initViewPager. Returning true in every case lets the tapped item show as
        // selected.
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            int currentSelectedItemId = mBinding.bottomNavigation.getMenu().findItem(mBinding.bottomNavigation.getSelectedItemId()).getItemId();
            if (item.getItemId() != currentSelectedItemId) {
                switch (item.getItemId()) {
                    case R.id.bottom_navigation_home:
                        // The page is switched first, without smooth scrolling, so the
                        // getController call just below already resolves to the home controller
                        // and not to the previous tab's.
                        mBinding.viewPager.setCurrentItem(MainPagerAdapter.Home.Tab.HOME, false);
                        // getController itself starts the polling service when HomeFragment is on
                        // top, so the explicit start below repeats that request; startService on a
                        // running service only delivers another start command.
                        final BaseFragment fragment = getController().getCurrentFragment();
                        if (fragment instanceof HomeFragment) {
                            fragment.showCoachMark();
                            startStopAmWellAppointmentService(true);
                        }
                        // Applies a reload deferred by refreshControllers: the whole home stack is
                        // popped and the home fragment loaded fresh, then the flag is cleared so
                        // later visits keep the existing stack.
                        if (mShouldReloadHomeScreen) {
                            HomeFragmentController.getController().popAllFragments();
                            HomeFragmentController.getController().loadHomeFragment();
                            mShouldReloadHomeScreen = false;
                        }
                        break;
                    case R.id.bottom_navigation_find_care: {
                        mBinding.viewPager.setCurrentItem(MainPagerAdapter.Home.Tab.FIND_CARE, false);
                        BaseFragment fragment1 = getController().getCurrentFragment();
                        if (fragment1 != null) {
                            fragment1.showCoachMark();
                        }
                        startStopAmWellAppointmentService(false);
                    }
                    break;
                    case R.id.bottom_navigation_my_health:
                        mBinding.viewPager.setCurrentItem(MainPagerAdapter.Home.Tab.MY_HEALTH, false);
                        // This tab asks the pager adapter for the fragment registered at the new
                        // position instead of asking the controller, and tells it that it became
                        // visible before showing its coach mark; the result is null when nothing
                        // is registered there yet.
                        BaseFragment fragment2 = mainPagerAdapter.getRegisteredFragment(mBinding.viewPager.getCurrentItem());
                        if (fragment2 != null) {
                            fragment2.fragmentBecameVisible();
                            fragment2.showCoachMark();
                        }
                        startStopAmWellAppointmentService(false);
                        break;
                    case R.id.bottom_navigation_appointments:
                        // Switching to this tab only stops the polling service; no coach mark is
                        // requested.
                        mBinding.viewPager.setCurrentItem(MainPagerAdapter.Home.Tab.APPOINTMENTS, false);
                        startStopAmWellAppointmentService(false);
                        break;
                    case R.id.bottom_navigation_more:
                        mBinding.viewPager.setCurrentItem(MainPagerAdapter.Home.Tab.MORE, false);
                        startStopAmWellAppointmentService(false);
                        BaseFragment fragment3 = mainPagerAdapter.getRegisteredFragment(mBinding.viewPager.getCurrentItem());
                        if (fragment3 != null) {
                            fragment3.showCoachMark();
                        }
                        break;
                }
            }
            return true;
        }
    };

    /**
     * Receives the session-expired broadcast; it is registered in onResume and unregistered either
     * on its first receipt or in onDestroy.
     */
    private Http401Receiver mHttp401Receiver = new Http401Receiver();

    /**
     * The analytics screen name depends on the login state at the moment of the call, not at
     * creation.
     */
    @Override
    public String getScreenName() {
        if (isLoggedIn()) {
            return getString(R.string.analytics_screen_dashboard_logged_in);
        } else {
            return getString(R.string.analytics_screen_dashboard_guest);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBottomNavStatus(true);
        if (savedInstanceState != null) {
            startActivity(new MainIntent(this));
        }
        setDisplayHomeAsUpEnabled(false);
        // Binds to the coordinatorLayout view already in the content view instead of inflating new
        // views. mBinding must be set before initViewPager, checkSettingsNavigation and the
        // keyboard listener run, because all of them reach views through it.
        mBinding = DataBindingUtil.bind(findViewById(R.id.coordinatorLayout));
        subscribeForSettingsNavigation();
        initViewPager();
        MapsInitializer.initialize(getApplicationContext());
        // Initialize Google Maps SDK on non-UI thread during onCreate
        new Thread(() -> {
            try {
                MapView mapView = new MapView(getApplicationContext());
                mapView.onCreate(null);
                mapView.onPause();
                mapView.onDestroy();
            } catch (Exception ex) {
                LOG.e("Error", ex);
            }
        }).start();
        // Runs after initViewPager because the launch extras it reads can select a pager page.
        checkSettingsNavigation();
        checkForKeyboard();
    }

    /**
     * Initialize ViewPager with adapter and bottom navigation bar.
     */
    private void initViewPager() {
        // The adapter uses the support fragment manager, so its pages survive as fragments of this
        // activity.
        mainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(mainPagerAdapter);
        mBinding.viewPager.setOffscreenPageLimit(OFFSCREEN_PAGE_LIMIT);

        mBinding.bottomNavigation.disableShiftingMode();
        mBinding.bottomNavigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        // Reselecting the current tab resets it: the appointments controller shows its root
        // fragment, and every other controller pops all of its fragments. Each getController call
        // here also starts or stops the polling service for the current page.
        mBinding.bottomNavigation.setOnNavigationItemReselectedListener(item -> {
            System.out.println("Reselect Bottom Called...");
            if (getController() != null &&
                    getController() instanceof AppointmentFragmentController) {
                ((AppointmentFragmentController) getController()).showAppointmentsRootFragment();
            } else {
                getController().popAllFragments();
            }
        });

        // A null tint list shows the menu icons in their own drawable colours instead of tinting
        // them with the selection colour.
        mBinding.bottomNavigation.setItemIconTintList(null);

    }

    @Override
    public void showIntroCoachMarkHome() {
        // Anchors the intro coach mark on the main floating button with the home intro overlay,
        // and passes this activity to the coach mark controller as its callback.
        CoachMarkController.getController().initiate(getActivity()).showIntroCoachMarkHome(mBinding.fabMain, mBinding.coachHomeIntro, this);
    }

    @Override
    public void showLocationWalkInCareCoachMark() {
        // Anchors the walk-in care coach mark on the same floating button, using the walk-in
        // overlay.
        CoachMarkController.getController().initiate(getActivity()).showLocationWalkInCareCoachMark(mBinding.fabMain, mBinding.coachWalkin);
    }

    @Override
    public void showDoctorResultsCoachMark() {
    }

    /**
     * Watches the decor view's visible height on every global layout pass and treats a change
     * larger than the threshold as the soft keyboard appearing or disappearing.
     */
    private void checkForKeyboard() {
        // Check for keyboard
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Threshold for minimal keyboard height.
            private final static int MIN_KEYBOARD_HEIGHT_PX = 150;
            // The last offset in decorView's height we've seen.
            private int lastVisibleDecorViewHeight;

            // Do not recreate this Rect every time. This is re-used for the calculation.
            private final Rect windowVisibleDisplayFrame = new Rect();

            // OnGlobalLayoutListener method.
            @Override
            public void onGlobalLayout() {
                // Retrieve the current decor view visible area.
                decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
                // This is the current decorView's height minus keyboard if it's visible. It equals to:
                // [root layout height] - [keyboard height] - [status bar height (if translucent)].
                final int visibleDecorViewHeight = windowVisibleDisplayFrame.height();
                // Decide whether keyboard is visible from changing decor view's visible height.
                if (lastVisibleDecorViewHeight != 0) {
                    // Example: the last height is 1800 and the new one is 1000, so 1800 > 1000 +
                    // 150 and the keyboard counts as shown; back at 1800, 1000 + 150 < 1800, so it
                    // counts as hidden. Changes of 150 px or less fire neither callback. The first
                    // pass only records the height, because lastVisibleDecorViewHeight starts at
                    // 0.
                    if (lastVisibleDecorViewHeight > visibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX) {
                        // Notify listener about keyboard being shown.
                        onKeyboardShown();
                    } else if (lastVisibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX < visibleDecorViewHeight) {
                        // Notify listener about keyboard being hidden.
                        onKeyboardHidden();
                    }
                }
                // Save current decor view height for the next call.
                lastVisibleDecorViewHeight = visibleDecorViewHeight;
            }
        });
    }

    /**
     * Public setter for the flag above; while it is false, the keyboard callbacks leave the bar as
     * it is.
     */
    public void setBottomNavStatus(boolean bottomNavStatus) {
        isBottomNavStatus = bottomNavStatus;
    }

    public boolean isBottomNavStatus() {
        return isBottomNavStatus;
    }

    /**
     * GONE hides the whole bottom navigation parent and frees its space while the keyboard is up.
     */
    public void onKeyboardShown() {
        // keyboard has been shown
        if (isBottomNavStatus()) {
            mBinding.bottomNavigationParent.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the bar again only when the flag allows it. onNewIntent also calls this directly to
     * make the bar visible.
     */
    public void onKeyboardHidden() {
        // keyboard has been hidden
        if (isBottomNavStatus()) {
            mBinding.bottomNavigationParent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLocationPermissionNeverAskedAgain() {
        // Publishes a null location, so bus subscribers waiting for a location still get an event
        // when permission is permanently refused; onLocationFailed does the same.
        mRxBus.send(new LocationUpdateEvent(null));
    }

    @Override
    public void onLocationSuccess(Location location) {
        // A successful fix is published to all bus subscribers as a LocationUpdateEvent.
        mRxBus.send(new LocationUpdateEvent(location));
    }

    @Override
    public void onLocationFailed(Throwable ex) {
        mRxBus.send(new LocationUpdateEvent(null));
    }

    /**
     * Method for subscribe from settings navigation
     */
    private void subscribeForSettingsNavigation() {
        // Receives every bus event; only NavigateSettings acts, opening the More page and then,
        // after a delay, the sign-in options screen. All other event types are ignored here.
        mSubscription = mRxBus.toObserverable()
                .subscribe(event -> {
                    if (event instanceof NavigateSettings) {
                        navigateToSettingsScreen(true);
                    }
                });

    }

    /**
     * Routes a compare care result by its action type string. Null data, a null type or any string
     * not matched below does nothing. Each branch first calls navigateTo, which pops the find care
     * stack and selects the right sub-page, and only then adds its own content.
     */
    private void handleCompareCareResult(CompareCareGeneralViewData compareCareData) {
        if (compareCareData != null && compareCareData.getActionType() != null) {
            switch (compareCareData.getActionType()) {
                case "StartVideoVisit":
                    navigateTo(HomeEnum.VIDEO_VISIT);
                    break;
                case "OpenLocationDetails":
                    navigateTo(HomeEnum.FIND_LOCATIONS);
                    openLocationDetail(compareCareData);
                    break;
                case "OpenLocationList": {
                    navigateTo(HomeEnum.FIND_LOCATIONS);
                    // Only location and closeTo are copied into a fresh general location model,
                    // which the find care controller uses to prefill its location data.
                    StLukeGeneralLocationModel model = new StLukeGeneralLocationModel();
                    model.setmLocation(compareCareData.getLocation());
                    model.setmCloseTo(compareCareData.getCloseTo());
                    FindCareFragmentController.getController().preFillLocationData(model);
                }

                break;
                case "OpenDoctorsList":
                    navigateTo(HomeEnum.FIND_DOCTORS);
                    openDoctorList(compareCareData);
                    break;
                case "OpenCompareCareLocationList":
                    navigateTo(HomeEnum.FIND_LOCATIONS);
                    // Unlike OpenLocationList, this branch does not call the controller; it posts
                    // a FindCareButtonClickEvent with the compare care button type on the bus,
                    // carrying a model with the same location and closeTo.
                    FindCareButtonClickEvent findCareButtonClickEvent = new FindCareButtonClickEvent(FindCareButtonClickEvent.BUTTON_TYPE_LOCATIONS_VIA_COMPARE_CARE);
                    StLukeGeneralLocationModel model = new StLukeGeneralLocationModel();
                    model.setmLocation(compareCareData.getLocation());
                    model.setmCloseTo(compareCareData.getCloseTo());
                    findCareButtonClickEvent.setStLukeGeneralLocationModel(model);
                    mRxBus.send(findCareButtonClickEvent);
                    break;
            }
        }
    }

    /**
     * Handle MainIntent from other activities
     *
     * @param intent intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // Called when an intent reaches this running instance. The flag is reset and
        // onKeyboardHidden is called so the bottom bar is visible, whatever the previous screen
        // left it as.
        super.onNewIntent(intent);
        setBottomNavStatus(true);
        onKeyboardHidden();
        if (intent != null) {
            // Extras are checked in a fixed priority: logging out first, then a requested
            // HomeEnum, then the appointment extras; only one branch runs for each intent.
            if (intent.hasExtra("extras_loggingout")) {
                mBinding.bottomNavigation.setSelected(0);
                // On logout the My Health stack is popped and its root fragment reloaded.
                MyHealthFragmentController.getController().popAllFragments();
                MyHealthFragmentController.getController().loadMyHealthFragment();
            } else {
                if (intent.hasExtra("extra_home_enum")) {
                    navigateTo((HomeEnum) intent.getSerializableExtra("extra_home_enum"));
                } else {
                    // A scheduled appointment is handed to the appointments controller; when the
                    // same intent reports that the user signed in along the way, all controllers
                    // are refreshed as well.
                    if (intent.hasExtra("AppointmentScheduled") && intent.getBooleanExtra("AppointmentScheduled", false)) {
                        handleScheduleAppointmentSuccess(intent);
                        if (intent.hasExtra("SignedIn")
                                && intent.getBooleanExtra("SignedIn", false)) {
                            refreshControllers();
                        }
                    } else if (intent.hasExtra("NotLoggedInAppointmentScheduled")) {
                        // Clears the appointments stack at once, and
                        // navigateToAppointmentFromNonLoggedIn runs on the main looper 500 ms
                        // later.
                        AppointmentFragmentController.getController().removeAllFragments();

                        new Handler().postDelayed(this::navigateToAppointmentFromNonLoggedIn, 500);
                    } else if (!intent.hasExtra("NotLoggedInAppointmentScheduled")) {
                        // Any other intent without the extras above also clears the appointments
                        // stack and calls setSelected(3) on the bottom bar.
                        AppointmentFragmentController.getController().removeAllFragments();
                        mBinding.bottomNavigation.setSelected(3);
                    }
                }
            }
        }
    }

    private void navigateToAppointmentFromNonLoggedIn() {
        // If the appointments page is already showing, its list fragment is loaded directly;
        // otherwise only setSelected(3) is called on the bar.
        if (mBinding.viewPager.getCurrentItem() == MainPagerAdapter.Home.Tab.APPOINTMENTS) {
            AppointmentFragmentController.getController().loadAppointmentListFragment();
        } else {
            mBinding.bottomNavigation.setSelected(3);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes first, so no bus event reaches views of the destroyed activity.
        mSubscription.unsubscribe();
        try {
            // The receiver may already have been unregistered by onReceive, or never registered if
            // onResume did not run; unregisterReceiver then throws IllegalArgumentException, which
            // is logged and ignored here.
            unregisterReceiver(mHttp401Receiver);
        } catch (Exception e) {
            LOG.e("log_exception", e);
        }
    }

    /**
     * Method which will take us to the More Settings Screen
     *
     * @param shouldReplaceTransaction whether to also open the sign in options screen
     */
    private void navigateToSettingsScreen(boolean shouldReplaceTransaction) {
        mBinding.bottomNavigation.setSelected(4);
        mBinding.viewPager.setCurrentItem(MainPagerAdapter.Home.Tab.MORE, false);
        if (shouldReplaceTransaction) {
            // The sign-in options fragment is pushed onto the More controller's stack on a later
            // main looper pass, 500 ms after the page switch, not within this call.
            new Handler().postDelayed(() -> MoreFragmentController.getController().loadFragment(SignInOptionsFragment.newInstance()), 500);
        }
    }

    private void checkSettingsNavigation() {
        // Navigate_More opens the More page alone, while Navigate_Settings also pushes the sign-in
        // options screen; if both are true, navigateToSettingsScreen runs twice and the second
        // call adds the sign-in screen.
        if (getIntent().hasExtra("Navigate_More") && getIntent().getBooleanExtra("Navigate_More", false)) {
            navigateToSettingsScreen(false);
        }
        if (getIntent().hasExtra("Navigate_Settings") && getIntent().getBooleanExtra("Navigate_Settings", false)) {
            navigateToSettingsScreen(true);
        }
    }


    /**
     * Method for navigation to particular page.
     *
     * @param homeEnum
     */
    @Override
    public void navigateTo(HomeEnum homeEnum) {
        // Each find care case pops the find care stack before selecting its sub-page, so that page
        // shows at its root. LOCATION_DETAIL selects the same location page as FIND_LOCATIONS and
        // loads no detail fragment. HomeEnum values without a case are ignored.
        switch (homeEnum) {
            case FIND_DOCTORS:
                mBinding.bottomNavigation.setSelected(1);
                FindCareFragmentController.getController().popAllFragments();
                FindCareFragmentController.getController().setCurrentItem(FindCareFragment.POS_DOCTOR);
                break;

            case FIND_LOCATIONS:
                mBinding.bottomNavigation.setSelected(1);
                FindCareFragmentController.getController().popAllFragments();
                FindCareFragmentController.getController().setCurrentItem(FindCareFragment.POS_LOCATION);
                break;

            case VIDEO_VISIT:
                mBinding.bottomNavigation.setSelected(1);
                FindCareFragmentController.getController().popAllFragments();
                FindCareFragmentController.getController().setCurrentItem(FindCareFragment.POS_VIDEO_VISIT);
                break;

            case LOCATION_DETAIL:
                mBinding.bottomNavigation.setSelected(1);
                FindCareFragmentController.getController().popAllFragments();
                FindCareFragmentController.getController().setCurrentItem(FindCareFragment.POS_LOCATION);
                break;

            case FRAGMENT_MORE_MY_PROFILE:
                mBinding.bottomNavigation.setSelected(4);
                MoreFragmentController.getController().popAllFragments();
                // Signed-in users get the profile screen; others get the not-logged-in More screen
                // titled with the create-account text.
                if (isLoggedIn()) {
                    MoreFragmentController.getController().loadFragment(new MyProfileFragment());
                } else {
                    MoreFragmentController.getController().loadFragment(
                            MoreNotLoggedInFragment.newInstance(getString(R.string.title_create_an_account)));
                }

                break;

            case FRAGMENT_APPOINTMENTS:
                // The stack and any stored scheduled appointment are cleared right away; the bar
                // selection and list load follow 500 ms later, so the list is built without an old
                // scheduled appointment.
                AppointmentFragmentController.getController().removeAllFragments();
                AppointmentFragmentController.getController().setScheduledAppointment(null);
                new Handler().postDelayed(() -> {
                    mBinding.bottomNavigation.setSelected(3);
                    AppointmentFragmentController.getController().loadAppointmentListFragment();
                }, 500);
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setBottomNavStatus(true);
        // Registered again on each resume, as not exported, so other apps cannot deliver
        // broadcasts to it; it only hears the intent action named here.
        ContextCompat.registerReceiver(getActivity(), mHttp401Receiver, new IntentFilter(
                "org.sluhn.android.http.receiver"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void startStopAmWellAppointmentService(boolean startService) {
        // True starts the appointments polling service, false stops it.
        if (getActivity() != null) {
            // Explicit intent for the polling service. When getActivity returns null, neither
            // start nor stop is attempted.
            Intent intent = new Intent(getActivity(), AmWellAppointmentsService.class);
            if (startService) {
                startService(intent);
            } else {
                stopService(intent);
            }
        }
    }

    /**
     * Handles session expiry: it unregisters itself so later broadcasts are ignored until the next
     * onResume registers it again, logs out through the preference helper and the library's
     * authentication, and then shows at most one dialog.
     */
    public class Http401Receiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                unregisterReceiver(mHttp401Receiver);
            } catch (Exception exception) {
                LOG.e("log_exception1", exception);
            }
            mGeneralPreferenceHelper.logout();
            WPAPIAuthentication.logout(MainActivity.this);
            // Title and button labels come from the ServerError extra, falling back to the generic
            // error title and OK label when they are empty; the message text is fixed.
            final ServerError serverError = intent.getParcelableExtra("ServerError");
            if (!dialogShown) {
                dialogShown = true;
                BaseDialogFragment baseDialogFragment = BaseDialogFragment.newInstance(
                        TextUtils.isEmpty(serverError.getTitle()) ? getString(R.string.error) : serverError.getTitle(),
                        "Your session has expired. Please log in to continue.",
                        TextUtils.isEmpty(serverError.getPositiveAction()) ? getString(R.string.general_ok) : serverError.getPositiveAction(),
                        TextUtils.isEmpty(serverError.getNegativeAction()) ? "" : serverError.getNegativeAction()
                );
                // The positive button starts the home screen, and finishAffinity closes this
                // activity and the activities below it in the task; only here is dialogShown
                // cleared.
                baseDialogFragment.setPositiveListener((dialog, id) -> {
                    startActivity(new HomeIntent(MainActivity.this, true));
                    finishAffinity();
                    dialogShown = false;
                });
                baseDialogFragment.show(getSupportFragmentManager());
            }
        }
    }

    @Override
    public View getSelectedNav() {
        // Finds the child view of the bottom bar whose id matches the selected menu item.
        return mBinding.bottomNavigation.findViewById(mBinding.bottomNavigation.getSelectedItemId());
    }

    @Override
    @NotNull
    public View getLayoutRootView() {
        return mBinding.getRoot();
    }

    @Override
    public FragmentController getController() {
        // Maps the current page to its controller and returns null for a page with no case. Each
        // call also starts the polling service when the home page has HomeFragment on top and
        // stops it for the other pages, so every caller, such as onBackPressed, triggers that too.
        FragmentController fragmentController = null;
        switch (mBinding.viewPager.getCurrentItem()) {
            case MainPagerAdapter.Home.Tab.HOME:
                fragmentController = HomeFragmentController.getController();
                final BaseFragment fragment = fragmentController.getCurrentFragment();
                if (fragment instanceof HomeFragment) {
                    startStopAmWellAppointmentService(true);
                }
                break;
            case MainPagerAdapter.Home.Tab.FIND_CARE:
                fragmentController = FindCareFragmentController.getController();
                startStopAmWellAppointmentService(false);
                break;
            case MainPagerAdapter.Home.Tab.MY_HEALTH:
                fragmentController = MyHealthFragmentController.getController();
                startStopAmWellAppointmentService(false);
                break;
            case MainPagerAdapter.Home.Tab.APPOINTMENTS:
                fragmentController = AppointmentFragmentController.getController();
                startStopAmWellAppointmentService(false);
                break;
            case MainPagerAdapter.Home.Tab.MORE:
                fragmentController = MoreFragmentController.getController();
                startStopAmWellAppointmentService(false);
                break;
        }

        return fragmentController;
    }

    @Override
    public void onBackPressed() {
        // Any expanded coach mark is collapsed first. The appointment list root handles back
        // itself; otherwise the controller's finish gets the press, and only when it returns false
        // does back go to the appointments controller's handler or to the default behaviour, which
        // leaves the activity.
        CoachMarkController.getController().checkAndCollapseAnyCoachMark();
        if (getController() != null) {
            BaseFragment fragment = getController().getCurrentFragment();
            if (fragment != null && fragment instanceof AppointmentListRootFragment) {
                ((AppointmentListRootFragment) fragment).onBackPressPastAppt();
            } else {
                if (!getController().finish()) {
                    if (getController() instanceof AppointmentFragmentController) {
                        AppointmentFragmentController.getController().handleSystemBackPressed();
                    } else {
                        super.onBackPressed();
                    }
                }
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for request 104 carry a compare care action and a signed-in flag; results for
        // 105 carry signed-in and scheduling error flags. Results that are not RESULT_OK are
        // ignored.
        switch (requestCode) {
            case 104: {
                if (resultCode == RESULT_OK) {
                    if (data != null && data.getExtras() != null) {
                        CompareCareGeneralViewData compareCareData = data.getParcelableExtra("CompareCareAction");
                        handleCompareCareResult(compareCareData);
                        if (data.hasExtra("SignedIn") && data.getBooleanExtra("SignedIn", false)) {
                            refreshControllers();
                        }
                    }
                }
            }
            break;
            case 105: {
                if (resultCode == RESULT_OK) {
                    if (data != null && data.hasExtra("SignedIn") && data.getBooleanExtra("SignedIn", false)) {
                        if (data.hasExtra("SchedulingError") && data.getBooleanExtra("SchedulingError", false)) {
                            // When the user signed in and scheduling failed, the current fragment
                            // is refreshed before every controller reloads.
                            getController().getCurrentFragment().refreshFragment();
                        }
                        refreshControllers();
                    } else if (data != null && data.hasExtra("SchedulingError")
                            && data.getBooleanExtra("SchedulingError", false)) {
                        if (getController() != null) {
                            BaseFragment baseFragment = getController().getCurrentFragment();
                        }
                    }
                }
            }
            break;
            default:
                break;
        }

    }

    @Override
    public void refreshControllers() {
        // When the pager is on page 0, home is rebuilt at once; otherwise the rebuild is deferred
        // through mShouldReloadHomeScreen until the home tab is chosen again.
        if (mBinding.viewPager.getCurrentItem() == 0) {
            HomeFragmentController.getController().popAllFragments();
            HomeFragmentController.getController().loadHomeFragment();
        } else {
            mShouldReloadHomeScreen = true;
        }
        // Republishes the current location so bus subscribers update after the login change, then
        // rebuilds the More and My Health stacks immediately.
        mRxBus.send(new LocationUpdateEvent(getCurrentLocation()));
        MoreFragmentController.getController().popAllFragments();
        MoreFragmentController.getController().loadMoreFragment();
        MyHealthFragmentController.getController().popAllFragments();
        MyHealthFragmentController.getController().loadMyHealthFragment();
    }

    /**
     * Method which handles the open location detail event
     *
     * @param compareCareData compareCareData
     */
    private void openLocationDetail(CompareCareGeneralViewData compareCareData) {
        LocationDetailRequest locationDetailRequest = new LocationDetailRequest();
        // Id, address id and closeTo are copied as they are; latitude and longitude are set only
        // when the result carries a location, and otherwise keep the request's defaults.
        locationDetailRequest.setId(compareCareData.getWalkInCareId());
        if (compareCareData.getLocation() != null) {
            locationDetailRequest.setLatitude(compareCareData.getLocation().getLatitude());
            locationDetailRequest.setLongitude(compareCareData.getLocation().getLongitude());
        }
        locationDetailRequest.setAddressId(compareCareData.getWalkInCareAddressId());
        locationDetailRequest.setCloseTo(compareCareData.getCloseTo());

        FindCareFragmentController.getController().loadFragment(LocationDetailFragment.newInstance(locationDetailRequest));
    }

    /**
     * Method to handle appointment schedule success
     *
     * @param data
     */
    private void handleScheduleAppointmentSuccess(Intent data) {
        // The booking intent is stored on the controller before its fragments are cleared. 500 ms
        // later, the list is loaded directly if the appointments page is showing; otherwise
        // setSelected(3) is called on the bar.
        AppointmentFragmentController.getController().setScheduledAppointment(data);
        AppointmentFragmentController.getController().removeAllFragments();
        new Handler().postDelayed(() -> {
            if (mBinding.viewPager.getCurrentItem() == MainPagerAdapter.Home.Tab.APPOINTMENTS) {
                AppointmentFragmentController.getController().loadAppointmentListFragment();
            } else {
                mBinding.bottomNavigation.setSelected(3);
            }
        }, 500);
    }

    private void openDoctorList(CompareCareGeneralViewData compareCareData) {
        // Builds a doctor search with fixed defaults: type Family Medicine and two quick filters,
        // with closeTo copied only when it is non-empty. It is posted on the bus after navigateTo
        // has already selected the doctors page.
        FindCareButtonClickEvent findCareButtonClickEvent = new FindCareButtonClickEvent(FindCareButtonClickEvent.BUTTON_TYPE_DOCTORS);

        DoctorResultRequest doctorResultRequest = new DoctorResultRequest();
        doctorResultRequest.setType("Family Medicine");
        if (compareCareData != null && !TextUtils.isEmpty(compareCareData.getCloseTo())) {
            doctorResultRequest.setCloseTo(compareCareData.getCloseTo());
        }
        final ArrayList<String> quickFiltersDefault = new ArrayList<>();
        quickFiltersDefault.add("Accepting New Patients");
        quickFiltersDefault.add("Book Appt Online");
        findCareButtonClickEvent.setDoctorResultRequest(doctorResultRequest);
        findCareButtonClickEvent.setQuickFilterDefault(quickFiltersDefault);
        mRxBus.send(findCareButtonClickEvent);
    }

    @Override
    public int getLayoutResId() {
        // Layout resource declared for this activity; onCreate binds to the coordinatorLayout view
        // inside it.
        return R.layout.activity_main;
    }

}
