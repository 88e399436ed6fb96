/*
 * Drives the home dashboard screen. It shows either a signed-out layout with sign-in and
 * create-account actions, or a signed-in list that the presenter loads and this fragment renders.
 * After each successful dashboard load it chains a MyChart login. The BEDSIDE_REQUEST_CODE result
 * then handles any pending deep link, fetches alerts to build a notification card inserted into
 * the presenter's dashboard data, and decides which hospital-stay and proxy sections to show.
 * Several steps switch the MyChart library's global current patient while looping over patients
 * and then reset it to the first patient. Later code reads whichever patient is current, so the
 * order of these calls matters.
 */
package com.galtalia.app.newfeature.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.galtalia.app.api.RequestCodes;
import com.galtalia.app.R;
import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.baseui.HeaderViewController;
import com.galtalia.app.baseui.HeaderViewInterface;
import com.galtalia.app.baseui.fragment.BaseFragment;
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment;
import com.galtalia.app.baseui.view.VerticalDividerItemDecoration;
import com.galtalia.app.databinding.FragmentHomeBinding;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.intent.ECheckinWebViewIntent;
import com.galtalia.app.intent.InitiateCreateAccountFlowIntent;
import com.galtalia.app.intent.SignInIntent;
import com.galtalia.app.model.entities.BedsideData;
import com.galtalia.app.model.entities.ProfileDetails;
import com.galtalia.app.model.entities.appointments.StLukeAppointment;
import com.galtalia.app.model.entities.home.DashBoardResponse;
import com.galtalia.app.model.entities.home.Datum;
import com.galtalia.app.model.entities.home.Item;
import com.galtalia.app.model.entities.home.ViewDatum;
import com.galtalia.app.model.event.AmWellServiceEvent;
import com.galtalia.app.model.event.AppointmentCancelledEvent;
import com.galtalia.app.model.event.DashboardRefreshEvent;
import com.galtalia.app.model.event.UpdateProfileEvent;
import com.galtalia.app.newfeature.DashboardCallback;
import com.galtalia.app.newfeature.appointments.AppointmentListPresenter;
import com.galtalia.app.newfeature.appointments.AppointmentUtils;
import com.galtalia.app.newfeature.appointments.appointmentdetails.FutureAppointmentFragment;
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory;
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants;
import com.galtalia.app.newfeature.appointments.scheduling.ScheduleAppointmentActivity;
import com.galtalia.app.newfeature.comparecare.CompareCareActivity;
import com.galtalia.app.newfeature.home.adapters.BedsideAdapter;
import com.galtalia.app.newfeature.home.adapters.ContentMainAdapter;
import com.galtalia.app.newfeature.home.adapters.MyChartNotificationListener;
import com.galtalia.app.newfeature.home.profile.dialogs.SwitchProfileDialogFragment;
import com.galtalia.app.newfeature.myhealth.MyChartNowActivity;
import com.galtalia.app.newfeature.myhealth.models.MainMenuItemOption;
import com.galtalia.app.newfeature.profiles.MyProfileFragment;
import com.galtalia.app.util.LOG;
import com.galtalia.app.util.StringsUtil;
import com.transitionseverywhere.TransitionManager;

import epic.mychart.android.library.api.alerts.IWPAlert;
import epic.mychart.android.library.api.alerts.IWPBillingAutopayErrorsAlert;
import epic.mychart.android.library.api.alerts.IWPBillingBalanceDueAlert;
import epic.mychart.android.library.api.alerts.IWPFastPassOfferAlert;
import epic.mychart.android.library.api.alerts.IWPHealthRemindersAlert;
import epic.mychart.android.library.api.alerts.IWPInpatientLabsAlert;
import epic.mychart.android.library.api.alerts.IWPNewBillingStatementsAlert;
import epic.mychart.android.library.api.alerts.IWPNewInsuranceInvoicesAlert;
import epic.mychart.android.library.api.alerts.IWPNewLettersAlert;
import epic.mychart.android.library.api.alerts.IWPNewMessagesAlert;
import epic.mychart.android.library.api.alerts.IWPOutpatientLabsAlert;
import epic.mychart.android.library.api.alerts.IWPPaperlessSignupAlert;
import epic.mychart.android.library.api.alerts.IWPQuestionnaireRemindersAlert;
import epic.mychart.android.library.api.alerts.IWPRxRefillsDeliveredAlert;
import epic.mychart.android.library.api.alerts.IWPRxRefillsDueAlert;
import epic.mychart.android.library.api.alerts.IWPRxRefillsReadyAlert;
import epic.mychart.android.library.api.alerts.IWPRxRefillsReadyForPickupAlert;
import epic.mychart.android.library.api.alerts.IWPSchedulingTicketAlert;
import epic.mychart.android.library.api.alerts.IWPTelemedicineAlert;
import epic.mychart.android.library.api.alerts.IWPToDoChangeTaskAlert;
import epic.mychart.android.library.api.alerts.IWPTodoTasksAlert;
import epic.mychart.android.library.api.alerts.IWPUpcomingAppointmentsAlert;
import epic.mychart.android.library.api.alerts.IWPVisitSummaryAlert;
import epic.mychart.android.library.api.alerts.WPAPIAlerts;
import epic.mychart.android.library.api.appointments.WPAPIAppointments;
import epic.mychart.android.library.api.authentication.WPAPIAuthentication;
import epic.mychart.android.library.api.billing.WPAPIBilling;
import epic.mychart.android.library.api.general.WPAPIDeepLinkManager;
import epic.mychart.android.library.api.general.WPAccessResult;
import epic.mychart.android.library.api.general.WPError;
import epic.mychart.android.library.api.geolocation.IWPAppointment;
import epic.mychart.android.library.api.geolocation.WPAPIAppointmentLocationManager;
import epic.mychart.android.library.api.letters.WPAPILetters;
import epic.mychart.android.library.api.messages.WPAPIMessages;
import epic.mychart.android.library.api.mychartnow.WPAPIMyChartNow;
import epic.mychart.android.library.api.patient.IWPPatient;
import epic.mychart.android.library.api.patient.WPAPIPatientManager;
import epic.mychart.android.library.api.questionnaires.WPAPIQuestionnaires;
import epic.mychart.android.library.api.shared.WPAPIPersonManager;
import epic.mychart.android.library.api.springboard.WPAPIHomepage;
import epic.mychart.android.library.api.springboard.WPAPISpringboard;
import epic.mychart.android.library.api.testresults.WPAPITestResults;
import epic.mychart.android.library.api.todo.WPAPIToDo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

import timber.log.Timber;

/**
 * Acts as the presenter's HomeView and as the listener for the header toggle, the profile-switch
 * overlay, notification taps, appointment row taps and MyChart login results, so most user actions
 * come back into this one class.
 */
public class HomeFragment extends BaseFragment implements HomeView, View.OnClickListener,
        SwitchProfileDialogFragment.OutsideClickListener, HeaderViewController.ImageClickListener,
        MyChartNotificationListener, WPAPIAuthentication.IWPOnLoginListener, ContentMainAdapter.OnAppointmentClickListener {
    /**
     * True while the profile-switch overlay is on the back stack; toggle reads it to decide
     * between adding and popping that overlay.
     */
    private boolean isDialogShown;
    /**
     * Built in onViewCreated; it stays null until then, which is why setToolbar checks it before
     * use.
     */
    private HeaderViewInterface mHeaderViewInterface;
    @Inject
    HomePresenter mPresenter;
    @Inject
    AppointmentListPresenter mAppointmentListPresenter;
    @Inject
    StateUtils mStateUtils;
    /**
     * The host activity, cast in onAttach; used for navigation, coach marks, the appointment
     * service and the MyChart timer flag.
     */
    private DashboardCallback mCallbacks;
    private ContentMainAdapter mContentMainAdapter;
    /**
     * Holds the RxBus subscription for dashboard-refresh and profile-update events.
     */
    private Subscription mSubscription;
    /**
     * Holds a second, separate RxBus subscription for appointment cancellations.
     */
    private Subscription mAppointmentCancelSubscription;
    private SwipeRefreshLayout swipeRefreshLayout;
    LinearLayoutManager mLinearLayoutManager;
    /**
     * The last tapped notification item, kept so the LOGIN_REQUEST_CODE result can still reach its
     * proxyAccountId after the login activity returns.
     */
    private Item mItem;
    /**
     * Set to true only after a successful LOGIN_REQUEST_CODE result; while it is false, tapping a
     * notification starts a new MyChart login.
     */
    private boolean isMyChartAuthenticated;
    /**
     * Copy of the tapped item's type; openScreen switches on it to choose which MyChart screen to
     * launch.
     */
    private int myChartAdapterPosition;
    private FragmentHomeBinding mBinding;
    /**
     * Proxy patients (patients after the first) that have MyChart Now access; bedsideAdapter holds
     * this same list object, so it is cleared and refilled in place and then redrawn through
     * notifyDataSetChanged.
     */
    private List<BedsideData> bedsideList = new ArrayList<>();
    private BedsideAdapter bedsideAdapter = null;
    /**
     * Alerts from the latest successful alerts request; the count helpers and the telemedicine
     * scan all read from this list.
     */
    private List<IWPAlert> mPatientAlerts = new ArrayList<>();
    private List<IWPPatient> mPatientList = new ArrayList<>();
    /**
     * Patients whose alerts access is allowed; its first entry is the reference account used to
     * mark other patients' items as proxy items.
     */
    private List<IWPPatient> mAllowedPatientList = new ArrayList<>();
    /**
     * Notification items built from the current alerts; cleared at the start of each callGetAlerts
     * and then used directly as the notification card's item list.
     */
    private ArrayList<Item> mNotificationItemList = new ArrayList<>();
    /**
     * Ends up holding the last telemedicine alert found in mPatientAlerts during
     * createNotificationObject.
     */
    private IWPTelemedicineAlert tmAlert;

    public static Fragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails with a ClassCastException unless the host activity implements
        // DashboardCallback.
        mCallbacks = (DashboardCallback) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getContext() != null) {
            // Fills the @Inject fields. It must run before onViewCreated, which uses mPresenter
            // straight away; if there is no context, injection is skipped and those fields stay
            // null.
            GaltaLiaApplication.getAppComponent(getContext()).inject(this);
        }
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false and keeps the binding, which all later view access goes
        // through.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return mBinding.getRoot();
    }

    /**
     * Configures the header for the login state; it is called from onViewCreated and again
     * whenever an UpdateProfileEvent arrives. It needs swipeRefreshLayout to be assigned already.
     * In the signed-in branch the title uses the profile's first name with its first letter
     * capitalized, and passing this as the toggle listener routes arrow taps to
     * onHeaderImageClicked.
     */
    private void setToolbar(View view) {
        if (isLoggedIn()) {
            swipeRefreshLayout.setEnabled(true);
            if (mHeaderViewInterface != null) {
                mHeaderViewInterface
                        .setProfileImageVisibility(View.VISIBLE)
                        .setTitle(getContext(), getString(R.string.label_welcome, StringsUtil.capitalizeFirstLetter(getProfile().getFirstName())))
                        .setToggleImageProperties(View.VISIBLE, R.drawable.ic_arrow_down, null, this)
                        .setProfileImage(getContext(), getProfile())
                        .setProfileImageClick(v -> {
                            // Tapping the profile image opens the profile screen through the
                            // activity's controller.
                            mCallbacks.getController().loadFragment(new MyProfileFragment());
                        });
            }
        } else {
            // Signed out: pull-to-refresh is disabled and the toggle arrow is hidden; finishInit
            // is only called on this branch.
            swipeRefreshLayout.setEnabled(false);
            if (mHeaderViewInterface != null) {
                mHeaderViewInterface
                        .setTitle(getContext(), getString(R.string.menu_navigation_label_home))
                        .setToggleImageProperties(View.GONE, R.drawable.ic_arrow_down, null, this)
                        .finishInit();
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers for onAmWellServiceEvent; onDestroyView unregisters it. EventBus throws if the
        // same subscriber is registered twice, so these two calls must stay paired.
        EventBus.getDefault().register(this);
        {
            // Attaching must come first: the Rx subscriptions below only subscribe when
            // isViewAttached is true, and the dashboard load reports back through this view.
            mPresenter.attachView(this);
            swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
            swipeRefreshLayout.setColorSchemeResources(R.color.light_blue, R.color.purple, R.color.green, R.color.light_orange);
            mHeaderViewInterface = new HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING).beginSmallToolbarInit();
            // Runs after swipeRefreshLayout and mHeaderViewInterface are assigned, because
            // setToolbar uses both.
            setToolbar(view);
            mBinding.notFeelingWell.checkAvailability.setOnClickListener(v -> {
                startCompareCareFlow();
            });
            mBinding.notFeelingWell.goToVirtualVisitNFW.setOnClickListener(v -> {
                mCallbacks.navigateTo(HomeEnum.VIDEO_VISIT);
            });
            mBinding.mychartBedsideProxy.yourHospitalStay.setOnClickListener(v -> {
                // Makes the first patient current before opening MyChart Now; if the patient list
                // is empty, the page opens without changing the patient.
                if (WPAPIPatientManager.getPatients().size() > 0)
                    WPAPIPatientManager.setCurrentPatient(getContext(), WPAPIPatientManager.getPatients().get(0));
                openMyChartNowPage();
            });
            // Setup refresh listener which triggers new data loading
            swipeRefreshLayout.setOnRefreshListener(() -> {
                // A zero-delay post defers the reload to a later turn of the main looper, after
                // the refresh callback has returned.
                new Handler().postDelayed(() -> {
                    mPresenter.getDashboardList(true);
                }, 0);

            });

            if (isLoggedIn()) {
                // Pull-to-refresh is enabled only when the app bar is fully expanded. For example,
                // with a total scroll range of 300, an offset of -300 (collapsed) or -120 (partly
                // collapsed) disables it and an offset of 0 enables it, so the pull gesture does
                // not compete with collapsing the bar.
                mBinding.headerView.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
                    if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                        // Collapsed
                        swipeRefreshLayout.setEnabled(false);
                    } else if (verticalOffset == 0) {
                        // Expanded
                        swipeRefreshLayout.setEnabled(true);
                    } else {
                        // Somewhere in between
                        swipeRefreshLayout.setEnabled(false);
                    }
                });
                swipeRefreshLayout.setEnabled(true);
                mBinding.notLoggedIn.getRoot().setVisibility(View.GONE);
                mBinding.loggedIn.getRoot().setVisibility(View.VISIBLE);
                // The first load passes true, like pull-to-refresh; the Rx event handlers and the
                // MyChart refresh result pass false.
                mPresenter.getDashboardList(true);
            } else {
                // Signed out: no offset listener is attached, pull-to-refresh is disabled, and
                // only the sign-in layout with its two actions is shown.
                mBinding.headerView.appBarLayout.addOnOffsetChangedListener(null);
                swipeRefreshLayout.setEnabled(false);
                mBinding.loggedIn.getRoot().setVisibility(View.GONE);
                mBinding.notLoggedIn.getRoot().setVisibility(View.VISIBLE);
                mBinding.notLoggedIn.createAccount.setOnClickListener(v -> onCreateAccount());
                mBinding.notLoggedIn.signIn.setOnClickListener(v -> onSignIn());
                // The coach mark is shown half a second later instead of synchronously.
                new Handler().postDelayed(this::showCoachMark, 500);

            }
            // These three buttons belong to the signed-out layout but are wired in both states;
            // onClick dispatches on their ids.
            mBinding.notLoggedIn.findDoctors.setOnClickListener(this);
            mBinding.notLoggedIn.findLocations.setOnClickListener(this);
            mBinding.notLoggedIn.nearbyWalkinCare.setOnClickListener(this);
            setRecyclerView();
        }
        // Both Rx subscriptions depend on the attachView call above; if the presenter is not
        // attached, neither subscribes.
        subscribeForLocationEvent();
        subscribeForAppointmentCancelEvent();
        // Creates bedsideAdapter before renderBedsideViews calls notifyDataSetChanged on it.
        setMyChartProxiesRecyclerView();
        // Starting state: no hospital or proxy access, which shows the not-feeling-well card and
        // hides the bedside section until MyChart results arrive.
        renderBedsideViews(false, false);
    }

    /**
     * Signed out, it starts comparing care from the activity; signed in, it first goes through
     * appointment scheduling. Result 105 then comes back to this fragment's onActivityResult,
     * which may forward the selected patient into comparing care.
     */
    private void startCompareCareFlow() {
        if (getActivity() == null)
            return;

        if (!isLoggedIn()) {
            // Started from the activity, so the 104 result goes to the activity; this fragment's
            // onActivityResult has no case for it.
            getActivity().startActivityForResult(new Intent(getActivity(), CompareCareActivity.class), 104);
        } else {
            // The shared scheduling singleton is reset before the start point is set, so state
            // left over from an earlier scheduling flow does not carry into this one.
            AppointmentSchedulingFactory.getInstance().reset();
            AppointmentSchedulingFactory.getInstance().setStartFrom(SchedulingConstants.AppointmentStartFrom.NOT_FEELING_WELL);
            // Started from the fragment so that result 105 arrives in this fragment's
            // onActivityResult.
            startActivityForResult(new Intent(getActivity(), ScheduleAppointmentActivity.class), 105);
        }
    }

    // Requests an update for the monitored appointment
    public void authenticateHelloPatient() {
        // The update callback is empty, so the returned appointment is not used here.
        WPAPIAppointmentLocationManager.requestUpdateForMonitoredAppointment(getContext(), new WPAPIAppointmentLocationManager.IWPMonitoredAppointmentUpdateCallback() {
            @Override
            public void didFinishUpdate(@Nullable IWPAppointment monitoredAppointment) {

            }
        });
    }

    @Override
    public void showCoachMark() {
        // Skips the coach mark once the fragment is detached, since these callbacks are posted
        // with a delay.
        if (getActivity() != null) {
            mCallbacks.showIntroCoachMarkHome();
        }
    }

    private void setRecyclerView() {
        // The adapter receives this fragment as its MyChartNotificationListener, so taps on
        // notification rows come back to onMyChartNotificationClicked.
        mContentMainAdapter = new ContentMainAdapter(getContext(), mBinding.loggedIn.homeRecycleView, mCallbacks, this);
        // Row-level appointment clicks are routed to onAppointmentClick.
        mContentMainAdapter.setAppointmentClickListener(this);
        mLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.loggedIn.homeRecycleView.setLayoutManager(mLinearLayoutManager);
        // The divider padding comes from the margin_20 dimension, cast to whole pixels.
        int padding = (int) getResources().getDimension(R.dimen.margin_20);
        mBinding.loggedIn.homeRecycleView.addItemDecoration(new VerticalDividerItemDecoration(padding, true));
        // Nested scrolling is off because the list sits inside nestedScroll, which does the
        // scrolling and is scrolled to the top after each update.
        ViewCompat.setNestedScrollingEnabled(mBinding.loggedIn.homeRecycleView, false);
        mBinding.loggedIn.homeRecycleView.setAdapter(mContentMainAdapter);
    }

    /**
     * Delivered on the main thread. The banner is shown when the event carries an appointment and
     * hidden otherwise; the visibility checks skip the transition when nothing changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAmWellServiceEvent(AmWellServiceEvent event) {
        if (event.getAppointment() != null) {
            if (mBinding.amwellAppt.getVisibility() != View.VISIBLE) {
                TransitionManager.beginDelayedTransition((ViewGroup) mBinding.getRoot());
                mBinding.amwellAppt.setVisibility(View.VISIBLE);
            }
        } else {
            if (mBinding.amwellAppt.getVisibility() != View.GONE) {
                TransitionManager.beginDelayedTransition((ViewGroup) mBinding.getRoot());
                mBinding.amwellAppt.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the virtual-visit banner when the alert has an appointment id and hides it otherwise.
     * The text is written only when the banner is first made visible. With several visits the text
     * is generic and the button opens the appointment list; with one visit the button makes the
     * alert's patient current and opens that appointment's MyChart detail.
     */
    public void updateTelemedicineAlertView(IWPTelemedicineAlert tmAlert, boolean showMultipleVisits) {
        if (tmAlert.getAppointmentId() != null) {
            if (mBinding.beginVirtualVisit.getRoot().getVisibility() != View.VISIBLE) {
                if (showMultipleVisits) {
                    mBinding.beginVirtualVisit.virtualVisitNotification.setText(getString(R.string.virtual_visit_ready_multiple_visits));
                    mBinding.beginVirtualVisit.virtualVisitReadyButton.setText(getString(R.string.virtual_visit_ready_multiple_visits_button));
                } else {
                    // The nickname is used when it is non-null and non-empty; an empty nickname
                    // falls back to getName, and either one is prefixed to the ready string.
                    if (tmAlert.getPatient().getNickname() != null && !tmAlert.getPatient().getNickname().isEmpty())
                        mBinding.beginVirtualVisit.virtualVisitNotification.setText(tmAlert.getPatient().getNickname() + getString(R.string.virtual_visit_ready));
                    else
                        mBinding.beginVirtualVisit.virtualVisitNotification.setText(tmAlert.getPatient().getName() + getString(R.string.virtual_visit_ready));
                }
                TransitionManager.beginDelayedTransition((ViewGroup) mBinding.getRoot());
                mBinding.beginVirtualVisit.getRoot().setVisibility(View.VISIBLE);
            }
            // The click listener is set on every call, even when the banner is already visible, so
            // it always uses the most recent alert and flag.
            mBinding.beginVirtualVisit.startVirtualVisit.setOnClickListener(view -> {
                if (showMultipleVisits) {
                    mCallbacks.navigateTo(HomeEnum.FRAGMENT_APPOINTMENTS);
                } else {
                    // The patient is switched before the access check and launch, so both run with
                    // the alert's patient as current.
                    WPAPIPatientManager.setCurrentPatient(getContext(), tmAlert.getPatient());
                    if ((WPAPIAppointments.accessResultForFutureAppointment() == WPAccessResult.ACCESS_ALLOWED)) {
                        startActivity(WPAPIAppointments.makeFutureAppointmentDetailIntent(getContext(), tmAlert.getAppointmentId()));
                        // The MyChart timer flag is set only when the detail activity is actually
                        // started.
                        mCallbacks.setContinueTimerForMyChart(true);
                    }
                }
            });
        } else {
            if (mBinding.beginVirtualVisit.getRoot().getVisibility() != View.GONE) {
                TransitionManager.beginDelayedTransition((ViewGroup) mBinding.getRoot());
                mBinding.beginVirtualVisit.getRoot().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void subscribeForLocationEvent() {
        // Subscribes only when mRxBus2 exists and the presenter reports the view attached. A
        // refresh event reloads the dashboard with false when signed in; a profile update rebuilds
        // the header if the view still exists.
        if (mRxBus2 != null & mPresenter.isViewAttached()) {
            mSubscription = mRxBus2.toObserverable()
                    .subscribe(event -> {
                        if (event instanceof DashboardRefreshEvent) {
                            if (isLoggedIn()) {
                                mPresenter.getDashboardList(false);
                            }
                        } else if (event instanceof UpdateProfileEvent) {
                            if (getView() != null) {
                                setToolbar(getView());
                            }
                        }
                    });
        }
    }

    private void subscribeForAppointmentCancelEvent() {
        if (mRxBus2 != null & mPresenter.isViewAttached()) {
            // A separate subscription on the same bus that reloads the dashboard after an
            // appointment cancellation, but only when signed in.
            mAppointmentCancelSubscription = mRxBus2.toObserverable()
                    .subscribe(event -> {
                        if (event instanceof AppointmentCancelledEvent) {
                            if (isLoggedIn()) {
                                mPresenter.getDashboardList(false);
                            }
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes mSubscription on destroy as well as in onDestroyView.
        if (mSubscription != null)
            mSubscription.unsubscribe();
    }

    /**
     * Flips between adding and removing the profile-switch overlay based on isDialogShown.
     */
    private void toggle() {
        if (!isDialogShown) {
            openDialog();
        } else {
            closeDialog();
        }
    }

    /**
     * Removes the overlay by popping the back stack entry that openDialog added, then rotates the
     * arrow from -180 to 0 degrees around its center over 200 ms and swaps in the down arrow.
     */
    private void closeDialog() {
        isDialogShown = false;
        RotateAnimation animation = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        animation.setInterpolator(new LinearInterpolator());
        if (getActivity() != null) {
            // Pops the activity's back stack, which is where openDialog committed the overlay.
            getActivity().getSupportFragmentManager().popBackStack();
        }
        mHeaderViewInterface.setToggleImageProperties(View.VISIBLE, R.drawable.ic_arrow_down, animation, this);
    }

    /**
     * Adds the profile-switch fragment into home_container in the activity's fragment manager with
     * a fade and a back stack entry, so closeDialog can remove it with popBackStack. The arrow
     * turns to point up.
     */
    private void openDialog() {
        isDialogShown = true;
        RotateAnimation animation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        animation.setInterpolator(new LinearInterpolator());
        SwitchProfileDialogFragment switchProfileDialogFragment = SwitchProfileDialogFragment.newInstance();
        // With this as the listener, taps outside the overlay call clickOutside, which toggles it
        // closed.
        switchProfileDialogFragment.setListener(this);
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.fade_in, 0, 0, R.anim.fade_out)
                    .add(R.id.home_container, switchProfileDialogFragment)
                    .addToBackStack(null)
                    .commit();
        }
        mHeaderViewInterface.setToggleImageProperties(View.VISIBLE, R.drawable.ic_arrow_up, animation, this);
    }

    public void onCreateAccount() {
        if (getContext() != null) {
            // Skipped when the fragment has no context.
            startActivity(new InitiateCreateAccountFlowIntent(getContext()));
        }
    }

    public void onSignIn() {
        startActivity(new SignInIntent(getContext(), true));
    }

    @Override
    public Context getAppContextFromView() {
        // Prefers the activity as context and falls back to getContext when detached from an
        // activity.
        return getActivity() != null ? getActivity() : getContext();
    }

    @Override
    public void showLoading() {
        // Blocks navigation and starts the full-screen loader; hideLoading, and the other paths
        // that stop genericLoadingScreen, undo both.
        blockScreenNavigation();
        mBinding.genericLoadingScreen.start();
    }

    @Override
    public void hideLoading() {
        // Also ends any pull-to-refresh spinner.
        swipeRefreshLayout.setRefreshing(false);
        unblockScreenNavigation();
        mBinding.genericLoadingScreen.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The appointment service runs only while the fragment is resumed; onPause and onStop both
        // stop it.
        mCallbacks.startStopAmWellAppointmentService(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        mCallbacks.startStopAmWellAppointmentService(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        mCallbacks.startStopAmWellAppointmentService(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tears down everything registered in onViewCreated: the presenter view, the EventBus
        // registration and both Rx subscriptions.
        mPresenter.detachView();
        EventBus.getDefault().unregister(this);
        if (mSubscription != null)
            mSubscription.unsubscribe();
        if (mAppointmentCancelSubscription != null)
            mAppointmentCancelSubscription.unsubscribe();
    }

    @Override
    public void onResponseSuccess(DashBoardResponse dashBoardResponse) {
        // Renders the presenter's stored response rather than the argument; the list is then
        // scrolled to the top.
        swipeRefreshLayout.setRefreshing(false);
        mContentMainAdapter.updateData(mPresenter.getDashBoardResponse().data);
        mBinding.nestedScroll.fullScroll(View.FOCUS_UP);
        // Starts the MyChart login; its result arrives as BEDSIDE_REQUEST_CODE, which triggers
        // alerts, deep links and the bedside sections.
        performMyChartLogin();
        new Handler().postDelayed(this::showCoachMark, 500);
    }

    @Override
    public void openAppointmentDetailsScreen(Bundle bundle) {
        // The bundle comes from the presenter, reached through prepareBundleForAppointmentDetails
        // in onAppointmentClick.
        mCallbacks.getController().loadFragment(FutureAppointmentFragment.newInstance(bundle));
    }

    @Override
    public void performECheckIn(String appointmentId) {
        AppointmentUtils.openECheckInWebView(getContext(), appointmentId);
    }

    @Override
    public void showConfirmDialog() {
        // A single-button dialog, since the negative label is empty; pressing OK reloads the
        // dashboard on a later looper turn.
        BaseDialogFragment dialogFragment = BaseDialogFragment.newInstance(getString(R.string.appointment_confirmed),
                getString(R.string.appointment_confirmed_message),
                getString(R.string.ok_caps), "");
        dialogFragment.setPositiveListener((dialog, data) -> {
            new Handler().postDelayed(() -> {
                mPresenter.getDashboardList(true);
            }, 0);
        });
        dialogFragment.show(getChildFragmentManager());
    }

    @Override
    public void launchTicketScheduling(String ticketSchedulingUrl) {
        // Opens the scheduling URL in the web view activity, titled through the "extra_title"
        // extra.
        ECheckinWebViewIntent intent = new ECheckinWebViewIntent(getContext(), ticketSchedulingUrl);
        intent.putExtra("extra_title", getString(R.string.scheduling_ticket_subheader));
        startActivity(intent);
    }

    @Override
    public void launchFastPassOffer(String fastPassUrl) {
        // Same web view launch as ticket scheduling, but with the fast pass URL and title.
        ECheckinWebViewIntent intent = new ECheckinWebViewIntent(getContext(), fastPassUrl);
        intent.putExtra("extra_title", getString(R.string.fast_pass_subheader));
        startActivity(intent);
    }

    @Override
    public void clickOutside() {
        // A tap outside the overlay goes through toggle, which closes it because isDialogShown is
        // true while it is open.
        toggle();
    }

    @Override
    public void onHeaderImageClicked(View v) {
        // Only the toggle id is handled; clicks on other header images are ignored.
        switch (v.getId()) {
            case R.id.toggle:
                toggle();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both location buttons lead to the same destination; the last case has no break, but
            // nothing follows it.
            case R.id.find_doctors:
                mCallbacks.navigateTo(HomeEnum.FIND_DOCTORS);
                break;
            case R.id.find_locations:
            case R.id.nearby_walkin_care:
                mCallbacks.navigateTo(HomeEnum.FIND_LOCATIONS);
        }
    }

    @Override
    public String getScreenName() {
        return getString(R.string.analytics_screen_home);
    }

    @Override
    public void onMyChartNotificationClicked(Item mItem) {
        this.mItem = mItem;
        this.myChartAdapterPosition = this.mItem.type;
        if (isMyChartAuthenticated) {
            hideLoading();
            setProxyAccount(this.mItem.proxyAccountId);
            openScreen();
        } else {
            showLoading();
            // Logs in with the profile's MyChart user id and the stored password; the result comes
            // to onActivityResult.
            WPAPIAuthentication.login(this, getProfile().getMyChartUserId(), getUserPassword(), RequestCodes.LOGIN_REQUEST_CODE);
        }
    }

    @Override
    public void onAppointmentClick(StLukeAppointment appointment, View itemView) {
        // Dispatches on the id of the tapped view inside the appointment row.
        switch (itemView.getId()) {
            case R.id.appointment_container:
                // Any exception in this branch, such as a null visit type or a non-numeric profile
                // id failing parseInt, is caught and logged, and nothing else happens.
                try {
                    String appointmentVisitType = appointment.getVisitTypeId();
                    // Virtual visits, matched case-insensitively against the resource id, open
                    // MyChart's appointment detail for the owning profile's account; other visits
                    // go to the presenter, which comes back through openAppointmentDetailsScreen.
                    if (appointmentVisitType.equalsIgnoreCase(getString(R.string.virtual_visit_visit_type_id))) {
                        if ((WPAPIAppointments.accessResultForFutureAppointment() == WPAccessResult.ACCESS_ALLOWED)) {
                            int userProfileId = Integer.parseInt(appointment.getUserProfileId());

                            ProfileDetails profile = mAppointmentListPresenter.getProfileDetail(userProfileId);
                            // The detail is opened only when the profile exists and has a
                            // non-empty epic WPR id; otherwise the tap does nothing.
                            if (profile != null && !TextUtils.isEmpty(profile.getEpicWprId())) {
                                setProxyAccount(profile.getEpicWprId());
                                startActivity(WPAPIAppointments.makeFutureAppointmentDetailIntent(getContext(), appointment.getAppointmentCSNIdRaw()));
                                mCallbacks.setContinueTimerForMyChart(true);
                            }
                        }
                    } else {
                        mPresenter.prepareBundleForAppointmentDetails(appointment);
                    }
                } catch (Exception e) {
                    Timber.e(e.getMessage());
                }
                break;
            case R.id.echeck_in:
                mPresenter.performECheckIn(appointment);
                break;
            case R.id.confirm_appointment:
                // Asks for confirmation first; the presenter confirms only on the positive button,
                // and showConfirmDialog reports success.
                BaseDialogFragment dialogFragment = BaseDialogFragment.newInstance(getString(R.string.confirm_appointment),
                        getString(R.string.alert_confirm_appointment_msg),
                        getString(R.string.confirm),
                        getString(R.string.label_dont_confirm));
                dialogFragment.setPositiveListener((dialog, data) -> {
                    mPresenter.checkAndConfirmAppointment(appointment);
                });
                dialogFragment.show(getChildFragmentManager());
                break;
            case R.id.more_appointments_container:
                mCallbacks.navigateTo(HomeEnum.FRAGMENT_APPOINTMENTS);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Result of the scheduling flow started with 105. The result code is not checked; only
            // a PatientSelected extra, read as an int that defaults to 0, forwards the user into
            // comparing care via the activity with 104.
            case 105: {
                if (getActivity() == null) {
                    return;
                }

                if (data != null && data.hasExtra("PatientSelected")) {
                    Intent intent = new Intent(getActivity(), CompareCareActivity.class);
                    intent.putExtra("PatientSelected", data.getIntExtra("PatientSelected", 0));
                    getActivity().startActivityForResult(intent, 104);
                }
                break;
            }
            // The MyChart login from performMyChartLogin has returned. On success it handles any
            // deep link, starts the alerts request, then evaluates bedside access; on failure it
            // falls back to the signed-out bedside layout.
            case RequestCodes.BEDSIDE_REQUEST_CODE:
                Timber.e("BEDSIDE_REQUEST_CODE:isResultOk:" + (resultCode == Activity.RESULT_OK));
                if (resultCode == Activity.RESULT_OK) {
                    checkIfDeepLinkExists();
                    callGetAlerts();
                    setProxyAccountForBedside();
                } else {
                    renderBedsideViews(false, false);
                }
                break;
            // Result of the login started by a notification tap. The loader is hidden before the
            // result is examined.
            case RequestCodes.LOGIN_REQUEST_CODE:
                hideLoading();

                if (resultCode == Activity.RESULT_OK) {
                    isMyChartAuthenticated = true;
                    // Even after a successful login, the screen opens only if the springboard is
                    // accessible; mItem is still the item that started the login.
                    if ((WPAPISpringboard.accessResultForSpringboard() == WPAccessResult.ACCESS_ALLOWED)) {
                        setProxyAccount(mItem.proxyAccountId);
                        openScreen();
                    }
                } else {
                    WPAPIAuthentication.WPLoginResult result = WPAPIAuthentication.getLoginResult(data);
                    // FAILED gets the authentication-failed message; every other result gets the
                    // generic fatal message.
                    switch (result) {
                        case FAILED:
                            Toast.makeText(getActivity(), R.string.epic_error_failed_authentication, Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            Toast.makeText(getActivity(), getString(R.string.epic_fatal_error_message), Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
                break;
            // Back from a MyChart screen: a reload is queued and any pending deep link is handled
            // immediately, before that reload runs.
            case RequestCodes.REQUEST_CODE_MY_CHART_REFRESH:
                new Handler().postDelayed(() -> {
                    mPresenter.getDashboardList(false);
                }, 0);
                checkIfDeepLinkExists();
                break;

        }
    }


    /**
     * Makes current the first patient whose account id exactly equals the given id; if none
     * matches, the current patient is left unchanged.
     */
    private void setProxyAccount(String proxyAccountId) {
        for (int i = 0; i < WPAPIPatientManager.getPatients().size(); i++) {
            IWPPatient aPatient = WPAPIPatientManager.getPatients().get(i);
            if (aPatient.getAccountId().equals(proxyAccountId)) {
                WPAPIPatientManager.setCurrentPatient(getContext(), aPatient);
                break;
            }
        }
    }

    // Handles a pending MyChart deep link, if there is one
    private void checkIfDeepLinkExists() {
        // Reads the account id and feature from the pending link, navigates, then clears the link
        // so later checks find nothing until a new link arrives.
        if (WPAPIDeepLinkManager.hasEpicMyChartDeepLink()) {
            Map<String, String> deeplinkMap = WPAPIDeepLinkManager.getEpicMyChartDeepLinkInfo();
            String accountId = deeplinkMap.get("wprid");
            String feature = deeplinkMap.get("feature");
            handleDeepLinkNavigation(accountId, feature, deeplinkMap);
            WPAPIDeepLinkManager.clearEpicMyChartDeepLink();
        }
    }

    private void handleDeepLinkNavigation(String accountId, String feature, Map<String, String> deeplinkMap) {
        if (!WPAPIPersonManager.getCurrentPerson().getAccountId().equalsIgnoreCase(accountId)) {
            setProxyAccount(accountId);
        }
        if ("messagedetail".equals(feature)) {
            if ((WPAPIMessages.accessResultForMessageDetails() == WPAccessResult.ACCESS_ALLOWED)) {
                startActivityForResult(WPAPIMessages.makeMessageDetailsIntent(getContext(), deeplinkMap.get("mid")), RequestCodes.REQUEST_CODE_MY_CHART_REFRESH);
                mCallbacks.setContinueTimerForMyChart(true);
            }
        } else if ("labdetail".equals(feature)) {
            if ((WPAPITestResults.accessResultForTestResultDetails() == WPAccessResult.ACCESS_ALLOWED)) {
                startActivityForResult(WPAPITestResults.makeTestResultDetailsIntent(getContext(), deeplinkMap.get("orderid")), RequestCodes.REQUEST_CODE_MY_CHART_REFRESH);
                mCallbacks.setContinueTimerForMyChart(true);
            }
        } else if ("visits".equals(feature)) {
            if ((WPAPIAppointments.accessResultForScheduling() == WPAccessResult.ACCESS_ALLOWED)) {
                mPresenter.launchFastPassOffer();
                mCallbacks.setContinueTimerForMyChart(true);
            }
        } else if ("todo".equals(feature)) {
            if ((WPAPIToDo.accessResultForToDo() == WPAccessResult.ACCESS_ALLOWED)) {
                startActivityForResult(WPAPIToDo.makeToDoIntent(getContext()), RequestCodes.REQUEST_CODE_MY_CHART_REFRESH);
                mCallbacks.setContinueTimerForMyChart(true);
            }
        } else {
            WPAPIDeepLinkManager.clearEpicMyChartDeepLink();
        }

        // Runs for every feature, so the link is cleared even when access was denied.
        WPAPIDeepLinkManager.clearEpicMyChartDeepLink();
    }

    private void showDeepLinkPopup() {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).
                setTitle("Sorry").
                setMessage("An unexpected error occurred").
                setPositiveButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                WPAPIDeepLinkManager.clearEpicMyChartDeepLink();
                            }
                        })
                .create();

        alertDialog.show();
    }

    /**
     * Clears bedsideList and, when signed in, walks the patients, making each one current in turn
     * to read its MyChart Now access. The first patient decides the hospital-stay card; later
     * patients with access become proxy rows. For patients [A allowed, B denied, C allowed], the
     * hospital flag is true, the proxy flag is true and the list is [C].
     */
    private void setProxyAccountForBedside() {
        Timber.e("setProxyAccountForBedside:start");
        bedsideList.clear();
        boolean isBedsideHospitalAllowed = false;
        boolean isBedsideProxyAllowed = false;
        if (isLoggedIn()) {
            for (int i = 0; i < WPAPIPatientManager.getPatients().size(); i++) {
                IWPPatient aPatient = WPAPIPatientManager.getPatients().get(i);
                // The access query takes no patient, so the switch just before it determines whose
                // access is read.
                WPAPIPatientManager.setCurrentPatient(getContext(), aPatient);
                WPAccessResult accessResult = WPAPIMyChartNow.accessResultForMyChartNow();
                Timber.e("setProxyAccountForBedside:activePatient:" + aPatient.getNickname() + ":status:" + accessResult);
                if (i == 0) {
                    isBedsideHospitalAllowed = (accessResult == WPAccessResult.ACCESS_ALLOWED);
                } else if (accessResult == WPAccessResult.ACCESS_ALLOWED) {
                    isBedsideProxyAllowed = true;
                    bedsideList.add(new BedsideData(aPatient, accessResult));
                }
            }
            renderBedsideViews(isBedsideHospitalAllowed, isBedsideProxyAllowed);

            Timber.e("setProxyAccountForBedside:size:" + WPAPIPatientManager.getPatients().size());
            // Restores the first patient as current after the loop, then, if appointment
            // monitoring is allowed, requests an update half a second later.
            WPAPIPatientManager.setCurrentPatient(getContext(), WPAPIPatientManager.getPatients().get(0));
            if (WPAPIAppointmentLocationManager.accessResultForAppointmentMonitoring(getActivity()) == WPAccessResult.ACCESS_ALLOWED) {
                new Handler().postDelayed(() -> {
                    authenticateHelloPatient();
                }, 500);
            }
        } else {
            renderBedsideViews(false, false);
        }
    }

    /**
     * Hides both sections and redraws the proxy list, then applies the flags. (false,false) shows
     * only the not-feeling-well card. (true,false) shows the bedside section with the hospital
     * stay. (false,true) shows the not-feeling-well card plus the bedside section with only the
     * proxy list. (true,true) shows the hospital stay, the proxy list and the separator between
     * them.
     */
    private void renderBedsideViews(boolean bedsideHospitalAllowed, boolean bedsideProxyAllowed) {
        mBinding.notFeelingWell.root.setVisibility(View.GONE);
        mBinding.mychartBedsideProxy.root.setVisibility(View.GONE);
        if (bedsideAdapter != null) {
            bedsideAdapter.notifyDataSetChanged();
        }
        if (bedsideHospitalAllowed) {
            mBinding.notFeelingWell.root.setVisibility(View.GONE);
            mBinding.mychartBedsideProxy.root.setVisibility(View.VISIBLE);
            mBinding.mychartBedsideProxy.yourHospitalStayLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.notFeelingWell.root.setVisibility(View.VISIBLE);
            mBinding.mychartBedsideProxy.root.setVisibility(View.GONE);
            mBinding.mychartBedsideProxy.yourHospitalStayLayout.setVisibility(View.GONE);
        }
        if (bedsideProxyAllowed) {
            // The proxy flag alone re-shows the bedside root even when the hospital branch hid it.
            mBinding.mychartBedsideProxy.root.setVisibility(View.VISIBLE);
            mBinding.mychartBedsideProxy.bedsideProxyListLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.mychartBedsideProxy.bedsideProxyListLayout.setVisibility(View.GONE);
        }
        if (bedsideHospitalAllowed && bedsideProxyAllowed) {
            mBinding.mychartBedsideProxy.seperator.setVisibility(View.VISIBLE);
        } else {
            mBinding.mychartBedsideProxy.seperator.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the item type set in createNotificationViewItem to a screen: 1 messages, 2 health
     * advisories, 3 test results, 4 letters, 5 to-do, 9 questionnaires, 10 billing accounts, 11
     * ticket scheduling and 12 fast pass. Types 7 and 8 match no case and open nothing. Type 11 is
     * produced for both insurance invoice and scheduling ticket alerts. The current patient must
     * already be set.
     */
    private void openScreen() {
        switch (myChartAdapterPosition) {
            case 1:
                if ((WPAPIMessages.accessResultForMessageList() == WPAccessResult.ACCESS_ALLOWED) && getContext() != null) {
                    startActivityForResult(WPAPIMessages.makeMessageListIntent(getContext()), RequestCodes.REQUEST_CODE_MY_CHART_REFRESH);
                    mCallbacks.setContinueTimerForMyChart(true);
                }
                break;
            case 2:
                if ((WPAPIHomepage.accessResultForActivity("epichttp://healthadvisories", WPAPIPatientManager.getCurrentPatient()) == WPAccessResult.ACCESS_ALLOWED) && getContext() != null) {
                    startActivityForResult(WPAPIHomepage.makeIntentForActivity("epichttp://healthadvisories", WPAPIPatientManager.getCurrentPatient(), getContext()), RequestCodes.REQUEST_CODE_MY_CHART_REFRESH);
                    mCallbacks.setContinueTimerForMyChart(true);
                }
                break;
            case 3:
                if ((WPAPITestResults.accessResultForTestResultsList() == WPAccessResult.ACCESS_ALLOWED) && getContext() != null) {
                    startActivityForResult(WPAPITestResults.makeTestResultsListIntent(getContext()), RequestCodes.REQUEST_CODE_MY_CHART_REFRESH);
                    mCallbacks.setContinueTimerForMyChart(true);
                }
                break;

            case 4:
                if ((WPAPILetters.accessResultForLetters() == WPAccessResult.ACCESS_ALLOWED) && getContext() != null) {
                    startActivityForResult(WPAPILetters.makeLettersIntent(getContext()), RequestCodes.REQUEST_CODE_MY_CHART_REFRESH);
                    mCallbacks.setContinueTimerForMyChart(true);
                }
                break;
            case 5:
                try {
                    if ((WPAPIToDo.accessResultForToDo() == WPAccessResult.ACCESS_ALLOWED) && getContext() != null) {
                        startActivityForResult(WPAPIToDo.makeToDoIntent(getContext()), RequestCodes.REQUEST_CODE_MY_CHART_REFRESH);
                        mCallbacks.setContinueTimerForMyChart(true);
                    }
                } catch (NullPointerException e) {
                    Timber.e(e.getMessage());
                }
                break;
            case 9:
                if ((WPAPIQuestionnaires.accessResultForQuestionnaires() == WPAccessResult.ACCESS_ALLOWED) && getContext() != null) {
                    startActivityForResult(WPAPIQuestionnaires.makeQuestionnairesIntent(getContext()), RequestCodes.REQUEST_CODE_MY_CHART_REFRESH);
                    mCallbacks.setContinueTimerForMyChart(true);
                }
                break;
            case 10:
                if ((WPAPIBilling.accessResultForBillingAccountList() == WPAccessResult.ACCESS_ALLOWED) && getContext() != null) {
                    startActivityForResult(WPAPIBilling.makeBillingAccountListIntent(getContext()), RequestCodes.REQUEST_CODE_MY_CHART_REFRESH);
                    mCallbacks.setContinueTimerForMyChart(true);
                }
                break;
            case 11:
                if ((WPAPIAppointments.accessResultForScheduling() == WPAccessResult.ACCESS_ALLOWED) && getContext() != null) {
                    mPresenter.launchTicketScheduling();
                    mCallbacks.setContinueTimerForMyChart(true);
                }
                break;
            case 12:
                if ((WPAPIAppointments.accessResultForScheduling() == WPAccessResult.ACCESS_ALLOWED) && getContext() != null) {
                    mPresenter.launchFastPassOffer();
                    mCallbacks.setContinueTimerForMyChart(true);
                }
                break;
        }

        // Whatever branch ran, the refresh spinner, navigation block and loader are cleared three
        // seconds later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
                unblockScreenNavigation();
                mBinding.genericLoadingScreen.stop();
            }
        }, 3000);
    }

    private void setMyChartProxiesRecyclerView() {
        // The proxy list scrolls horizontally.
        mBinding.mychartBedsideProxy.recyclerMychartProxies.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter shares bedsideList; tapping a proxy makes that patient current and then
        // opens MyChart Now.
        bedsideAdapter = new BedsideAdapter<>(getContext(), bedsideList, (position, data) -> {
            WPAPIPatientManager.setCurrentPatient(getContext(), ((BedsideData) data).getPatient());
            openMyChartNowPage();
        });
        mBinding.mychartBedsideProxy.recyclerMychartProxies.setAdapter(bedsideAdapter);
    }

    /**
     * Clears the proxy list and, when signed in with a MyChart user id that StringsUtil.isBlank
     * rejects as blank, starts the login whose result arrives as BEDSIDE_REQUEST_CODE. Without
     * such an id it only stops the loader. When signed out it does nothing.
     */
    private void performMyChartLogin() {
        Timber.e("performMyChartLogin:start");
        bedsideList.clear();
        if (isLoggedIn()) {
            boolean bedsideEnabled = !StringsUtil.isBlank(getProfile().getMyChartUserId());
            Timber.e("performMyChartLogin:isChartEnabled:" + bedsideEnabled);
            if (bedsideEnabled) {
                WPAPIAuthentication.login(this, getProfile().getMyChartUserId(), getUserPassword(), RequestCodes.BEDSIDE_REQUEST_CODE);
            } else {
                unblockScreenNavigation();
                mBinding.genericLoadingScreen.stop();
            }
        }
    }

    private void openMyChartNowPage() {
        startActivity(new Intent(getContext(), MyChartNowActivity.class));
    }

    @Override
    public String getName() {
        return getString(R.string.label_menu_home);
    }


    private void callGetAlerts() {

        // The enabled notification categories come from preferences as one string.
        String notificationsString = mGeneralPreferenceHelper2.getMyChartNotifications();

        // The split uses exactly a comma followed by a space: "MESSAGES, TEST RESULTS" gives two
        // tokens, but "MESSAGES,TEST RESULTS" stays one token that checkEnabledNotification does
        // not match.
        String[] enabledNotifications = notificationsString.split(", ");
        for (String n : enabledNotifications
        ) {
            Log.i("ALERTTYPE",n);

        }

        // Both lists are rebuilt from scratch on every call, which also empties the current card's
        // item list, since the card holds that same list object.
        mAllowedPatientList.clear();
        mNotificationItemList.clear();
        mPatientList = WPAPIPatientManager.getPatients();
        for (IWPPatient p : mPatientList
        ) {
            // Each patient is made current before its alerts access is checked, and only allowed
            // patients are kept.
            WPAPIPatientManager.setCurrentPatient(getContext(), p);
            WPAccessResult accessResult = WPAPIAlerts.accessResultForAlerts(p);
            if(accessResult == WPAccessResult.ACCESS_ALLOWED){
                mAllowedPatientList.add(p);
            }
        }

        // Resets the first patient as current before the asynchronous request.
        WPAPIPatientManager.setCurrentPatient(getContext(), WPAPIPatientManager.getPatients().get(0));

        // On success, it fills mPatientAlerts, builds items for each allowed patient with a
        // positive alert total across every enabled category, and then inserts the card. Items are
        // ordered by patient, then by category in preference order, then by alert order.
        WPAPIAlerts.getAlertsForPatients(getActivity(), mAllowedPatientList, new WPAPIAlerts.IWPAlertsCallback() {
            @Override
            public void onAlertsReceived(List<IWPAlert> alerts) {

                mPatientAlerts.clear();
                mPatientAlerts.addAll(alerts);

                for (IWPPatient patient : mAllowedPatientList) {
                    // Patients whose alert counts sum to zero, for example two alerts with count
                    // 0, get no items at all.
                    int count = getAlertCountForPatient(patient);

                    if(count>0){
                        for (String n : enabledNotifications){
                            checkEnabledNotification(n, patient);
                        }
                    }
                }

                createNotificationObject(); //create Notification object

            }

            @Override
            public void onAlertsFailed(IWPPatient patient, WPError error) {
                // On failure only the loader is stopped; the list is not re-rendered and no card
                // is inserted.
                LOG.e("log_exception", null);
                unblockScreenNavigation();
                mBinding.genericLoadingScreen.stop();
            }
        });
    }

    /**
     * Adds up getCount over the alerts that belong to the patient.
     */
    private int getAlertCountForPatient(IWPPatient patient) {
        int count = 0;
        for (IWPAlert alert : mPatientAlerts) {
            if (alert.getPatient().equals(patient))
                count += alert.getCount();
        }
        return count;
    }

    /**
     * Adds notification items for one patient and one category. The number passed with each alert
     * class becomes the item type that openScreen switches on. isProxyAccount is true when the
     * patient's account id differs from the first allowed patient's; for allowed patients [A, B],
     * A's items are not proxy items and B's are.
     */
    private void getAlertCountAndMessageForPatient(IWPPatient patient, MainMenuItemOption item) {
        if (patient == null) return;
        boolean isProxyAccount = !TextUtils.equals(patient.getAccountId(), mAllowedPatientList.get(0).getAccountId());

        switch (item) {
            case TESTRESULTS:
                getAlertCountForPatient(patient, IWPInpatientLabsAlert.class, 3, isProxyAccount);
                getAlertCountForPatient(patient, IWPOutpatientLabsAlert.class, 3, isProxyAccount);
                break;
            case MESSAGES: {
                getAlertCountForPatient(patient, IWPNewMessagesAlert.class, 1, isProxyAccount);
            }
            break;
            case APPOINTMENTS:
                getAlertCountForPatient(patient, IWPUpcomingAppointmentsAlert.class, 7, isProxyAccount);
                getAlertCountForPatient(patient, IWPTelemedicineAlert.class, 7, isProxyAccount);
                getAlertCountForPatient(patient, IWPVisitSummaryAlert.class, 7, isProxyAccount);
                break;
            case MEDICATIONS:
                getAlertCountForPatient(patient, IWPRxRefillsDeliveredAlert.class, 8, isProxyAccount);
                getAlertCountForPatient(patient, IWPRxRefillsDueAlert.class, 8, isProxyAccount);
                getAlertCountForPatient(patient, IWPRxRefillsReadyAlert.class, 8, isProxyAccount);
                getAlertCountForPatient(patient, IWPRxRefillsReadyForPickupAlert.class, 8, isProxyAccount);
                break;
            case HEALTHREMINDERS:
                getAlertCountForPatient(patient, IWPHealthRemindersAlert.class, 2, isProxyAccount);

                break;
            case BILLING:
                getAlertCountForPatient(patient, IWPPaperlessSignupAlert.class, 10, isProxyAccount);
                getAlertCountForPatient(patient, IWPBillingBalanceDueAlert.class, 10, isProxyAccount);
                getAlertCountForPatient(patient, IWPBillingAutopayErrorsAlert.class, 10, isProxyAccount);
                getAlertCountForPatient(patient, IWPNewBillingStatementsAlert.class, 10, isProxyAccount);
                break;
            case QUESTIONAIRES:
                getAlertCountForPatient(patient, IWPQuestionnaireRemindersAlert.class, 9, isProxyAccount);
                break;
            case PREMIUMBILLING:
                getAlertCountForPatient(patient, IWPNewInsuranceInvoicesAlert.class, 11, isProxyAccount);
                break;
            case SCHEDULINGTICKET:
                getAlertCountForPatient(patient, IWPSchedulingTicketAlert.class, 11, isProxyAccount);
                break;
            case FASTPASS:
                getAlertCountForPatient(patient, IWPFastPassOfferAlert.class, 12, isProxyAccount);
                break;
            case TODO:
                getAlertCountForPatient(patient, IWPTodoTasksAlert.class, 5, isProxyAccount);
                getAlertCountForPatient(patient, IWPToDoChangeTaskAlert.class, 5, isProxyAccount);
                break;
            case LETTERS:
                getAlertCountForPatient(patient, IWPNewLettersAlert.class, 4, isProxyAccount);
                break;

        }
    }

    /**
     * Adds one item for every alert of this patient that is an instance of the class, so three
     * new-message alerts give three items of type 1.
     */
    private void getAlertCountForPatient(IWPPatient patient, Class<?> alertClass, int menuItemPosition, boolean isProxyAccount) {
        for (IWPAlert alert : mPatientAlerts) {
            if (alert.getPatient().equals(patient)) {
                if (alertClass.isInstance(alert)) {
                    String displayString = alert.getDisplayString(getContext());
                    createNotificationViewItem(displayString, patient, menuItemPosition, isProxyAccount);
                }
            }
        }
    }

    /**
     * Copies the patient's names, account id and the alert text into an item of the given type;
     * the account id is what setProxyAccount matches on when the item is tapped.
     */
    private void createNotificationViewItem(String message, IWPPatient patient, int adapterPosition, boolean isProxyAccount) {
        Item item = new Item();
        item.type = adapterPosition;
        item.firstName = patient.getName();
        item.lastName = patient.getFullname();
        item.description = message;
        item.isProxyAccount = isProxyAccount;
        item.proxyAccountId = patient.getAccountId();
        // The color is stored as unpadded hex: 0xFF336699 becomes "ff336699", but a color with
        // zero alpha, such as 0x00336699, becomes "336699".
        item.profileColorCode = Integer.toHexString(patient.getColor(getContext()));
        mNotificationItemList.add(item);
    }

    /**
     * When there are items, it wraps them in one dashboard entry with a single view datum and
     * inserts it into the presenter's data. It then re-renders, scrolls to the top, schedules the
     * coach mark and updates the virtual-visit banner from the telemedicine alerts. With no items
     * it only re-renders.
     */
    private void createNotificationObject() {

        if (!mNotificationItemList.isEmpty()) {

            Datum datum = new Datum(); //Notification Object
            ViewDatum viewDatum = new ViewDatum();
            final ArrayList<ViewDatum> viewDataList = new ArrayList<>();

            // Assigns the field list itself, not a copy, so the card's items change whenever
            // mNotificationItemList is cleared or refilled.
            viewDatum.items = mNotificationItemList;

            datum.displayName = "MyChart Notifications";
            // This view type string tells the adapter to draw the entry as the notification card.
            datum.viewType = "MyChartNotifications";

            viewDataList.add(viewDatum);

            datum.viewData = viewDataList;

            // Insertion point: [GetReady, X] becomes [GetReady, card, X]; [X, Y] becomes [card, X,
            // Y]; a one-entry list, even [GetReady], becomes [card, GetReady].
            if (mPresenter.getDashBoardResponse().data.size() > 1) {
                if (mPresenter.getDashBoardResponse().data.get(0).viewType.equals("GetReady")) {
                    mPresenter.getDashBoardResponse().data.add(1, datum);
                } else {
                    mPresenter.getDashBoardResponse().data.add(0, datum);
                }
            } else {
                mPresenter.getDashBoardResponse().data.add(0, datum);
            }

            swipeRefreshLayout.setRefreshing(false);
            unblockScreenNavigation();
            mBinding.genericLoadingScreen.stop();
            mContentMainAdapter.updateData(mPresenter.getDashBoardResponse().data);
            mBinding.nestedScroll.fullScroll(View.FOCUS_UP);
            new Handler().postDelayed(this::showCoachMark, 500);

            // Show the virtual visit banner for telemedicine alerts
            int numTelemedicineAlerts = 0;
            // Counts telemedicine alerts across all patients and keeps the last one found; more
            // than one switches the banner to its multiple-visits text.
            for (IWPAlert alert : mPatientAlerts) {
                if (IWPTelemedicineAlert.class.isInstance(alert)) {
                    numTelemedicineAlerts += 1;
                    tmAlert = (IWPTelemedicineAlert) alert;
                }
            }

            if (numTelemedicineAlerts > 0) {
                if (numTelemedicineAlerts > 1) {
                    updateTelemedicineAlertView(tmAlert, true);
                } else {
                    updateTelemedicineAlertView(tmAlert, false);
                }

            }

        } else {
            // No items: re-renders the presenter's data without a card, and the telemedicine
            // banner is not updated.
            swipeRefreshLayout.setRefreshing(false);
            unblockScreenNavigation();
            mBinding.genericLoadingScreen.stop();
            mContentMainAdapter.updateData(mPresenter.getDashBoardResponse().data);
            mBinding.nestedScroll.fullScroll(View.FOCUS_UP);
            new Handler().postDelayed(this::showCoachMark, 500);
        }


    }

    /**
     * Matches a preference token exactly, including case and spaces, to a category and adds that
     * patient's items; tokens that match no label are ignored.
     */
    private void checkEnabledNotification(String notification, IWPPatient patient) {

        switch (notification){
            case "MESSAGES":
                getAlertCountAndMessageForPatient(patient, MainMenuItemOption.MESSAGES);
                break;
            case "HEALTH REMINDERS":
                getAlertCountAndMessageForPatient(patient, MainMenuItemOption.HEALTHREMINDERS);
                break;
            case "TEST RESULTS":
                getAlertCountAndMessageForPatient(patient, MainMenuItemOption.TESTRESULTS);
                break;
            case "TO DO":
                getAlertCountAndMessageForPatient(patient, MainMenuItemOption.TODO);
                break;
            case "LETTERS":
                getAlertCountAndMessageForPatient(patient, MainMenuItemOption.LETTERS);
                break;
            case "APPOINTMENTS":
                getAlertCountAndMessageForPatient(patient, MainMenuItemOption.APPOINTMENTS);
                break;
            case "MEDICATIONS":
                getAlertCountAndMessageForPatient(patient, MainMenuItemOption.MEDICATIONS);
                break;
            case "BILLING":
                getAlertCountAndMessageForPatient(patient, MainMenuItemOption.BILLING);
                break;
            case "QUESTIONNAIRES":
                getAlertCountAndMessageForPatient(patient, MainMenuItemOption.QUESTIONAIRES);
                break;
            case "SCHEDULING TICKET":
                getAlertCountAndMessageForPatient(patient, MainMenuItemOption.SCHEDULINGTICKET);
                break;
            case "FAST PASS":
                getAlertCountAndMessageForPatient(patient, MainMenuItemOption.FASTPASS);
                break;
        }

    }

    private void renderNotificationsView() {
    }
}
