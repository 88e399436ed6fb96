/*
 * Runs the appointment scheduling flow in one container. On creation it shows the presenter's
 * first screen to a signed-in user, or a sign-in prompt fragment otherwise, and later steps are
 * swapped into R.id.schedule_container. Flow state lives in the AppointmentSchedulingFactory
 * singleton, which this activity reads to build confirmation bundles and resets when a signed-in
 * user leaves. Results from the prompt's child activities reach onActivityResult, which picks the
 * next screen by result code. Steps pushed by loadFragment share one named back-stack entry so
 * they can be unwound together, and scheduling errors end the activity with an error flag in its
 * result intent.
 */
package com.galtalia.app.newfeature.appointments.scheduling;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galtalia.app.R;
import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.baseui.BaseActivity;
import com.galtalia.app.baseui.fragment.BaseFragment;
import com.galtalia.app.intent.MainIntent;
import com.galtalia.app.model.entities.reasontype.ReasonVisitRequest;
import com.galtalia.app.model.entities.reasontype.ReasonVisitTypeResponse;
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory;
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants;
import com.galtalia.app.newfeature.appointments.scheduling.confirmation.ConfirmAppointmentFragment;
import com.galtalia.app.newfeature.appointments.scheduling.confirmation.ConfirmSchedulingFragment;
import com.galtalia.app.newfeature.appointments.scheduling.confirmation.ConfirmationModel;
import com.galtalia.app.newfeature.appointments.scheduling.decisiontree.DecisionTreeFragment;
import com.galtalia.app.newfeature.appointments.scheduling.selectpatient.SelectPatientFragment;
import com.galtalia.app.newfeature.appointments.scheduling.timeslots.TimeSlotsFragment;
import com.galtalia.app.newfeature.dashboard.FragmentController;
import com.galtalia.app.newfeature.mrn.MRNNotLoggedInFragment;
import com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypeFragment;
import com.galtalia.app.newfeature.symptoms.SymptomFragment;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class ScheduleAppointmentActivity extends BaseActivity implements
    ScheduleAppointmentImpl, SchedulingActivityView {
  private static final String SCHEDULE_APPT_STACK_NAME = "schedule_appt_stack_name";
  /**
   * When true, performFinishOperation sets RESULT_OK before finishing from an empty back stack. It
   * changes only through setResultSet.
   */
  private boolean isResultSet;
  /**
   * Set during onCreate before attachView; every presenter call in this class depends on it.
   */
  @Inject
  SchedulingActivityPresenter mPresenter;

  @Override
  public int getLayoutResId() {
    return R.layout.activity_schedule_appointment;

  }

  @Override
  public String getScreenName() {
    return getString(R.string.analytics_screen_scheduling_flow_start);
  }


  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection has to come before attachView and every presenter use that follows.
    GaltaLiaApplication.getAppComponent(this).inject(this);
    mPresenter.attachView(this);
    // When the activity is recreated from saved state, the main screen is launched as well, and
    // the rest of onCreate still runs and rebuilds the first screen.
    if (savedInstanceState != null) {
      startActivity(new MainIntent(this));
      Log.i("MainActivity", "OnCreate:- " + savedInstanceState.toString());
    } else Log.i("MainActivity", "OnCreate");

    // Registers this activity with the shared controller that getController returns.
    ScheduleAppointmentController.getController().attach(this);
    // A signed-out user gets the sign-in prompt, with the practice id turned into a string (0
    // becomes "0"). The prompt is tagged with its class name so onActivityResult can find it
    // again.
    if (isLoggedIn()) showPrimaryScreen();
    else
      getSupportFragmentManager().
          beginTransaction().replace(R.id.schedule_container,
          MRNNotLoggedInFragment
              .newInstance(
                  getString(R.string.schedule_an_appointment),
                  getString(R.string.title_schedule_appointment_signin),
                  getString(R.string.lbl_back),
                  true,
                  AppointmentSchedulingFactory.getInstance().getPracticeId() + ""),
          MRNNotLoggedInFragment.class.getSimpleName())
          .commit();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Assumes the prompt fragment is still added under the tag set in onCreate; it receives the
    // result before this activity acts on it.
    if (requestCode == MRNNotLoggedInFragment.REQUEST_CREATE_ACCOUNT) {
      ((MRNNotLoggedInFragment) getSupportFragmentManager().
          findFragmentByTag(MRNNotLoggedInFragment.class.getSimpleName()))
          .onActivityResult(requestCode, resultCode, data);
      // 32001 and 32003 open confirmation with notLoginEpicExist set to true and false, 32002 goes
      // to visit reasons, and 32004 and 32005 both start the decision tree with no arguments. Any
      // other code changes nothing.
      switch (resultCode) {
        case 32001:
          openConfirmationPopup(true);
          break;
        case 32002:
          loadReasonFragment();
          break;
        case 32003:
          openConfirmationPopup(false);
          break;
        case 32004:
        case 32005:
          getSupportFragmentManager().
              beginTransaction().replace(R.id.schedule_container,
              DecisionTreeFragment.newInstance(null),
              DecisionTreeFragment.class.getSimpleName())
              .commit();
          break;
        default:
          break;
      }

    } else if (requestCode == MRNNotLoggedInFragment.REQUEST_SIGN_IN) {
      // After a sign-in the caller learns of it through ACTION_SIGNED_IN, the factory records that
      // the sign-in came from here for handleSchedulingError, and the flow restarts at the
      // signed-in first screen. If the user is still signed out, the prompt stays.
      if (isLoggedIn()) {
        Intent intent = new Intent();
        intent.putExtra(SchedulingConstants.ACTION_SIGNED_IN,true);
        setResult(RESULT_OK, intent);
        AppointmentSchedulingFactory.getInstance().setSignedFromScheduling(true);
        showPrimaryScreen();
      }
    }
  }

  /**
   * For a COMPARE_CARE start the presenter fetches visit types using the patient and provider ids,
   * and the answer arrives in onVisitTypeFetch. Every other start shows the visit-reason list with
   * the same confirmation bundle.
   */
  private void loadReasonFragment() {
    if (AppointmentSchedulingFactory.getInstance().getStartFrom()
        == SchedulingConstants.AppointmentStartFrom.COMPARE_CARE) {
      ReasonVisitRequest request = new ReasonVisitRequest();
      request.mProfileId = AppointmentSchedulingFactory.getInstance().getPatientId();
      request.mProviderId = AppointmentSchedulingFactory.getInstance().getmProviderDetails().getId();
      mPresenter.getReasonVisitTypeWithoutLogin(request,getConfirmationModel());

    }else
    getSupportFragmentManager().
        beginTransaction().replace(R.id.schedule_container,
        ReasonVisitTypeFragment.newInstance(getConfirmationModel()),
        ReasonVisitTypeFragment.class.getSimpleName())
        .commit();
  }

  @NotNull
  private Bundle getConfirmationModel() {
    Bundle bundle = new Bundle();
    ConfirmationModel confirmationModel = new ConfirmationModel();
    confirmationModel.setUserName(AppointmentSchedulingFactory.getInstance().getmPatientDetails().getFirstName());
    confirmationModel.setmSelectedDoctor(AppointmentSchedulingFactory.getInstance().getmProviderDetails());
    confirmationModel.setmSchedulingRequest(AppointmentSchedulingFactory.getInstance().getSchedulingRequest());
    confirmationModel.setmSchedulingTypeScreen(
        AppointmentSchedulingFactory.getInstance().getTimeSlotRequest().getSchedulingTypeScreen());
    confirmationModel.setmAppointmentId(AppointmentSchedulingFactory.getInstance().getAppointmentId());
    confirmationModel.setmPatientDetailsId(AppointmentSchedulingFactory.getInstance().getPatientId());
    if (AppointmentSchedulingFactory.getInstance().getSelectedTimeSlot() != null) {
      confirmationModel.setmSelectedTimeSlot(AppointmentSchedulingFactory.getInstance().getSelectedTimeSlot());
    }
    if (AppointmentSchedulingFactory.getInstance().getPracticeDetails() != null) {
      confirmationModel.setmSelectedAddress(AppointmentSchedulingFactory.getInstance().getPracticeDetails());
    }
    bundle.putParcelable("ConfirmAppointmentModel", confirmationModel);
    return bundle;
  }


  /**
   * The time slot request's screen code chooses between the rescheduling screen and the normal
   * first screen. A null screen means there is nothing to show, and the else branch at the end may
   * go straight to confirmation.
   */
  void showPrimaryScreen() {
    BaseFragment scheduleScreen = null;
    if(AppointmentSchedulingFactory.getInstance().getTimeSlotRequest()
        .getSchedulingTypeScreen() == SchedulingConstants.SchedulingTypeScreen.RESCHEDULE_APPOINTMENT.getIndex())
    {
      scheduleScreen = mPresenter.getReschedulingScreen();
    }else{
      scheduleScreen = mPresenter.getPrimarySchedulingScreen();
    }

    if (scheduleScreen != null) {
      // Decision-tree screens get no arguments and the DecisionTreeFragment tag. Other screens
      // keep their existing arguments and gain ACTION_MFROM, plus the chosen visit's id when the
      // launching intent carries it.
      if (AppointmentSchedulingFactory.getInstance().isUseDecisionTree()) {
        scheduleScreen.setArguments(null);
        getSupportFragmentManager().beginTransaction().
            replace(R.id.schedule_container, scheduleScreen,
                DecisionTreeFragment.class.getSimpleName())
            .commit();
      } else {Bundle bundle = scheduleScreen.getArguments()!=null?scheduleScreen.getArguments():new Bundle();
      bundle.putString(SchedulingConstants.ACTION_MFROM,
          getIntent()!=null&&getIntent().hasExtra(SchedulingConstants.ACTION_MFROM)&&
          !TextUtils.isEmpty(getIntent().getStringExtra(SchedulingConstants.ACTION_MFROM))?
              getIntent().getStringExtra(SchedulingConstants.ACTION_MFROM):"");
      if(getIntent()!=null&&getIntent().hasExtra("select_visit_ecpicId")
      && getIntent().getStringExtra("select_visit_ecpicId")!=null){
        bundle.putString("select_visit_ecpicId",
            getIntent().getStringExtra("select_visit_ecpicId"));
      }
        scheduleScreen.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().
            replace(R.id.schedule_container, scheduleScreen,
                SelectPatientFragment.class.getSimpleName())
            .commit();
      }
    } else {
      // With no screen to show, confirmation opens only when the patient, provider and practice
      // ids are all non-zero and a slot is selected. Otherwise the container is left as it was.
      AppointmentSchedulingFactory request = AppointmentSchedulingFactory.getInstance();
      if (request.getPatientId() != 0 && request.getProviderId() != 0
          && request.getPracticeId() != 0
          && request.getSelectedTimeSlot() != null) {
        //do flow for already verified flows
        openConfirmationPopup(false);
      }
    }
  }

  /**
   * notLoginEpicExist is added only while signed out. The fragment is a ConfirmAppointmentFragment
   * tagged with the ConfirmSchedulingFragment name, so a lookup by that tag finds it.
   */
  private void openConfirmationPopup(boolean notLoginEpicExist) {
    Bundle bundle = new Bundle();
    if (!mGeneralPreferenceHelper.isLoggedIn()) {
      bundle.putBoolean("notLoginEpicExist", notLoginEpicExist);
    }
    bundle.putParcelable("ConfirmAppointmentModel", AppointmentSchedulingFactory.getInstance().getConfirmAppointmentModel());
    getSupportFragmentManager().beginTransaction().
        replace(R.id.schedule_container,
            ConfirmAppointmentFragment.newInstance(bundle),
            ConfirmSchedulingFragment.class.getSimpleName())
        .commit();
  }

  /**
   * Adds the fragment on top instead of replacing, so earlier steps stay underneath. Every entry
   * uses the same back-stack name, which popAllFragments relies on.
   */
  @Override
  public void loadFragment(BaseFragment fragment) {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.setCustomAnimations(R.anim.slide_in_right, 0, 0, R.anim.slide_out_right);
    transaction.add(R.id.schedule_container, fragment);
    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    transaction.addToBackStack(SCHEDULE_APPT_STACK_NAME);
    transaction.commit();
  }

  @Override
  public void popAllFragments() {
    // An inclusive pop removes the oldest entry with this name and everything above it, so all
    // steps added by loadFragment go at once.
    getSupportFragmentManager().popBackStack(SCHEDULE_APPT_STACK_NAME,
        FragmentManager.POP_BACK_STACK_INCLUSIVE);
  }

  @Override
  public boolean finishCurrentFragment() {
    return performFinishOperation();
  }

  /**
   * With an empty back stack the activity finishes, and the factory is reset only for signed-in
   * users, so a signed-out flow keeps its state. The pop that follows then returns false;
   * otherwise it pops the top step and returns true.
   */
  private boolean performFinishOperation() {
    if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
      if (mGeneralPreferenceHelper.isLoggedIn()) {
        AppointmentSchedulingFactory.getInstance().reset();
      }
      if(isResultSet)setResult(RESULT_OK);
      finish();
    }
    return getSupportFragmentManager().popBackStackImmediate();
  }

  @Override
  public String getPreviousFragmentName() {
    return FragmentController.getName(getSupportFragmentManager());
  }

  @NotNull
  @Override
  public FragmentController<?> getController() {
    return ScheduleAppointmentController.getController();
  }

  @Override
  protected void onPause() {
    super.onPause();

    // A finishing, signed-in flow clears the shared factory, while a pause without finishing keeps
    // it for when the user returns.
    if (this.isFinishing() && mGeneralPreferenceHelper.isLoggedIn()) {

      AppointmentSchedulingFactory.getInstance().reset();
      System.out.println("Resetting Scheduling factory in SchAppActivity");
    }
  }

  @Override
  public Context getAppContextFromView() {
    return getApplicationContext();
  }

  @Override
  public void onBackPressed() {
    // While signed out on the visit-reason or confirmation step, the current step is finished
    // first. The second check then runs on whatever the container now holds: if patient details
    // exist, that fragment restarts scheduling with request code 105; otherwise the normal finish
    // operation runs.
    if ((getSupportFragmentManager().
        findFragmentById(R.id.schedule_container) instanceof ReasonVisitTypeFragment ||
        getSupportFragmentManager().
            findFragmentById(R.id.schedule_container) instanceof ConfirmSchedulingFragment)
        && !mGeneralPreferenceHelper.isLoggedIn()) {
      finishCurrentFragment();
    }
    if((getSupportFragmentManager().
        findFragmentById(R.id.schedule_container) instanceof ConfirmSchedulingFragment ||
        getSupportFragmentManager().
            findFragmentById(R.id.schedule_container) instanceof ReasonVisitTypeFragment)&&
        !mGeneralPreferenceHelper.isLoggedIn()&&
        AppointmentSchedulingFactory.getInstance().getmPatientDetails()!=null){
      ((BaseFragment)getSupportFragmentManager().
          findFragmentById(R.id.schedule_container)).
          startSchedulingActivity(105, null);
    } else {
      performFinishOperation();
    }
  }

  public boolean isResultSet() {
    return isResultSet;
  }

  public void setResultSet(boolean resultSet) {
    isResultSet = resultSet;
  }

  @Override
  public void handleSchedulingError() {
    // When signed in, any step except time slots ends the flow with the error flag, the
    // sign-in-origin flag and a non-zero patient id. When signed out, only the confirmation steps
    // end it, with just the error flag. A time-slot error while signed in, or an empty container,
    // does nothing.
    BaseFragment scheduleFragment =
        (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.schedule_container);
    if (scheduleFragment != null && !(scheduleFragment instanceof TimeSlotsFragment) &&
        mGeneralPreferenceHelper.isLoggedIn()) {
      Intent intent = new Intent();
      intent.putExtra(SchedulingConstants.ACTION_SIGNED_IN,
              AppointmentSchedulingFactory.getInstance().isSignedFromScheduling());
      if (AppointmentSchedulingFactory.getInstance().getPatientId() != 0) {
        intent.putExtra(SchedulingConstants.ACTION_PATIENT_SELECTED,
                AppointmentSchedulingFactory.getInstance().getPatientId());
      }
      intent.putExtra(SchedulingConstants.ACTION_SCHEDULING_ERROR, true);
      setResult(RESULT_OK, intent);
      finish();

    }
    else if (scheduleFragment instanceof ConfirmSchedulingFragment || (scheduleFragment instanceof ConfirmAppointmentFragment && !mGeneralPreferenceHelper.isLoggedIn())) {
      Intent intent = new Intent();
      intent.putExtra(SchedulingConstants.ACTION_SCHEDULING_ERROR, true);
      setResult(RESULT_OK, intent);
      finish();
    }
  }

  /**
   * Presenter callback for the COMPARE_CARE path of loadReasonFragment. It skips the reason list
   * and opens symptoms with the default visit type already filled in.
   */
  @Override
  public void onVisitTypeFetch(@NotNull List<ReasonVisitTypeResponse> visitTypeResponse,
                               @NotNull Bundle bundle) {
    getSupportFragmentManager().
        beginTransaction().replace(R.id.schedule_container,
        SymptomFragment.newInstance(getDirectBundle(visitTypeResponse,bundle)),
        SymptomFragment.class.getSimpleName())
        .commit();
  }

  /**
   * Writes the default visit's epic id, id and text into the caller's bundle and returns that same
   * bundle. With no visit types the bundle comes back unchanged.
   */
  private Bundle getDirectBundle(List<ReasonVisitTypeResponse> visitTypeResponse,
                                 Bundle bundle) {
    ReasonVisitTypeResponse defaultResponse = getDefaultInList(visitTypeResponse);
    if(defaultResponse!=null) {
      String visitType = defaultResponse.getEpicCID();
      bundle.putString("select_visit_ecpicId", visitType);
      bundle.putInt("selected_visit_id", defaultResponse.getId());
      bundle.putString("selected_visit_Text", defaultResponse.getVisitType());
    }
    return bundle;
  }

  /**
   * Returns the first item flagged as default, else the first item: [A, B(default), C(default)]
   * gives B and [A, B] gives A. A null or empty list gives null.
   */
  private ReasonVisitTypeResponse getDefaultInList(List<ReasonVisitTypeResponse> responseList) {
    if(responseList!=null && !responseList.isEmpty()){
      for(int index =0;index<responseList.size();index++){
        if(responseList.get(index).isDefault()){
          return responseList.get(index);
        }
      }
      return responseList.get(0);
    }
    return null;
  }

  /**
   * Loading callbacks from the view contract show nothing in this activity.
   */
  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }
}
