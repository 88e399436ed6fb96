/*
 * Shows the user's appointments in a swipe-to-refresh list and handles taps on them. The presenter
 * loads the appointments and calls back onAppointmentsFetched or onAppointmentsCancelled. Those
 * callbacks update the adapter, switch between the list and the empty view, and send the list and
 * an empty/non-empty event on mRxBus2. Taps that need WPAPI screens (e-check-in, questionnaires,
 * virtual-visit details) may first log in through WPAPIAuthentication, keeping the pending action
 * in the tap flags and the tapped appointment in stLukeAppointment. onActivityResult replays that
 * action after a successful login, and a bus subscription refetches the list when a cancellation
 * event asks for it.
 */
package com.galtalia.app.newfeature.appointments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.galtalia.app.R;
import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.baseui.fragment.BaseFragment;
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment;
import com.galtalia.app.databinding.FragmentAppointmentBinding;
import com.galtalia.app.intent.ECheckinWebViewIntent;
import com.galtalia.app.model.entities.ProfileDetails;
import com.galtalia.app.model.entities.ServerError;
import com.galtalia.app.model.entities.appointments.StLukeAppointment;
import com.galtalia.app.model.event.AppointmentCancelledEvent;
import com.galtalia.app.model.event.AppointmentEvent;
import com.galtalia.app.model.event.ToggleScheduleAppointmentEvent;
import com.galtalia.app.newfeature.DashboardCallback;
import com.galtalia.app.newfeature.appointments.adapters.AppointmentsRecyclerAdapter;
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory;
import com.galtalia.app.newfeature.coachmark.CoachMarkController;
import com.galtalia.app.util.ErrorController;
import com.transitionseverywhere.Fade;
import com.transitionseverywhere.TransitionManager;
import com.transitionseverywhere.TransitionSet;

import epic.mychart.android.library.api.appointments.WPAPIAppointments;
import epic.mychart.android.library.api.authentication.WPAPIAuthentication;
import epic.mychart.android.library.api.general.WPAccessResult;
import epic.mychart.android.library.api.patient.IWPPatient;
import epic.mychart.android.library.api.patient.WPAPIPatientManager;
import epic.mychart.android.library.api.questionnaires.WPAPIQuestionnaires;
import epic.mychart.android.library.api.springboard.WPAPISpringboard;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;

public class AppointmentListFragment extends BaseFragment implements AppointmentListView,
    AppointmentsRecyclerAdapter.OnAppointmentClickListener, WPAPIAuthentication.IWPOnLoginListener {

  /**
   * Type codes for the presenter. Within this class only APPOINTMENT_TYPE_PAST is passed to
   * getAppointments.
   */
  public static final int APPOINTMENT_TYPE_PAST = 1;
  public static final int APPOINTMENT_TYPE_FUTURE = 2;
  public static final int APPOINTMENT_TYPE_UPCOMING = 3;
  public static final String EXTRA_APPOINTMENT_DETAIL = "AppointmentDetails";
  public static final String TAG = "AppointMentListFragment";

  public static final String EXTRA_AM_WELL_APPOINTMENT = "AmWellAppointment";
  public static final int TYPE_VIDEO_VISIT = 4;
  /**
   * Identifies the login result in onActivityResult. This is the only request code the fragment
   * handles itself.
   */
  private static final int REQUEST_CODE_MY_CHART_LOGIN = 9876;
  @Inject public AppointmentListPresenter mPresenter;
  @Inject public AppointmentsRecyclerAdapter mAdapter;
  private FragmentAppointmentBinding mBinding;
  private DashboardCallback mDashBoardCallBack;
  private Subscription mSubscription;
  /**
   * isMyChartAuthenticated is set only after a successful login and is never reset in this class.
   * Each tap flag marks one action that onActivityResult should replay after login.
   */
  private boolean isMyChartAuthenticated, tapECheckin, tapQuestionnaire,
      tapVirtualVisitAppointment;
  /**
   * Holds the appointment tapped last. setProxyAccount and the actions replayed after login read
   * it.
   */
  private StLukeAppointment stLukeAppointment;

  public static BaseFragment newInstance() {
    return new AppointmentListFragment();
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // The host activity must implement DashboardCallback; otherwise this cast throws
    // ClassCastException.
    mDashBoardCallBack = (DashboardCallback) context;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getActivity() != null) {
      // mPresenter and mAdapter are injected here. onViewCreated uses them directly, so they must
      // be set by the time the view exists.
      GaltaLiaApplication.getAppComponent(getActivity()).inject(this);
    }
  }

  @Override
  public View onCreateContentView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    mBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_appointment, container, false);
    return mBinding.getRoot();
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // This can run again when the view is recreated. subscribeForAppointmentCancelEvent drops any
    // earlier subscription first, so only one stays active.
    subscribeForAppointmentCancelEvent();
    mPresenter.attachView(this);
    mBinding.swipeRefreshLayout.setColorSchemeResources(R.color.light_blue, R.color.purple,
        R.color.green, R.color.light_orange);
    // Both branches stop the swipe spinner at once. A fetch is started only when the presenter
    // isn't already loading, so repeated pulls don't start overlapping requests.
    mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
      if (!mPresenter.isLoadingData()) {
        mBinding.swipeRefreshLayout.setRefreshing(false);
        mPresenter.getAppointments(APPOINTMENT_TYPE_PAST, true);
      } else {
        mBinding.swipeRefreshLayout.setRefreshing(false);
      }
    });
    setUpRecyclerView();
    mBinding.scheduleAppointmentButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // reset runs before makeIntent, so the intent is built from the reset state of the shared
        // factory instance.
        AppointmentSchedulingFactory.getInstance().reset();
        final Intent intent =
            AppointmentSchedulingFactory.getInstance().makeIntent(getActivity());
        startActivity(intent);
      }
    });
    mPresenter.getAppointments(APPOINTMENT_TYPE_PAST, true);
  }

  private void setUpRecyclerView() {
    final LinearLayoutManager linearLayoutManager =
        new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
    mBinding.appointmentsRecycler.setLayoutManager(linearLayoutManager);
    mAdapter.setOnAppointmentClickListener(this);
    mBinding.appointmentsRecycler.setAdapter(mAdapter);
  }

  @Override public String getScreenName() {
    return getString(R.string.analytics_screen_appointment);
  }

  /**
   * Undoes showLoading by unblocking navigation, so the two calls must come in pairs. The fade
   * transition on the root makes the loading screen's stop animate.
   */
  @Override public void hideLoading() {
    unblockScreenNavigation();
    final TransitionSet transitionSet = new TransitionSet().addTransition(new Fade());
    TransitionManager.beginDelayedTransition((ViewGroup) mBinding.getRoot(), transitionSet);
    mBinding.genericLoadingScreen.stop();
  }

  @Override public void showLoading() {
    blockScreenNavigation();
    mBinding.genericLoadingScreen.start();
  }

  @Override public Context getAppContextFromView() {
    return getActivity();
  }

  @Override
  public void onAppointmentsFetched(
      @NotNull ArrayList<StLukeAppointment> stLukeAppointments) {
    // The list is sent on the bus before the adapter is updated. The empty/non-empty toggle and
    // the coach mark follow every successful fetch.
    mRxBus2.send(new AppointmentEvent(stLukeAppointments));
    mBinding.swipeRefreshLayout.setRefreshing(false);
    mAdapter.notifyDataChanged(stLukeAppointments, "");
    checkForEmptyAppointments(stLukeAppointments);
    showCoachMark();
  }

  @Override public void showCoachMark() {
    if (getActivity() != null) {
      CoachMarkController.getController()
          .initiate(getActivity())
          .showMyAppointmentsCoachMark(mDashBoardCallBack);
    }
  }

  /**
   * All tap flags are cleared first. An action left pending after a failed login is therefore not
   * replayed for this new tap.
   */
  @Override public void onAppointmentClick(int position, @NotNull View view) {
    stLukeAppointment = mPresenter.getStLukeAppointment(position);
    tapECheckin = tapQuestionnaire = tapVirtualVisitAppointment = false;
    switch (view.getId()) {
      case R.id.upcoming_container:
      case R.id.future_appointment_container:
        // A virtual-visit appointment, matched case-insensitively against a string resource,
        // always goes through login, even when already authenticated, and opens native details
        // afterwards. Other appointments go to presenter details. getVisitTypeId must be non-null
        // here.
        if (stLukeAppointment.getVisitTypeId()
            .equalsIgnoreCase(getString(R.string.virtual_visit_visit_type_id))) {
          tapVirtualVisitAppointment = true;
          authenticateMyChart();
        }
        else mPresenter.openAppointmentDetails(stLukeAppointment);
        
        break;
      case R.id.button_cancel:
        final BaseDialogFragment dialogFragment = BaseDialogFragment.newInstance(
            getString(R.string.cancel_appointment),
            getString(R.string.alert_cancel_appointment_msg),
            getString(R.string.cancel),
            getString(R.string.label_dont_cancel)
        );
        // The cancel request is sent only from the positive button, and the presenter receives the
        // list position rather than the appointment.
        dialogFragment.setPositiveListener((dialog, text) -> {
          mPresenter.checkAndCancelAppointment(position);
        });
        dialogFragment.show(getChildFragmentManager());
        break;

      case R.id.button_e_check_in:
        // Login happens only if no login has succeeded in this fragment instance; otherwise
        // e-check-in starts at once. The questionnaire branch below works the same way.
        if (!isMyChartAuthenticated) {
          tapECheckin = true;
          authenticateMyChart();
        } else callECheckinAPI();
        break;
      case R.id.button_questionnaire:

        if (!isMyChartAuthenticated) {
          tapQuestionnaire = true;
          authenticateMyChart();

        } else openQuestionnaireScreen();

        break;

      default:
        break;
    }
  }

  /**
   * Switches the library's current patient to the appointment's owner. It parses the appointment's
   * user profile id as an int (a non-numeric id throws NumberFormatException), looks up that
   * profile, and scans getPatients() in order for a matching account id. It returns true at the
   * first match after setCurrentPatient. Example: a profile with Epic WPR id "A" and patients [B,
   * A] selects the second patient and returns true. It returns false when there is no appointment,
   * no profile, an empty id or no match.
   */
  private boolean setProxyAccount() {
    if (stLukeAppointment != null) {
      final int userProfileId = Integer.parseInt(stLukeAppointment.getUserProfileId());
      final ProfileDetails profileDetails = mPresenter.getProfileDetail(userProfileId);
      if (profileDetails != null && !TextUtils.isEmpty(profileDetails.getEpicWprId())) {
        final String accountID = profileDetails.getEpicWprId();
        for (int i = 0; i < WPAPIPatientManager.getPatients().size(); i++) {
          final IWPPatient proxyPatientToShow =
              (IWPPatient) WPAPIPatientManager.getPatients().get(i);
          if (proxyPatientToShow.getAccountId().equals(accountID)) {
            WPAPIPatientManager.setCurrentPatient(getContext(), proxyPatientToShow);
            return true;
          }
        }
      }
    }

    return false;
  }

  private void openQuestionnaireScreen() {

    // setProxyAccount runs first, so the current patient can already be switched when a later
    // access check fails. If it returns false, the access checks are skipped and nothing opens.
    if (setProxyAccount()
        && WPAPISpringboard.accessResultForSpringboard() == WPAccessResult.ACCESS_ALLOWED
        && WPAPIQuestionnaires.accessResultForQuestionnaires() == WPAccessResult.ACCESS_ALLOWED
        && getActivity() != null) {

      startActivity(WPAPIQuestionnaires.makeQuestionnairesIntent(getActivity()));
      mDashBoardCallBack.setContinueTimerForMyChart(false);
    }
  }

  private void callECheckinAPI() {
    // E-check-in proceeds whether or not a matching patient was found.
    setProxyAccount();
    mPresenter.performECheckIn(stLukeAppointment);
  }

  private void openNativeAppointmentDetails() {
    setProxyAccount();
    // The current patient is switched first, and the detail screen opens only when
    // future-appointment access is allowed.
    if (WPAPIAppointments.accessResultForFutureAppointment() == WPAccessResult.ACCESS_ALLOWED) {
      startActivity(
          WPAPIAppointments.makeFutureAppointmentDetailIntent(getContext(),
              stLukeAppointment.getAppointmentCSNIdRaw()));
      mDashBoardCallBack.setContinueTimerForMyChart(false);
    }
  }

  private void authenticateMyChart() {
    // Navigation stays blocked until onActivityResult calls hideLoading for the login request.
    showLoading();
    WPAPIAuthentication.login(this, getProfile().getMyChartUserId(), getUserPassword(),
        REQUEST_CODE_MY_CHART_LOGIN);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_CODE_MY_CHART_LOGIN) {
      if (resultCode == Activity.RESULT_OK) {
        hideLoading();
        isMyChartAuthenticated = true;

        // Replay order is e-check-in, questionnaire, then virtual visit. Because
        // onAppointmentClick clears all three flags before setting one, at most one action runs.
        // Each flag is cleared before its action, so it runs once.
        if (tapECheckin && stLukeAppointment != null) {
          tapECheckin = false;
          callECheckinAPI();
        }

        // stLukeAppointment isn't checked here. If it is null, setProxyAccount returns false and
        // the questionnaire screen doesn't open.
        if (tapQuestionnaire) {
          tapQuestionnaire = false;
          openQuestionnaireScreen();
        }
        if (tapVirtualVisitAppointment && stLukeAppointment != null) {
          tapVirtualVisitAppointment = false;
          openNativeAppointmentDetails();
        }
      } else {
        // Pending flags are not cleared on failure; the next appointment tap clears them. Only a
        // FAILED result shows the authentication message; every other result shows
        // the generic fatal message.
        hideLoading();
        if (WPAPIAuthentication.getLoginResult(data)
            == WPAPIAuthentication.WPLoginResult.FAILED) {
          Toast.makeText(getActivity(), R.string.epic_error_failed_authentication,
              Toast.LENGTH_SHORT).show();
        } else {
          Toast.makeText(getActivity(), getString(R.string.epic_fatal_error_message),
              Toast.LENGTH_SHORT).show();
        }
      }
    }
  }

  /**
   * Public and safe to call again, since it unsubscribes any previous subscription. If mRxBus2 is
   * null, nothing subscribes. Only AppointmentCancelledEvent with getMShouldCallApi true triggers
   * a refetch, and that refetch passes false as the second argument.
   */
  public void subscribeForAppointmentCancelEvent() {
    if (mSubscription != null) {
      mSubscription.unsubscribe();
    }
    if (mRxBus2 != null) {
      mSubscription = mRxBus2.toObserverable().subscribe(event -> {
        //re-fetch the appointments list, when appointment get cancelled.
        if (event instanceof AppointmentCancelledEvent) {
          if (((AppointmentCancelledEvent) event).getMShouldCallApi()) {
            mPresenter.getAppointments(APPOINTMENT_TYPE_PAST, false);
          }
        }
      });
    }
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);

    // This hint can arrive before onCreate has injected the presenter, hence the null check. The
    // empty state is re-applied from the presenter's cached list without fetching.
    if (isVisibleToUser) {
      if (mPresenter != null) {
        checkForEmptyAppointments(mPresenter.getCachedAppointmentList());
      }
    }
  }

  @NotNull @Override public DashboardCallback getController() {
    return mDashBoardCallBack;
  }

  @Override
  public void onAppointmentsCancelled(
      @NotNull ArrayList<StLukeAppointment> stLukeAppointments) {
    if (getActivity() != null) {
      // runOnUiThread lets this callback come from any thread. If the fragment is detached, the
      // update is dropped.
      getActivity().runOnUiThread(() -> {
        mRxBus2.send(new AppointmentEvent(stLukeAppointments));
        mAdapter.notifyDataChanged(stLukeAppointments, "");
        checkForEmptyAppointments(stLukeAppointments);
      });
    }
  }

  /**
   * The cancel subscription lives until onDestroy, not onDestroyView, so it can still refetch
   * while the view is gone.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    if (mSubscription != null) {
      mSubscription.unsubscribe();
    }
  }

  @Override public void showServerError(@org.jetbrains.annotations.Nullable
      ServerError serverError) {
    if (serverError != null && getActivity() != null) {
      ErrorController.showError(getActivity(), serverError, errorType -> {

      });
    }
  }

  /**
   * A null or empty list hides the recycler, shows the empty view and sends
   * ToggleScheduleAppointmentEvent(false, true). Any other list does the reverse and sends (true,
   * true).
   */
  private void checkForEmptyAppointments(ArrayList<StLukeAppointment> mStLukeAppointments) {
    if (CollectionUtils.isEmpty(mStLukeAppointments)) {
      mBinding.appointmentsRecycler.setVisibility(View.GONE);
      mBinding.emptyAppointments.setVisibility(View.VISIBLE);
      mRxBus2.send(new ToggleScheduleAppointmentEvent(false, true));
    } else {
      mBinding.appointmentsRecycler.setVisibility(View.VISIBLE);
      mBinding.emptyAppointments.setVisibility(View.GONE);
      mRxBus2.send(new ToggleScheduleAppointmentEvent(true, true));
    }
  }

  @Override
  public void openECheckIn(@NotNull String deepLink) {
    // Opens the deep link that the presenter obtained for e-check-in in a web-view screen.
    startActivity(new ECheckinWebViewIntent(getContext(), deepLink));
  }
}
