/*
 * Shows the health tab for a logged-in user: it links their portal account through
 * WPAPIAuthentication, then shows a row of patients the account can view, a grid of feature tiles
 * with alert badges, and a horizontal care team list fetched through MyHealthPresenter. Control
 * runs from fragmentBecameVisible through a delayed proxy-access check, showProxies and login to
 * onActivityResult, which fetches alerts and calls renderScreen. renderScreen builds the patient
 * row once, schedules a debounced care team reload and rebuilds the tile grid. Tapping a care team
 * member opens a choice dialog that leads to a provider profile, a phone dial or the scheduling
 * flow, which keeps its state in the AppointmentSchedulingFactory singleton.
 */
package com.galtalia.app.newfeature.myhealth;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.api.RequestCodes;
import com.galtalia.app.R;
import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.baseui.HeaderViewController;
import com.galtalia.app.baseui.fragment.BaseFragment;
import com.galtalia.app.baseui.fragment.dialog.MyChartDialogFragment;
import com.galtalia.app.baseui.view.ItemOffsetDecoration;
import com.galtalia.app.databinding.FragmentMyHealthBinding;
import com.galtalia.app.intent.DialIntent;
import com.galtalia.app.intent.ECheckinWebViewIntent;
import com.galtalia.app.model.entities.CareTeam;
import com.galtalia.app.model.entities.CareTeamLocationResponse;
import com.galtalia.app.model.entities.CareTeamResponse;
import com.galtalia.app.model.entities.Doctor;
import com.galtalia.app.model.entities.GetProxyProfileRequest;
import com.galtalia.app.model.entities.ProfileDetails;
import com.galtalia.app.model.entities.ProxyDetails;
import com.galtalia.app.model.entities.appointments.AppointmentsRequestModel;
import com.galtalia.app.model.entities.scheduling.decision_tree.CheckDecisionTreeResponse;
import com.galtalia.app.model.event.MyChartRenderedEvent;
import com.galtalia.app.model.event.ProxyProcessEvent;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.event.UpdateProfileEvent;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.DashboardCallback;
import com.galtalia.app.newfeature.appointments.AppointmentUtils;
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory;
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants;
import com.galtalia.app.newfeature.coachmark.CoachMarkController;
import com.galtalia.app.newfeature.findcare.doctordetails.DoctorDetailsFragment;
import com.galtalia.app.newfeature.mychart.proxy.LinkViaProxyIntent;
import com.galtalia.app.newfeature.myhealth.adapters.CareTeamAdapter;
import com.galtalia.app.newfeature.myhealth.adapters.EpicGridOptionsAdapter;
import com.galtalia.app.newfeature.myhealth.adapters.EpicProxyAdapter;
import com.galtalia.app.newfeature.myhealth.models.ItemMenuOption;
import com.galtalia.app.newfeature.myhealth.models.MainMenuItemOption;
import com.galtalia.app.newfeature.myhealth.models.MenuOption;
import com.galtalia.app.util.DateUtil;
import com.galtalia.app.util.StringsUtil;

import epic.mychart.android.library.api.alerts.IWPAlert;
import epic.mychart.android.library.api.alerts.IWPBillingAutopayErrorsAlert;
import epic.mychart.android.library.api.alerts.IWPBillingBalanceDueAlert;
import epic.mychart.android.library.api.alerts.IWPFastPassOfferAlert;
import epic.mychart.android.library.api.alerts.IWPFastPassOfferExpiredAlert;
import epic.mychart.android.library.api.alerts.IWPHealthRemindersAlert;
import epic.mychart.android.library.api.alerts.IWPInpatientLabsAlert;
import epic.mychart.android.library.api.alerts.IWPNewBillingStatementsAlert;
import epic.mychart.android.library.api.alerts.IWPNewInsuranceInvoicesAlert;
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
import epic.mychart.android.library.api.alerts.IWPTodoTasksAlert;
import epic.mychart.android.library.api.alerts.IWPUpcomingAppointmentsAlert;
import epic.mychart.android.library.api.alerts.IWPVisitSummaryAlert;
import epic.mychart.android.library.api.alerts.WPAPIAlerts;
import epic.mychart.android.library.api.appointments.WPAPIAppointments;
import epic.mychart.android.library.api.authentication.WPAPIAuthentication;
import epic.mychart.android.library.api.billing.WPAPIBilling;
import epic.mychart.android.library.api.evisit.WPAPIEVisit;
import epic.mychart.android.library.api.familyaccess.WPAPIFamilyAccess;
import epic.mychart.android.library.api.general.WPAccessResult;
import epic.mychart.android.library.api.general.WPError;
import epic.mychart.android.library.api.healthreminders.WPAPIHealthReminders;
import epic.mychart.android.library.api.healthsummary.WPAPIHealthSummary;
import epic.mychart.android.library.api.infectioncontrol.WPAPIInfectionControl;
import epic.mychart.android.library.api.insurance.WPAPIInsurance;
import epic.mychart.android.library.api.letters.WPAPILetters;
import epic.mychart.android.library.api.linkmyaccounts.WPAPILinkMyAccounts;
import epic.mychart.android.library.api.medications.WPAPIMedications;
import epic.mychart.android.library.api.messages.WPAPIMessages;
import epic.mychart.android.library.api.patient.IWPPatient;
import epic.mychart.android.library.api.patient.WPAPIPatientManager;
import epic.mychart.android.library.api.questionnaires.WPAPIQuestionnaires;
import epic.mychart.android.library.api.shareeverywhere.WPAPIShareEverywhere;
import epic.mychart.android.library.api.springboard.WPAPICareTeam;
import epic.mychart.android.library.api.springboard.WPAPIHomepage;
import epic.mychart.android.library.api.springboard.WPAPISpringboard;
import epic.mychart.android.library.api.testresults.WPAPITestResults;
import epic.mychart.android.library.api.todo.WPAPIToDo;
import epic.mychart.android.library.api.trackmyhealth.WPAPITrackMyHealth;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;
import org.jetbrains.annotations.NotNull;

import rx.Subscription;

/**
 * Implements MyHealthView so the injected presenter can report results back, such as
 * setCareTeamData, showProxies, onGetDoctorDetails and checkDecisionTree. It implements the login
 * listener type that WPAPIAuthentication.login receives as its first argument.
 */
public class MyHealthFragment extends BaseFragment implements WPAPIAuthentication.IWPOnLoginListener, MyHealthView {
    public static final String TAG = "MyHealthFragment";
    private final static String TAG_CLOSE = "Close";
    /**
     * Joined between a tile's enum name and the access result name to build the log line for a
     * hidden tile, e.g. "COVID is unavailable due to FEATURE_DEPRECATED".
     */
    private final static String TAG_UNAVAILABLE = " is unavailable due to ";

    /**
     * Set to true only in onActivityResult, after a successful login where the springboard is
     * allowed. checkProxyRunnable passes its negation to the presenter, so the first check after
     * creation differs from later ones.
     */
    private boolean isMyChartRendered;

    /**
     * Alerts from the most recent fetch, for one patient (getAlerts) or for all patients (the
     * broadcast receiver). Both callbacks replace its contents. The badge counts in getMenuOptions
     * read it, so badges reflect whichever fetch finished last.
     */
    ArrayList<IWPAlert> mPatientAlerts = new ArrayList<>();
    /**
     * The same list instance is handed to epicProxyAdapter. getProxies clears and refills it in
     * place and then calls customNotify, so the adapter sees the new entries without being
     * rebuilt.
     */
    private ArrayList<MenuOption> proxyOptions = new ArrayList<>();
    private EpicProxyAdapter epicProxyAdapter;
    @Inject
    MyHealthPresenter mPresenter;
    @Inject
    GeneralPreferenceHelper mGeneralPreferenceHelper;
    private FragmentMyHealthBinding mBinding;
    private Fragment mCareTeamFragment;
    private Fragment mBedsideFragment;
    /**
     * Set in onAttach from the host activity. It is used for the current location, the fragment
     * controller, the coach mark and the flag that keeps the session timer running while a portal
     * screen is open.
     */
    private DashboardCallback mCallbacks;
    private static final String TAG_VIEW_PROFILE="View Profile";
    /**
     * Raised by showCoachMark and consumed by the next renderOtherOptions, so the coach mark
     * appears at most once per request, and only after the tile grid exists.
     */
    private boolean showCoachMarkWithDelay;
    /**
     * The last care team list from setCareTeamData. It is handed to the scheduling factory when
     * the "more" image is tapped, and is null until the first response arrives.
     */
    private ArrayList<CareTeam> careTeamList;
    /**
     * Copied from the care team response. It decides whether the "more" part is shown, and
     * (through the response) which options the care team dialog offers.
     */
    private boolean misLinkedToDependent = false;
    /**
     * Runs the debounced care team reload that renderScreen schedules.
     */
    Handler handler = new Handler();


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement DashboardCallback, otherwise this cast throws
        // ClassCastException when the fragment attaches.
        mCallbacks = (DashboardCallback) context;
    }

    /**
     * The delayed care team reload. It first removes any care team fragment added earlier, so the
     * native list from getMyCareTeam is not shown beside it, then requests the care team for the
     * current patient.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mCareTeamFragment != null) {
                getSupportFragmentManager().beginTransaction().remove(mCareTeamFragment).commit();
                mCareTeamFragment = null;
            }
            getMyCareTeam();
        }
    };

    /**
     * Once true, getProxies skips rebuilding the patient row for the rest of this fragment
     * instance. Switching patients through the adapter therefore only moves the selection and does
     * not rebuild the list.
     */
    boolean isProxyListRendered = false;

    public static Fragment newInstance() {
        return new MyHealthFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before onViewCreated, which calls mPresenter.attachView and reads
        // mRxBus.
        GaltaLiaApplication.getAppComponent(getContext()).inject(this);
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because the async callbacks (alerts, care team, presenter
        // results) update its views long after inflation.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_health, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All view wiring, the presenter attach and the proxy event subscription run on every
        // view creation, including recreation from saved state.
        {
            setToolbar(view);
            // Attached on each view creation so the presenter's later callbacks reach this
            // fragment's current views.
            mPresenter.attachView(this);
            // Pull-to-refresh stays disabled. The refresh layout is only made visible after a
            // successful login in onActivityResult.
            mBinding.swipeRefreshLayout.setEnabled(false);
            mBinding.careteamList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            mBinding.careteamList.setHasFixedSize(true);
            mBinding.careteamList.setItemAnimator(new DefaultItemAnimator());

            // Spacing for the feature tile grid. It is added once here, because renderOtherOptions
            // replaces the layout manager and adapter on every render but never the decoration.
            ItemOffsetDecoration itemOffsetDecoration = new ItemOffsetDecoration(getContext(), R.dimen.margin_7_5);
            mBinding.epicMenuList.addItemDecoration(itemOffsetDecoration);
            // Captured once, when the view is created. The click listener below uses this
            // snapshot, not the login state at the time of the tap.
            boolean isLoggedIn = isLoggedIn();
            // The login button starts hidden. Its listener still retries the login when the user
            // is logged in and has a portal user id.
            mBinding.loginMyChart.setVisibility(View.GONE);
            mBinding.loginMyChart.setOnClickListener(v -> {
                if (isLoggedIn) {
                    if (!StringsUtil.isBlank(getProfile().getMyChartUserId()))
                        performMyChartLogin();
                }
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            // The proxy adapter calls refreshOptions(index) when a patient is picked. The override
            // scrolls that patient into view, fetches fresh alerts and renders again, so tiles and
            // badges follow the newly selected patient.
            epicProxyAdapter = new EpicProxyAdapter(proxyOptions,getContext()) {
                @Override
                public void refreshOptions(int index) {
                    // A fresh RecyclerView.State is passed only to satisfy the
                    // smoothScrollToPosition signature of LinearLayoutManager.
                    layoutManager.smoothScrollToPosition(mBinding.proxyList, new RecyclerView.State(), index);
                    getAlerts();
                    renderScreen();
                }
            };
            mBinding.proxyList.setLayoutManager(layoutManager);
            mBinding.proxyList.setAdapter(epicProxyAdapter);
            subscribeForProxyProcess();

            mBinding.userImageMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Resets the shared scheduling state before seeding it with the logged-in
                    // user's id and the current care team list. Scheduling then starts with
                    // request code 105, the same code the other scheduling entry points use.
                    AppointmentSchedulingFactory.getInstance().reset();
                    AppointmentSchedulingFactory.getInstance().setPatientId(mGeneralPreferenceHelper.getUserProfile().getUserId());
                    AppointmentSchedulingFactory.getInstance().setCareTeamList(careTeamList);
                    startSchedulingActivity(105, null);
                }
            });
        }
    }

    private void startMyHealthProcess() {
        // Reached from showProxies when no proxy link is needed, and from onProfileDetailsComplete
        // after the profile was saved. It does nothing unless the user is logged in.
        if (isLoggedIn()) {
            performMyChartLogin();
        }
    }

    private void performMyChartLogin() {
        // Logs in with the stored portal user id and the app password. The result comes back to
        // onActivityResult under LOGIN_REQUEST_CODE. A blank user id skips the login silently.
        if (!StringsUtil.isBlank(getProfile().getMyChartUserId()))
            WPAPIAuthentication.login(this, getProfile().getMyChartUserId(), getUserPassword(), RequestCodes.LOGIN_REQUEST_CODE);

    }

    private Subscription mSubscriptionProxy;
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if the view was never created, because the subscription is made in
        // onViewCreated.
        if (mSubscriptionProxy != null) {
            mSubscriptionProxy.unsubscribe();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RequestCodes.LOGIN_REQUEST_CODE) {
            // Navigation is unblocked for every login result, success or failure, so the screen is
            // never left locked.
            unblockScreenNavigation();

            if (resultCode == Activity.RESULT_OK) {
                // A login result of RESULT_OK alone is not enough. When the springboard is not
                // allowed, nothing is rendered and isMyChartRendered stays false.
                if (WPAPISpringboard.accessResultForSpringboard() == WPAccessResult.ACCESS_ALLOWED) {
                    // Tells other subscribers on the bus that the portal content is now shown. The
                    // failure branch sends false.
                    mRxBus.send(new MyChartRenderedEvent(true));
                    unblockScreenNavigation();
                    mBinding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                    // getAlerts renders again when its alerts arrive. The direct renderScreen call
                    // that follows shows the tiles right away with zero badges until then.
                    getAlerts();
                    renderScreen();
                    isMyChartRendered = true;
                }
            } else {
                mRxBus.send(new MyChartRenderedEvent(false));
                // Only FAILED gets the authentication-failure toast. Every other non-OK result
                // gets the generic error toast.
                WPAPIAuthentication.WPLoginResult loginResult = WPAPIAuthentication.getLoginResult(data);

                switch (loginResult) {
                    case FAILED:
                        Toast.makeText(getActivity(), R.string.epic_error_failed_authentication, Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(getActivity(), getString(R.string.epic_fatal_error_message), Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        }
    }


    /**
     * Fetches alerts for the current patient only and replaces mPatientAlerts. A failure is
     * ignored, so the old alerts and badges stay in place.
     */
    private void getAlerts() {
        // Get patient alerts.
        WPAPIAlerts.getAlertsForPatient(getActivity(), WPAPIPatientManager.getCurrentPatient(), new WPAPIAlerts.IWPAlertsCallback() {
            @Override
            public void onAlertsReceived(List<IWPAlert> alerts) {
                mPatientAlerts.clear();
                mPatientAlerts.addAll(alerts);

                // The callback is asynchronous and may arrive after the fragment was removed, so
                // rendering, which needs the binding and resources, is skipped then.
                if (isAdded()) {
                    renderScreen();
                }
            }

            @Override
            public void onAlertsFailed(IWPPatient patient, WPError error) {
            }
        });
    }

    /**
     * Repeated calls within one second collapse into a single care team reload. For example, calls
     * at 0 ms and 400 ms remove the first posting and run the runnable once, at 1400 ms.
     */
    private void renderScreen() {
        getProxies();
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 1000);
        renderOtherOptions();
    }

    private void renderOtherOptions() {
        // A three-column grid. A new adapter is built on every render, so the tile set and badge
        // counts always come from the current access results and alerts.
        mBinding.epicMenuList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        EpicGridOptionsAdapter epicGridOptionsAdapter = new EpicGridOptionsAdapter(getMenuOptions(), getMenuOptionListener(), getActivity());
        mBinding.epicMenuList.setAdapter(epicGridOptionsAdapter);

        // The flag is cleared before showing, so a later render does not show the coach mark
        // again.
        if (showCoachMarkWithDelay) {
            showCoachMarkWithDelay = false;
            if (getActivity() != null) {
                CoachMarkController.getController().initiate(getActivity()).showMyChartCoachMark(mCallbacks);
            }
        }
    }

    private void getProxies() {
        // Without a context no patient photo can be loaded, so the row is left as it is and
        // isProxyListRendered stays false.
        if (getContext() == null) return;
        if (!isProxyListRendered) {
            proxyOptions.clear();
            // Each entry uses its list index as its id, which is the index refreshOptions later
            // receives. Only the entry equal to the current patient is marked as checked.
            for (int i = 0; i < WPAPIPatientManager.getPatients().size(); i++) {
                IWPPatient wpPatient = WPAPIPatientManager.getPatients().get(i);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(wpPatient.getPhoto(getContext(), true));
                ItemMenuOption proxy = new ItemMenuOption(i, true, bitmapDrawable, wpPatient.getNickname(), null, false);
                if (WPAPIPatientManager.getCurrentPatient().equals(wpPatient)) {
                    proxy.setChecked(true);
                }
                proxyOptions.add(proxy);
            }
            Log.i("proxyOptions", proxyOptions.size() + "");
            // The row is hidden when the account can view only itself (one patient) or no
            // patients. It is shown for two or more.
            if (proxyOptions.isEmpty() || proxyOptions.size() == 1)
                mBinding.proxyList.setVisibility(View.GONE);
            else
                mBinding.proxyList.setVisibility(View.VISIBLE);
            // Saving and then restoring the layout manager state around customNotify keeps the
            // row's scroll position while the entries are refreshed. Any exception here is
            // ignored, and the flag below is still set.
            try {
                Parcelable recyclerViewState;
                recyclerViewState = mBinding.proxyList.getLayoutManager().onSaveInstanceState(); //SAVE
                epicProxyAdapter.customNotify();
                mBinding.proxyList.getLayoutManager().onRestoreInstanceState(recyclerViewState); //RESTORE
            } catch (Exception e) {

            }
            isProxyListRendered = true;
        }
    }

    /**
     * Shows the SDK-built care team fragment when care team access is allowed, and hides the
     * section otherwise. An existing fragment that is not yet attached is added to R.id.careteam.
     * Otherwise a new one is requested asynchronously and placed into
     * R.id.care_team_fragment_layout.
     */
    private void loadCareTeamFragment() {
        WPAccessResult wpAccessResult = WPAPICareTeam.accessResultForCareTeam();
        if (wpAccessResult != WPAccessResult.ACCESS_ALLOWED)
            mBinding.careTeamLayout.setVisibility(View.GONE);
        else {

            if (mCareTeamFragment != null) {

                mBinding.careTeamLayout.setVisibility(View.VISIBLE);
                if (!mCareTeamFragment.isAdded()) {
                    mBinding.careTeamProgress.setVisibility(View.GONE);
                    getSupportFragmentManager().beginTransaction().add(R.id.careteam, mCareTeamFragment).commit();
                }
            } else {
                mBinding.careTeamProgress.setVisibility(View.VISIBLE);
                WPAPICareTeam.makeCareTeamFragment(new WPAPICareTeam.IWPOnCreateCareTeamFragmentListener() {
                    @Override
                    public void onCreated(@Nullable Fragment careTeamFragment) {
                        // The SDK may return no fragment. In that case the whole section is hidden
                        // instead of leaving the progress view running.
                        if (careTeamFragment == null) {
                            mBinding.careTeamLayout.setVisibility(View.GONE);
                            mBinding.careTeamProgress.setVisibility(View.GONE);
                        } else {
                            mBinding.careTeamProgress.setVisibility(View.GONE);
                            mBinding.careTeamLayout.setVisibility(View.VISIBLE);
                            mCareTeamFragment = careTeamFragment;
                            if (!mCareTeamFragment.isAdded()) {
                                getSupportFragmentManager().beginTransaction().replace(R.id.care_team_fragment_layout, mCareTeamFragment).commit();
                            }
                        }

                    }

                    @Override
                    public void onFailed(WPError error) {
                        mBinding.careTeamProgress.setVisibility(View.GONE);
                        Log.i("CareTeamFail", "Reason: " + error.getMessage());
                        mBinding.careTeamLayout.setVisibility(View.GONE);

                    }
                });
            }
        }
    }

    /**
     * Asks the presenter for the app's own care team for the current patient's account id. The
     * "more" controls and the list are hidden and progress is shown until setCareTeamData answers.
     * Nothing happens when no current patient exists.
     */
    private void getMyCareTeam() {
        IWPPatient patient = WPAPIPatientManager.getCurrentPatient();
        if (patient != null) {
            AppointmentsRequestModel careTeamRequestModel = new AppointmentsRequestModel();
            careTeamRequestModel.WPRId = WPAPIPatientManager.getCurrentPatient().getAccountId();
            mPresenter.getCustomCareTeam(careTeamRequestModel);
            mBinding.dots.setVisibility(View.GONE);
            mBinding.userNameMore.setVisibility(View.INVISIBLE);
            mBinding.userImageMore.setVisibility(View.INVISIBLE);
            mBinding.careTeamProgress.setVisibility(View.VISIBLE);
            mBinding.careteamList.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setCareTeamData(@NotNull String pid, CareTeamResponse response) {
        mBinding.careTeamProgress.setVisibility(View.GONE);
        if (response != null) {
            misLinkedToDependent = response.isLinkedToDependent();
            // The "more" part (scheduling for dependents) is shown only when the response says the
            // account is linked to a dependent.
            if (!misLinkedToDependent) {
                mBinding.morePart.setVisibility(View.GONE);
            } else
                mBinding.morePart.setVisibility(View.VISIBLE);
            careTeamList = response.getCareTeam();
            if (careTeamList != null && !careTeamList.isEmpty())
                for (int i = 0; i < careTeamList.size() && careTeamList.get(i).getPracticeId() == 0; i++) {
                    mBinding.morePart.setVisibility(View.GONE);
                }

            if (careTeamList == null || careTeamList.isEmpty()) {
                mBinding.careTeamLayout.setVisibility(View.GONE);
                mBinding.careteamList.setVisibility(View.INVISIBLE);
            } else {
                mBinding.careTeamLayout.setVisibility(View.VISIBLE);
                mBinding.careteamList.setVisibility(View.VISIBLE);
                mBinding.userImageMore.setVisibility(View.VISIBLE);
                mBinding.userNameMore.setVisibility(View.VISIBLE);
                mBinding.dots.setVisibility(View.VISIBLE);
                CareTeamAdapter mCareTeamAdapter = new CareTeamAdapter(getContext(), careTeamList, (position, careTeam) -> {
                    makeCareTeamOptionsList(careTeam, response.isLinkedToDependent());
                });
                mBinding.careteamList.setAdapter(mCareTeamAdapter);
            }
        } else {
            mBinding.careTeamLayout.setVisibility(View.GONE);
            mBinding.careteamList.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds the dialog labels from the scheduling type and the message flag. Linked, online
     * scheduling and can-send-message gives ["Schedule an Appointment", "View Profile", "Request
     * an Appointment", "Close"]. Not linked always gives ["View Profile", "Close"]. The labels
     * must match the strings in showCareTeamDialog's switch exactly.
     */
    private void makeCareTeamOptionsList(CareTeam careTeam, boolean isLinkedToDependant) {
        String[] profiledata;
        ArrayList<String> list = new ArrayList<>();
        if (isLinkedToDependant) {
            if (careTeam.getSchedulingType() == SchedulingConstants.SchedulingType.ONLINE_SCHEDULING.getIndex()) {
                list.add("Schedule an Appointment");
            } else if (careTeam.getSchedulingType() == SchedulingConstants.SchedulingType.VIA_PHONE.getIndex()) {
                list.add("Call to make an Appointment");
            }
            list.add(TAG_VIEW_PROFILE);
            if(careTeam.isCanSendMessage())
            {
                list.add("Request an Appointment");
            }
            list.add(TAG_CLOSE);
            profiledata = list.toArray(new String[0]);
        } else {
            list.add(TAG_VIEW_PROFILE);
            list.add(TAG_CLOSE);
            profiledata = list.toArray(new String[0]);

        }
        // Specialties are joined with newlines. The trailing newline is removed afterwards, e.g.
        // ["Cardiology", "Internal Medicine"] becomes "Cardiology\nInternal Medicine". With no
        // specialties the empty string is passed.
        String specialties = "";
        if (careTeam.getSpeciality() != null && !careTeam.getSpeciality().isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (String specialty : careTeam.getSpeciality()) {
                builder.append(specialty).append("\n");
            }
            builder.deleteCharAt(builder.length() - 1);
            specialties = builder.toString();
        }
        showCareTeamDialog(profiledata, careTeam, specialties);
    }

    /**
     * The dialog returns the chosen label text. A first switch maps the label to an option code,
     * and a second acts on that code. A label without a match keeps Integer.MIN_VALUE, which no
     * case handles, so the tap does nothing.
     */
    private void showCareTeamDialog(String[] profiledata, CareTeam careTeam, String specialties) {
        MyChartDialogFragment myChartDialogFragment = MyChartDialogFragment.newInstance(profiledata, careTeam.getName(), specialties, "");
        myChartDialogFragment.setOnChoiceSaveListener(redirectString -> {
            int option = Integer.MIN_VALUE;
            switch (redirectString) {
                case "Schedule an Appointment":
                    option = 2;
                    break;

                case TAG_VIEW_PROFILE:
                    option = 1;
                    break;

                case TAG_CLOSE:
                    option = 0;
                    break;

                case "Send a Message":
                    option = 5;
                    break;
                case "Call to make an Appointment":
                    option = 3;
                    break;
                case "Request an Appointment":
                    option = 4;
                    break;
            }

            // Codes 2, 3 and 4 (schedule online, call, request) all go through
            // handleSchedulingClick, which decides again from the care team member's scheduling
            // type.
            switch (option) {
                case 0://close dialog
                    break;
                case 1: //View Profile
                    Doctor doctor = new Doctor();
                    doctor.setId(careTeam.getProviderId());
                    openProviderDetails(doctor);
                    break;
                case 2: //Schedule appointment
                case 3:
                case 4:
                    handleSchedulingClick(careTeam);
                    break;
                case 5:
                    // Composing a message needs both a context and portal access to compose.
                    // Otherwise a short toast is shown.
                    if (getContext() != null) {
                        if (WPAPIMessages.accessResultForComposeMessage() == WPAccessResult.ACCESS_ALLOWED) {
                            Intent intent = WPAPIMessages.makeComposeMessageIntent(getContext());
                            startActivity(intent);
                            mCallbacks.setContinueTimerForMyChart(true);
                        } else {
                            Toast.makeText(getContext(), "Send a message not allowed", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
            }
        });
        // The tag "SingleChoice" is the fragment manager tag the dialog is shown under.
        myChartDialogFragment.show(getSupportFragmentManager(), "SingleChoice");
    }

    /**
     * Phone-only members that are not multi-select just dial their formatted number, and nothing
     * happens if they have no number. Everyone else resets the scheduling factory and lets the
     * presenter seed it with the current patient's account id and the member. Online scheduling
     * then fetches the doctor (ending in onGetDoctorDetails). Other types open scheduling
     * directly.
     */
    private void handleSchedulingClick(CareTeam careTeam) {
        if (careTeam.getSchedulingType() == SchedulingConstants.SchedulingType.VIA_PHONE.getIndex() && !careTeam.isMultiSelect()) {
            if (!TextUtils.isEmpty(careTeam.getPhoneNumber())) {

                startActivity(new DialIntent(getContext(), StringsUtil.formatPhoneNumber(careTeam.getPhoneNumber())));
            }

        } else {
            AppointmentSchedulingFactory.getInstance().reset();
            String patientId = WPAPIPatientManager.getCurrentPatient().getAccountId();
            mPresenter.updateSchedulingFactory(patientId, careTeam);

            if (careTeam.getSchedulingType() == SchedulingConstants.SchedulingType.ONLINE_SCHEDULING.getIndex()) {
                Location currentLoc = mCallbacks.getCurrentLocation();
                mPresenter.getDoctorDetail(careTeam.getProviderId(), currentLoc, "");
            } else {
                startSchedulingActivity(105, null);
            }

        }
    }
    private void openProviderDetails(Doctor doctor) {
        // Marks the health tab as the start point in the shared scheduling state before the doctor
        // screen opens, so a scheduling flow started from there knows its origin.
        AppointmentSchedulingFactory.getInstance().setStartFrom(SchedulingConstants.AppointmentStartFrom.MY_HEALTH_TAB);
        Bundle bundle = new Bundle();
        // The current location and the Doctor, which carries only the provider id, are passed
        // under the bundle keys "location" and "doctor_detail".
        bundle.putParcelable("location", mCallbacks.getCurrentLocation());
        bundle.putParcelable("doctor_detail", doctor);
        mCallbacks.getController().loadFragment(DoctorDetailsFragment.newInstance(bundle));
    }

    /**
     * Builds the ordered tile list for the current patient. Nearly every tile is added only when
     * its own access check returns ACCESS_ALLOWED, with its badge count taken from mPatientAlerts.
     * A tile that is not allowed is logged with TAG_UNAVAILABLE. The order of the blocks is the
     * order of the grid.
     */
    private ArrayList<MenuOption> getMenuOptions() {
        ArrayList<MenuOption> menuOptions = new ArrayList<>();

        try {
            IWPPatient currentPatient = WPAPIPatientManager.getCurrentPatient();
            ProfileDetails userProfile = mGeneralPreferenceHelper.getUserProfile();
            ProfileDetails userProfileToCalculate = new ProfileDetails();
            // The age check uses the profile whose WPR id matches the current patient: the user's
            // own profile, or the matching relative. If no relative matches, an empty
            // ProfileDetails is used, and any exception while computing the age only skips the
            // vaccine tile.
            if (!userProfile.getEpicWprId().equalsIgnoreCase(currentPatient.getAccountId())) {
                for (ProfileDetails relative : userProfile.getRelatives()) {
                    if (currentPatient.getAccountId().equals(relative.getEpicWprId())) {
                        userProfileToCalculate = relative;
                    }
                }
            } else
                userProfileToCalculate = userProfile;
            String covidDate = userProfileToCalculate.getDateOfBirth();
            // The date of birth is converted from "yyyy-MM-dd'T'HH:mm:ss" to "MM/dd/yyyy" before
            // it is parsed into a Date for the age.
            covidDate = DateUtil.formatDateTime(covidDate, "yyyy-MM-dd'T'HH:mm:ss", "MM/dd/yyyy");
            int age = DateUtil.getAge(DateUtil.formatDateStringToDate(covidDate).getTime());
            int covidSchedulingAgeRestriction = mGeneralPreferenceHelper.getCovidSchedulingAgeRestriction();

            // The vaccine scheduling tile is shown when the age meets the stored minimum. For
            // example, a minimum of 12 hides it at age 11 and shows it at 12.
            if (age >= covidSchedulingAgeRestriction) {

                menuOptions.add(new ItemMenuOption(MainMenuItemOption.COVIDVACCINESCHEDULING.getValue(), true,
                        getResources().getDrawable(R.drawable.covid_vaccine_scheduling),
                        getString(R.string.covid_vaccine_scheduling_header),
                        getString(R.string.covid_vaccine_scheduling_subheader),
                        getAlertCountForPatient(WPAPIPatientManager.getCurrentPatient(), MainMenuItemOption.COVIDVACCINESCHEDULING)));

            }
        } catch (Exception ex) {
            Log.i("EXCEPTION", ex.getMessage());
        }

        WPAccessResult result = WPAPIInfectionControl.accessResultForCovidStatus();

        if (result == WPAccessResult.ACCESS_ALLOWED) {
            menuOptions.add(new ItemMenuOption(MainMenuItemOption.COVID.getValue(), true,
                    getResources().getDrawable(R.drawable.branding_springboard_covidstatus),
                    getString(R.string.covid_header),
                    getString(R.string.covid_subheader),
                    getAlertCountForPatient(WPAPIPatientManager.getCurrentPatient(), MainMenuItemOption.COVID)));
        } else {
            Log.i(TAG, MainMenuItemOption.COVID.name() + TAG_UNAVAILABLE + result.name());
        }

        result = WPAPIAppointments.accessResultForScheduling();

        if (result == WPAccessResult.ACCESS_ALLOWED) {
            menuOptions.add(new ItemMenuOption(MainMenuItemOption.SCHEDULINGTICKET.getValue(), true,
                    getResources().getDrawable(R.drawable.branding_springboard_appointments),
                    getString(R.string.scheduling_ticket_header),
                    getString(R.string.scheduling_ticket_subheader),
                    getAlertCountForPatient(WPAPIPatientManager.getCurrentPatient(), MainMenuItemOption.SCHEDULINGTICKET)));
        } else {
            Log.i(TAG, MainMenuItemOption.SCHEDULINGTICKET.name() + TAG_UNAVAILABLE + result.name());
        }

        result = WPAPITestResults.accessResultForTestResultsList();
        if (result == WPAccessResult.ACCESS_ALLOWED) {
            menuOptions.add(new ItemMenuOption(MainMenuItemOption.TESTRESULTS.getValue(), true,
                    AppCompatResources.getDrawable(getContext(), R.drawable.branding_springboard_testresults),
                    getString(R.string.test_results_header),
                    getString(R.string.test_results_subheader),
                    getAlertCountForPatient(WPAPIPatientManager.getCurrentPatient(), MainMenuItemOption.TESTRESULTS)));
        } else {
            Log.i(TAG, MainMenuItemOption.TESTRESULTS.name() + TAG_UNAVAILABLE + result.name());
        }

        result = WPAPIMessages.accessResultForMessageList();
        if (result == WPAccessResult.ACCESS_ALLOWED) {
            menuOptions.add(new ItemMenuOption(MainMenuItemOption.MESSAGES.getValue(), true,
                    getResources().getDrawable(R.drawable.branding_springboard_messages),
                    getString(R.string.messages_header),
                    getString(R.string.messages_subheader),
                    getAlertCountForPatient(WPAPIPatientManager.getCurrentPatient(), MainMenuItemOption.MESSAGES)));
        } else {
            Log.i(TAG, MainMenuItemOption.MESSAGES.name() + TAG_UNAVAILABLE + result.name());
        }

        result = WPAPIToDo.accessResultForToDo();
        if (result == WPAccessResult.ACCESS_ALLOWED) {
            // The to-do tile always shows a badge count of 0.
            menuOptions.add(new ItemMenuOption(MainMenuItemOption.TODO.getValue(), true,
                    getResources().getDrawable(R.drawable.branding_springboard_todo),
                    getString(R.string.todo_header),
                    getString(R.string.health_reminders_subheader),
                    0));
        } else {
            // Health reminders are checked only when to-do is not allowed. They use the same icon
            // and title, and FEATURE_DEPRECATED is accepted as well as ACCESS_ALLOWED.
            result = WPAPIHealthReminders.accessResultForHealthReminders();
            if (result == WPAccessResult.ACCESS_ALLOWED || result == WPAccessResult.FEATURE_DEPRECATED) {
                menuOptions.add(new ItemMenuOption(MainMenuItemOption.HEALTHREMINDERS.getValue(), true,
                        getResources().getDrawable(R.drawable.branding_springboard_todo),
                        getString(R.string.todo_header),
                        getString(R.string.health_reminders_subheader),
                        getAlertCountForPatient(WPAPIPatientManager.getCurrentPatient(), MainMenuItemOption.HEALTHREMINDERS)));
            } else {
                Log.i(TAG, MainMenuItemOption.HEALTHREMINDERS.name() + TAG_UNAVAILABLE + result.name());
            }
        }

        // The preventive care tile is gated per patient by the homepage activity check, using the
        // same activity URI that the tile's click handler opens.
        if (WPAPIHomepage.accessResultForActivity("epichttp://healthadvisories", WPAPIPatientManager.getCurrentPatient())
                == WPAccessResult.ACCESS_ALLOWED) {
            menuOptions.add(new ItemMenuOption(MainMenuItemOption.PREVENTIVECARE.getValue(), true,
                    getResources().getDrawable(R.drawable.branding_springboard_healthadvisories),
                    getString(R.string.health_reminders_header),
                    getString(R.string.health_reminders_subheader),
                    getAlertCountForPatient(WPAPIPatientManager.getCurrentPatient(), MainMenuItemOption.PREVENTIVECARE)));
        }

        result = WPAPIHealthSummary.accessResultForHealthSummary();
        if (result == WPAccessResult.ACCESS_ALLOWED) {
            menuOptions.add(new ItemMenuOption(MainMenuItemOption.HEALTHSUMMARY.getValue(), true,
                    getResources().getDrawable(R.drawable.branding_springboard_healthsummary),
                    getString(R.string.health_summary_header),
                    getString(R.string.health_summary_subheader),
                    getAlertCountForPatient(WPAPIPatientManager.getCurrentPatient(), MainMenuItemOption.HEALTHSUMMARY)));
        } else {
            Log.i(TAG, MainMenuItemOption.HEALTHSUMMARY.name() + TAG_UNAVAILABLE + result.name());
        }

        result = WPAPIMedications.accessResultForMedications();

        if (result == WPAccessResult.ACCESS_ALLOWED) {
            menuOptions.add(new ItemMenuOption(MainMenuItemOption.MEDICATIONS.getValue(), true,
                    getResources().getDrawable(R.drawable.branding_springboard_medications),
                    getString(R.string.medications_header),
                    getString(R.string.medications_subheader),
                    getAlertCountForPatient(WPAPIPatientManager.getCurrentPatient(), MainMenuItemOption.MEDICATIONS)));
        } else {
            Log.i(TAG, MainMenuItemOption.MEDICATIONS.name() + TAG_UNAVAILABLE + result.name());
        }
        // Community resources has no access check and is added for every patient. Its click opens
        // an external web page.
        menuOptions.add(new ItemMenuOption(MainMenuItemOption.COMMUNITYRESOURCES.getValue(), true,
                getResources().getDrawable(R.drawable.community_resources),
                getString(R.string.community_resources_header),
                getString(R.string.community_resources_subheader),
                getAlertCountForPatient(WPAPIPatientManager.getCurrentPatient(), MainMenuItemOption.COMMUNITYRESOURCES)));
        WPAPIBilling.accessResultForBillingAccountList();
        result = WPAccessResult.ACCESS_ALLOWED;
        if (result == WPAccessResult.ACCESS_ALLOWED) {
            menuOptions.add(new ItemMenuOption(MainMenuItemOption.BILLING.getValue(), true,
                    getResources().getDrawable(R.drawable.branding_springboard_billing),
                    getString(R.string.billing_header),
                    getString(R.string.billing_subheader),
                    getAlertCountForPatient(WPAPIPatientManager.getCurrentPatient(), MainMenuItemOption.BILLING)));
        } else {
            Log.i(TAG, MainMenuItemOption.BILLING.name() + TAG_UNAVAILABLE + result.name());
        }
        result = WPAPIQuestionnaires.accessResultForQuestionnaires();
        if (result == WPAccessResult.ACCESS_ALLOWED) {
            menuOptions.add(new ItemMenuOption(MainMenuItemOption.QUESTIONAIRES.getValue(), true,
                    getResources().getDrawable(R.drawable.branding_springboard_questionnaires),
                    getString(R.string.questionnaires_header),
                    getString(R.string.questionnaires_subheader),
                    getAlertCountForPatient(WPAPIPatientManager.getCurrentPatient(), MainMenuItemOption.QUESTIONAIRES)));
        } else {
            Log.i(TAG, MainMenuItemOption.QUESTIONAIRES.name() + TAG_UNAVAILABLE + result.name());
        }

        result = WPAPIInsurance.accessResultForInsurance();
        if (result == WPAccessResult.ACCESS_ALLOWED) {
            menuOptions.add(new ItemMenuOption(MainMenuItemOption.INSURANCE.getValue(), true,
                    getResources().getDrawable(R.drawable.branding_springboard_insurance),
                    getString(R.string.insurance_header),
                    getString(R.string.insurance_subheader),
                    getAlertCountForPatient(WPAPIPatientManager.getCurrentPatient(), MainMenuItemOption.INSURANCE)));
        } else {
            Log.i(TAG, MainMenuItemOption.INSURANCE.name() + TAG_UNAVAILABLE + result.name());
        }

        result = WPAPILetters.accessResultForLetters();
        if (result == WPAccessResult.ACCESS_ALLOWED) {
            menuOptions.add(new ItemMenuOption(MainMenuItemOption.LETTERS.getValue(), true,
                    getResources().getDrawable(R.drawable.branding_springboard_letters),
                    getString(R.string.letters_header),
                    getString(R.string.letters_subheader),
                    getAlertCountForPatient(WPAPIPatientManager.getCurrentPatient(), MainMenuItemOption.LETTERS)));
        } else {
            Log.i(TAG, MainMenuItemOption.LETTERS.name() + TAG_UNAVAILABLE + result.name());
        }

        result = WPAPIShareEverywhere.accessResultForShareEverywhere();
        if (result == WPAccessResult.ACCESS_ALLOWED) {
            menuOptions.add(new ItemMenuOption(MainMenuItemOption.SHAREEVERYWHERE.getValue(), true,
                    getResources().getDrawable(R.drawable.branding_springboard_shareeverywhere),
                    getString(R.string.shareeverywhere_header),
                    getString(R.string.shareeverywhere_subheader),
                    getAlertCountForPatient(WPAPIPatientManager.getCurrentPatient(), MainMenuItemOption.SHAREEVERYWHERE)));
        } else {
            Log.i(TAG, MainMenuItemOption.SHAREEVERYWHERE.name() + TAG_UNAVAILABLE + result.name());
        }

        result = WPAPITrackMyHealth.accessResultForTrackMyHealth();
        if (result == WPAccessResult.ACCESS_ALLOWED) {
            menuOptions.add(new ItemMenuOption(MainMenuItemOption.TRACKMYHEALTH.getValue(), true,
                    getResources().getDrawable(R.drawable.branding_springboard_trackmyhealth),
                    getString(R.string.trackmyhealth_header),
                    getString(R.string.trackmyhealth_subheader),
                    getAlertCountForPatient(WPAPIPatientManager.getCurrentPatient(), MainMenuItemOption.TRACKMYHEALTH)));
        } else {
            Log.i(TAG, MainMenuItemOption.TRACKMYHEALTH.name() + TAG_UNAVAILABLE + result.name());
        }
        // The identity comparison with the first entry of getPatients limits account linking (and
        // family access below) to that first patient. While a proxy patient is selected, these
        // tiles are left out.
        if (WPAPIPatientManager.getCurrentPatient() == WPAPIPatientManager.getPatients().get(0)) {
            result = WPAPILinkMyAccounts.accessResultForLinkMyAccounts();
            if (result == WPAccessResult.ACCESS_ALLOWED) {
                menuOptions.add(new ItemMenuOption(MainMenuItemOption.LINKMYACCOUNTS.getValue(), true,
                        getResources().getDrawable(R.drawable.link_my_accounts),
                        getString(R.string.link_my_accounts_header),
                        getString(R.string.link_my_accounts_subheader),
                        getAlertCountForPatient(WPAPIPatientManager.getCurrentPatient(), MainMenuItemOption.LINKMYACCOUNTS)));
            } else {
                Log.i(TAG, MainMenuItemOption.LINKMYACCOUNTS.name() + TAG_UNAVAILABLE + result.name());
            }
        }
        if (WPAPIPatientManager.getCurrentPatient() == WPAPIPatientManager.getPatients().get(0)) {
            result = WPAPIFamilyAccess.accessResultForFamilyAccess();
            if (result == WPAccessResult.ACCESS_ALLOWED) {
                menuOptions.add(new ItemMenuOption(MainMenuItemOption.FRIENDSANDFAMILYACCESS.getValue(), true,
                        getResources().getDrawable(R.drawable.friendsandfamily),
                        getString(R.string.friends_and_family_header),
                        getString(R.string.friends_and_family_subheader),
                        getAlertCountForPatient(WPAPIPatientManager.getCurrentPatient(), MainMenuItemOption.FRIENDSANDFAMILYACCESS)));
            } else {
                Log.i(TAG, MainMenuItemOption.FRIENDSANDFAMILYACCESS.name() + TAG_UNAVAILABLE + result.name());
            }
        }
        result = WPAPIEVisit.accessResultForEvisit();
        if (result == WPAccessResult.ACCESS_ALLOWED) {
            menuOptions.add(new ItemMenuOption(MainMenuItemOption.EVISIT.getValue(), true,
                    getResources().getDrawable(R.drawable.branding_springboard_evisits),
                    getString(R.string.evisit_header),
                    getString(R.string.evisit_subheader),
                    getAlertCountForPatient(WPAPIPatientManager.getCurrentPatient(), MainMenuItemOption.EVISIT)));
        } else {
            Log.i(TAG, MainMenuItemOption.EVISIT.name() + TAG_UNAVAILABLE + result.name());
        }

        result = WPAPIBilling.accessResultForBillingEstimates();
        if (result == WPAccessResult.ACCESS_ALLOWED) {
            menuOptions.add(new ItemMenuOption(MainMenuItemOption.ESTIMATES.getValue(), true,
                    getResources().getDrawable(R.drawable.estimates),
                    getString(R.string.estimates_header),
                    getString(R.string.estimates_subheader),
                    getAlertCountForPatient(WPAPIPatientManager.getCurrentPatient(), MainMenuItemOption.ESTIMATES)));
        } else {
            Log.i(TAG, MainMenuItemOption.ESTIMATES.name() + TAG_UNAVAILABLE + result.name());
        }

        return menuOptions;
    }

    @Inject
    RxBus mRxBus;

    EpicGridOptionsAdapter.MenuOptionListener mMenuOptionListener;

    /**
     * The listener is created once and cached, so every grid adapter built by renderOtherOptions
     * shares it. It maps the tile id back through MainMenuItemOption.fromInt. Most cases open a
     * portal screen and then ask the host to keep the session timer running while that screen is
     * in front.
     */
    private EpicGridOptionsAdapter.MenuOptionListener getMenuOptionListener() {
        if (mMenuOptionListener == null) {
            mMenuOptionListener = (i) -> {
                switch (MainMenuItemOption.fromInt(i)) {
                    case TESTRESULTS:
                        startActivity(WPAPITestResults.makeTestResultsListIntent(getActivity()));
                        mCallbacks.setContinueTimerForMyChart(true);
                        break;
                    case MESSAGES:
                        startActivity(WPAPIMessages.makeMessageListIntent(getActivity()));
                        mCallbacks.setContinueTimerForMyChart(true);
                        break;
                    case MESSAGECOMPOSE:
                        startActivity(WPAPIMessages.makeComposeMessageIntent(getActivity()));
                        mCallbacks.setContinueTimerForMyChart(true);
                        break;
                    case APPOINTMENTS:
                        startActivity(WPAPIAppointments.makeAppointmentsListIntent(getActivity()));
                        mCallbacks.setContinueTimerForMyChart(true);
                        break;
                    case MEDICATIONS:
                        startActivity(WPAPIMedications.makeMedicationsIntent(getActivity()));
                        mCallbacks.setContinueTimerForMyChart(true);
                        break;
                    case HEALTHREMINDERS:
                        startActivity(WPAPIHealthReminders.makeHealthRemindersIntent(getActivity()));
                        mCallbacks.setContinueTimerForMyChart(true);
                        break;
                    case HEALTHSUMMARY:
                        startActivity(WPAPIHealthSummary.makeHealthSummaryIntent(getActivity()));
                        mCallbacks.setContinueTimerForMyChart(true);
                        break;
                    // Billing and community resources open an external browser page and do not set
                    // the timer flag.
                    case BILLING:
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.hospital.example/Billpay/Pay-My-Bill")));
                        break;
                    case QUESTIONAIRES:
                        startActivity(WPAPIQuestionnaires.makeQuestionnairesIntent(getActivity()));
                        mCallbacks.setContinueTimerForMyChart(true);
                        break;
                    case INSURANCE:
                        startActivity(WPAPIInsurance.makeInsuranceIntent(getActivity()));
                        mCallbacks.setContinueTimerForMyChart(true);
                        break;
                    case SCHEDULING:
                        startActivity(WPAPIAppointments.makeSchedulingIntent(getActivity()));
                        mCallbacks.setContinueTimerForMyChart(true);
                        break;
                    case TODO:
                        startActivity(WPAPIToDo.makeToDoIntent(getActivity()));
                        mCallbacks.setContinueTimerForMyChart(true);
                        break;
                    case SCHEDULINGTICKET:
                        // Ticket scheduling and vaccine scheduling go through the presenter. The
                        // view callbacks launchTicketScheduling and launchCovidVaccineScheduling
                        // open a given URL in a web view.
                        mPresenter.launchTicketScheduling();
                        mCallbacks.setContinueTimerForMyChart(true);
                        break;
                    case COMMUNITYRESOURCES:
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://community-resources.example")));
                        break;
                    case PREMIUMBILLING:
                        startActivity(WPAPIBilling.makeBillingAccountListIntent(getActivity()));
                        mCallbacks.setContinueTimerForMyChart(true);
                        break;
                    case LETTERS:
                        startActivity(WPAPILetters.makeLettersIntent(getActivity()));
                        mCallbacks.setContinueTimerForMyChart(true);
                        break;
                    case EVISIT:
                        startActivity(WPAPIEVisit.makeEvisitIntent(getActivity()));
                        mCallbacks.setContinueTimerForMyChart(true);
                        break;
                    case SHAREEVERYWHERE:
                        startActivity(WPAPIShareEverywhere.makeShareEverywhereIntent(getActivity()));
                        mCallbacks.setContinueTimerForMyChart(true);
                        break;
                    case TRACKMYHEALTH:
                        startActivity(WPAPITrackMyHealth.makeTrackMyHealthIntent(getActivity()));
                        mCallbacks.setContinueTimerForMyChart(true);
                        break;
                    case NATIVESPRINGBOARD:
                        startActivity(WPAPISpringboard.makeSpringboardIntent(getActivity()));
                        mCallbacks.setContinueTimerForMyChart(true);
                        break;
                    case ESTIMATES:
                        startActivity(WPAPIBilling.makeBillingEstimatesIntent(getActivity()));
                        mCallbacks.setContinueTimerForMyChart(true);
                        break;
                    case COVID:
                        startActivity(WPAPIInfectionControl.makeCovidStatusIntent(getActivity()));
                        mCallbacks.setContinueTimerForMyChart(true);
                        break;
                    case COVIDVACCINESCHEDULING:
                        mPresenter.launchCovidVaccineScheduling();
                        mCallbacks.setContinueTimerForMyChart(true);
                        break;
                    case LINKMYACCOUNTS:
                        startActivity(WPAPILinkMyAccounts.makeLinkMyAccountIntent(getActivity()));
                        mCallbacks.setContinueTimerForMyChart(true);
                        break;
                    case FRIENDSANDFAMILYACCESS:
                        startActivity(WPAPIFamilyAccess.makeFamilyAccessIntent(getActivity()));
                        mCallbacks.setContinueTimerForMyChart(true);
                        break;
                    case PREVENTIVECARE:
                        startActivity(WPAPIHomepage.makeIntentForActivity("epichttp://healthadvisories", WPAPIPatientManager.getCurrentPatient(), getContext()));
                        mCallbacks.setContinueTimerForMyChart(true);
                        break;
                    // Any id without a case shows its enum name as a toast.
                    default:
                        Toast.makeText(getActivity(), MainMenuItemOption.fromInt(i).toString(), Toast.LENGTH_SHORT).show();
                        break;
                }
            };
        }
        return mMenuOptionListener;
    }

    /**
     * Sums the badge count for a tile over the alert types that belong to it. For example,
     * TESTRESULTS with inpatient labs count 2 and outpatient labs count 3 gives 5. Tiles with no
     * case, such as COVID, LETTERS or EVISIT, always get 0.
     */
    private int getAlertCountForPatient(IWPPatient patient, MainMenuItemOption menuItemOption) {
        int count = 0;
        switch (menuItemOption) {
            case TESTRESULTS:
                count += getAlertCountForPatient(patient, IWPInpatientLabsAlert.class);
                count += getAlertCountForPatient(patient, IWPOutpatientLabsAlert.class);
                break;
            case MESSAGES:
                count += getAlertCountForPatient(patient, IWPNewMessagesAlert.class);
                break;
            case APPOINTMENTS:
                count += getAlertCountForPatient(patient, IWPUpcomingAppointmentsAlert.class);
                count += getAlertCountForPatient(patient, IWPTelemedicineAlert.class);
                count += getAlertCountForPatient(patient, IWPVisitSummaryAlert.class);
                break;
            case MEDICATIONS:
                count += getAlertCountForPatient(patient, IWPRxRefillsDeliveredAlert.class);
                count += getAlertCountForPatient(patient, IWPRxRefillsDueAlert.class);
                count += getAlertCountForPatient(patient, IWPRxRefillsReadyAlert.class);
                count += getAlertCountForPatient(patient, IWPRxRefillsReadyForPickupAlert.class);
                break;
            case HEALTHREMINDERS:
                count += getAlertCountForPatient(patient, IWPHealthRemindersAlert.class);
                break;
            case BILLING:
                count += getAlertCountForPatient(patient, IWPPaperlessSignupAlert.class);
                count += getAlertCountForPatient(patient, IWPBillingBalanceDueAlert.class);
                count += getAlertCountForPatient(patient, IWPBillingAutopayErrorsAlert.class);
                count += getAlertCountForPatient(patient, IWPNewBillingStatementsAlert.class);
                break;
            case QUESTIONAIRES:
                count += getAlertCountForPatient(patient, IWPQuestionnaireRemindersAlert.class);
                break;
            case INSURANCE:
                count += getAlertCountForPatient(patient, IWPNewInsuranceInvoicesAlert.class);
                break;
            case SCHEDULING:
                count += getAlertCountForPatient(patient, IWPSchedulingTicketAlert.class);
                count += getAlertCountForPatient(patient, IWPFastPassOfferAlert.class);
                count += getAlertCountForPatient(patient, IWPFastPassOfferExpiredAlert.class);
                break;
            case TODO:
                count += getAlertCountForPatient(patient, IWPTodoTasksAlert.class);
                break;
            case SCHEDULINGTICKET:
                count += getAlertCountForPatient(patient, IWPSchedulingTicketAlert.class);
                break;
        }
        return count;
    }

    /**
     * Adds up getCount for every alert in mPatientAlerts that belongs to the given patient and is
     * an instance of the given alert type. With no matching alert, or no alerts yet, the result is
     * 0.
     */
    private int getAlertCountForPatient(IWPPatient patient, Class<?> alertClass) {
        int count = 0;
        for (IWPAlert alert : mPatientAlerts) {
            if (alert.getPatient().equals(patient) && alertClass.isInstance(alert)) {
                count += alert.getCount();
            }
        }
        return count;
    }

    private void setToolbar(View view) {
        // Uses the collapsing toolbar variant, titled with the health tab label, with the back
        // text hidden.
        HeaderViewController headerViewController = new HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING);
        headerViewController.beginSmallToolbarInit()
                .setTitle(getActivity(), getString(R.string.menu_naviagtion_label_health))
                .setBackTextVisibility(View.GONE);
    }

    /**
     * On an alert-invalidate broadcast, it reloads alerts for all patients at once and renders
     * again. A failed reload keeps the old alerts.
     */
    private BroadcastReceiver _alertBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            WPAPIAlerts.getPatientFromInvalidateBroadcast(intent);

            // Alerts were invalidated; reload them for all patients.
            WPAPIAlerts.getAlertsForPatients(getActivity(), WPAPIPatientManager.getPatients(), new WPAPIAlerts.IWPAlertsCallback() {
                @Override
                public void onAlertsReceived(List<IWPAlert> alerts) {
                    // The alerts of every patient are kept together. getAlertCountForPatient
                    // filters them by patient, so the badges still show only the selected
                    // patient's counts.
                    mPatientAlerts.clear();
                    mPatientAlerts.addAll(alerts);
                    // Update UI here
                    renderScreen();
                }

                @Override
                public void onAlertsFailed(IWPPatient patient, WPError error) {
                }
            });
        }
    };

    @Override
    public void showLoading() {
        // Always paired with hideLoading, which unblocks navigation and stops the same loading
        // view.
        blockScreenNavigation();
        mBinding.genericLoadingScreen.start();
    }

    @Override
    public void hideLoading() {
        unblockScreenNavigation();
        mBinding.genericLoadingScreen.stop();
    }

    @Override
    public Context getAppContextFromView() {
        return getContext();
    }

    @Override
    public void showProxies(@NotNull List<? extends ProxyDetails> proxyList) {
        // When the presenter finds proxies to link, the proxy link screen opens with the list,
        // starting at index 0, and no login happens here. With an empty list, or without a
        // context, the portal login starts directly.
        if (!CollectionUtils.isEmpty(proxyList) && getContext() != null) {
            startActivity(new LinkViaProxyIntent(getContext(), (ArrayList<ProxyDetails>) proxyList, 0));
        } else
            startMyHealthProcess();
    }

    Handler checkProxyHandler = new Handler();
    /**
     * Builds the proxy access request from the stored portal user id. The second argument tells
     * the presenter whether the screen is still unrendered after a login.
     */
    Runnable checkProxyRunnable = () -> {
        GetProxyProfileRequest getProxyProfileRequest = new GetProxyProfileRequest();
        getProxyProfileRequest.setMyChartUserId(getProfile().getMyChartUserId());
        mPresenter.checkForProxyAccess(getProxyProfileRequest, !isMyChartRendered);
    };

    @Override
    public void fragmentBecameVisible() {
        // Only users who are logged in and have a portal user id are checked. Removing any pending
        // run before posting again means quickly showing the tab several times leads to one check,
        // one second after the last time.
        if (isLoggedIn() && !TextUtils.isEmpty(getProfile().getMyChartUserId())) {
            checkProxyHandler.removeCallbacks(checkProxyRunnable);
            checkProxyHandler.postDelayed(checkProxyRunnable, 1000);
        }
    }

    @Override
    public void showCoachMark() {
        // Only sets the flag. The coach mark is shown by the next renderOtherOptions, once the
        // tiles exist.
        showCoachMarkWithDelay = true;
    }

    private void subscribeForProxyProcess() {
        // Subscribes to every bus event and acts only on ProxyProcessEvent, by saving the user
        // profile through the presenter. The subscription is released in onDestroy.
        mSubscriptionProxy = mRxBus.toObserverable()
                .subscribe(event -> {
                    if (event instanceof ProxyProcessEvent) {
                        mPresenter.saveUserProfile();
                    }
                });
    }

    @Override
    public void onProfileDetailsComplete() {
        // After a 500 ms delay, other subscribers are told the profile changed, then the login is
        // attempted again with the updated profile.
        new Handler().postDelayed(() -> {
            mRxBus.send(new UpdateProfileEvent());
            startMyHealthProcess();
        }, 500);

    }

    @Override
    public String getScreenName() {
        return getString(R.string.analytics_mychart_springboard_screen);
    }

    @Override
    public void launchTicketScheduling(@NotNull String url) {
        // Opens the given URL in the check-in web view, titled with the scheduling ticket
        // subheader string.
        ECheckinWebViewIntent eCheckinWebViewIntent = new ECheckinWebViewIntent(getContext(), url);
        eCheckinWebViewIntent.putExtra("extra_title",getString(R.string.scheduling_ticket_subheader));
        startActivity(eCheckinWebViewIntent);
    }

    /**
     * Configures the shared scheduling state from the decision tree response and then always
     * starts scheduling with request code 105. When a tree exists, only the first specialty is
     * used for its id and care team flag, so a response that has a tree is expected to list at
     * least one specialty.
     */
    @Override
    public void checkDecisionTree(@NotNull CheckDecisionTreeResponse response) {
        if (response.doesTreeExist) {
            AppointmentSchedulingFactory.getInstance().setUseDecisionTree(true);
            AppointmentSchedulingFactory.getInstance().setDecisionTreeSpecialtyId(response.specialties.get(0).specialtyID);
            // useCareTeam is compared as text. Only the exact string "true" turns the care team
            // option on. Any other value, null included, turns it off.
            if ("true".equals(response.specialties.get(0).useCareTeam)) {
                AppointmentSchedulingFactory.getInstance().setUseCareTeamForDecisionTree(true);
            } else {
                AppointmentSchedulingFactory.getInstance().setUseCareTeamForDecisionTree(false);
            }
            // Sets the decision tree navigation request to 1 before scheduling starts.
            AppointmentUtils.updateNavigateDecisionTreeRequest(1);
        } else
            AppointmentSchedulingFactory.getInstance().setUseDecisionTree(false);
        startSchedulingActivity(105, null);
    }

    @Override
    public void onGetDoctorDetails(@Nullable Doctor doctor) {
        // The decision tree check runs only for a doctor with specialty ids. A null doctor, or one
        // with no ids, ends the online scheduling path with no further screen.
        if (doctor != null && doctor.getSpecialtyIds() != null) {
            mPresenter.checkDecisionTree(doctor);
        }
    }

    @Override
    public void getCareTeamLocationResponse(@NotNull List<CareTeamLocationResponse> careTeamLocationResponses) {

    }

    @Override
    public void getErrorCareTeamLocationResponse() {

    }

    @Override
    public void launchCovidVaccineScheduling(@NotNull String url) {
        // Same as launchTicketScheduling, but the web view is titled with the vaccine scheduling
        // subheader.
        ECheckinWebViewIntent eCheckinWebViewIntent = new ECheckinWebViewIntent(getContext(), url);
        eCheckinWebViewIntent.putExtra("extra_title",getString(R.string.covid_vaccine_scheduling_subheader));
        startActivity(eCheckinWebViewIntent);
    }

}
