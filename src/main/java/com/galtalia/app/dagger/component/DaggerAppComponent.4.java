package com.galtalia.app.dagger.component;

import android.app.Application;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.galtalia.app.api.ApiService;
import com.galtalia.app.baseui.SplashActivity;
import com.galtalia.app.baseui.calendar.EventCangeReceiver;
import com.galtalia.app.baseui.fragment.BaseFragment;
import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.config.ConfigModel;
import com.galtalia.app.feature.account.UserModel;
import com.galtalia.app.feature.search.SearchModel;
import com.galtalia.app.feature.signin.SignInModel;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.feature.walkincare.WalkInCareModel;
import com.galtalia.app.intent.DirectionIntent;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.DisconnectHandlerSingleton;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.MainActivity;
import com.galtalia.app.newfeature.appointments.AppointmentListFragment;
import com.galtalia.app.newfeature.appointments.AppointmentRequestAccessFragment;
import com.galtalia.app.newfeature.appointments.NotLoggedInAppoinmentFragment;
import com.galtalia.app.newfeature.appointments.appointmentdetails.AppointmentDetailFragment;
import com.galtalia.app.newfeature.appointments.appointmentdetails.AppointmentDetailPresenter;
import com.galtalia.app.newfeature.appointments.calendar.AppointmentCalendarFragment;
import com.galtalia.app.newfeature.appointments.pastappointments.PastAppointmentsTabFragment;
import com.galtalia.app.newfeature.appointments.scheduling.ScheduleAppointmentActivity;
import com.galtalia.app.newfeature.appointments.scheduling.calendarview.CalendarViewActivity;
import com.galtalia.app.newfeature.appointments.scheduling.confirmation.ConfirmSchedulingFragment;
import com.galtalia.app.newfeature.appointments.scheduling.confirmations.urgentcarereservation.SchedulingConfirmationReservationFragment;
import com.galtalia.app.newfeature.appointments.scheduling.decisiontree.DecisionTreeFragment;
import com.galtalia.app.newfeature.appointments.scheduling.insuranceform.InsuranceFormFragment;
import com.galtalia.app.newfeature.appointments.scheduling.requestappointment.RequestAppointmentFragment;
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_mychart_options.SchedulingMychartOptionsFragment;
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_mychart_options.address_doctors.ChooseAddressToDoctorFragment;
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.SchedulingOptionsListFragment;
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.choosedoctor.SelectDoctorForSchedulingFragment;
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.chooselocation.SchedulingChooseLocationFragment;
import com.galtalia.app.newfeature.appointments.scheduling.selectpatient.SelectPatientFragment;
import com.galtalia.app.newfeature.appointments.scheduling.timeslots.TimeSlotsFragment;
import com.galtalia.app.newfeature.coachmark.CoachMarkController;
import com.galtalia.app.newfeature.coachmark.CoachMarkController_MembersInjector;
import com.galtalia.app.newfeature.comparecare.CompareCareActivity;
import com.galtalia.app.newfeature.createaccount.createaccountviacode.CreateAccountViaCodeActivity;
import com.galtalia.app.newfeature.createaccount.stepone.AboutYouModel;
import com.galtalia.app.newfeature.createaccount.stepone.ConfirmIdentityFragment;
import com.galtalia.app.newfeature.createaccount.steptwob.CreateAccExpQuesFragment;
import com.galtalia.app.newfeature.findcare.FindCareFragment;
import com.galtalia.app.newfeature.findcare.amwell.activity.AboutVideoVisitsActivity;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.aboutpatient.AmWellAboutPatientFragment;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.callbackinformation.CallbackInformationActivity;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.choosepharmacy.ChoosePharmacyActivity;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.insurance.AmWellInsuranceCostFragment;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.paymentsection.AmWellPaymentFragment;
import com.galtalia.app.newfeature.findcare.amwell.postvisitsummary.PostVisitSummaryActivity;
import com.galtalia.app.newfeature.findcare.amwell.presenters.AmWellProviderPresenter;
import com.galtalia.app.newfeature.findcare.amwell.providerdetail.AmWellProviderDetailFragment;
import com.galtalia.app.newfeature.findcare.amwell.selectdependent.SelectDependentFragment;
import com.galtalia.app.newfeature.findcare.doctordetails.DoctorDetailsModel;
import com.galtalia.app.newfeature.findcare.doctorresults.DoctorResultsModel;
import com.galtalia.app.newfeature.findcare.findcaretype.FindCareTypeModel;
import com.galtalia.app.newfeature.findcare.root.FindCareRootModel;
import com.galtalia.app.newfeature.findcare.search.locationsearch.FindLocationFragment;
import com.galtalia.app.newfeature.home.HomeModel;
import com.galtalia.app.newfeature.missinginfo.MissingInfo2Activity;
import com.galtalia.app.newfeature.more.accountsetting.UserAccountSettingFragment;
import com.galtalia.app.newfeature.more.accountsetting.notificationsettings.NotificationSettingsFragment;
import com.galtalia.app.newfeature.more.accountsetting.notificationsettings.NotificationSettingsPresenter;
import com.galtalia.app.newfeature.more.accountsetting.referralcode.SubmitReferralCodeFragment;
import com.galtalia.app.newfeature.more.accountsetting.referralcode.SubmitReferralCodePresenter;
import com.galtalia.app.newfeature.more.accountsetting.securityquestions.UpdateSecurityQuestionsActivity;
import com.galtalia.app.newfeature.more.accountsetting.securityquestions.UpdateSecurityQuestionsPresenter;
import com.galtalia.app.newfeature.mrn.createaccount.stepone.MRNAboutYouFragment;
import com.galtalia.app.newfeature.mrn.createaccount.steptwo.MRNContactInfoFragment;
import com.galtalia.app.newfeature.mrn.setpassword.resetpassword.SetPasswordActivity;
import com.galtalia.app.newfeature.mychart.LinkMyHealthChartActivity;
import com.galtalia.app.newfeature.mychart.SyncHealthRecordsFragment;
import com.galtalia.app.newfeature.mychart.accesscode.LinkChartViaCodeActivity;
import com.galtalia.app.newfeature.mychart.accesscode.LinkMyChartViaCodePresenter;
import com.galtalia.app.newfeature.mychart.linkviaexperian.LinkViaExperianActivity;
import com.galtalia.app.newfeature.mychart.linkviaexperian.profiledetails.LinkViaExpPersonalInfoFragment;
import com.galtalia.app.newfeature.mychart.linkviaexperian.questions.LinkViaExpQuesFragment;
import com.galtalia.app.newfeature.mychart.linkviassn.LinkChartViaSSNActivity;
import com.galtalia.app.newfeature.mychart.proxy.LinkViaProxyActivity;
import com.galtalia.app.newfeature.myhealth.MyHealthFragment;
import com.galtalia.app.newfeature.profiles.MyProfileFragment;
import com.galtalia.app.newfeature.profiles.amwelldependents.AmwellDependentActivity;
import com.galtalia.app.newfeature.profiles.details.NoDependentProfileFragment;
import com.galtalia.app.newfeature.profiles.details.ProfileDetailsFragment;
import com.galtalia.app.newfeature.profiles.edit.EditProfileActivity;
import com.galtalia.app.newfeature.profiles.favorite.MyFavoritesFragment;
import com.galtalia.app.newfeature.profiles.newdependents.AddNewDependentActivity;
import com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypeFragment;
import com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypeModel;
import com.galtalia.app.newfeature.symptoms.SymptomFragment;
import com.galtalia.app.newfeature.waitingroom.NewWaitingRoomActivity;
import com.galtalia.app.util.AnalyticsUtil;
import com.galtalia.app.util.FileStorage;
import com.galtalia.app.util.LocationService;
import com.galtalia.app.util.PermissionHelper;
import com.galtalia.app.util.StoreProvider;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements AppComponent. Every inject overload passes its target to a matching private
 * member-injection routine, and every accessor either returns what one of the Provider fields
 * below yields or builds a new model around provider-supplied dependencies. All providers are read
 * lazily, at call time, so each field must be non-null before the first inject or accessor call; a
 * null field turns that call into a NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<FirebaseAnalytics> provideTrackerProvider;

  private Provider<PermissionHelper> providePermissionsUtilsProvider;

  private Provider<FileStorage> provideFileUtilsProvider;

  private Provider<AnalyticsUtil> provideAnalyticsUtilsProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<GeneralPreferenceHelper> providePreferenceProvider;

  private Provider<LocationService> provideLocationServiceProvider;

  private Provider<SignInModel> signInModelProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<WalkInCareModel> walkInCareModelProvider;

  private Provider<VirtualVisitModel2> virtualVisitModel2Provider;

  private Provider<RxBus> provideRxBusProvider;

  private Provider<StateUtils> provideStateUtilsProvider;

  private Provider<StoreProvider> provideStoreProvider;

  private Provider<ConfigModel> configModelProvider;

  /**
   * Java chooses among these overloads by the argument's static type, not its runtime class. A
   * subclass passed through a supertype reference therefore gets the supertype's overload, or no
   * overload at all, and some of its fields stay unset.
   */
  @Override
  public void inject(AboutVideoVisitsActivity aboutvideoActivity) {
    injectAboutVideoVisitsActivity(aboutvideoActivity);
  }

  @Override
  public void inject(LinkViaExpPersonalInfoFragment linkViaExpPersonalInfoFragment) {
    injectLinkViaExpPersonalInfoFragment(linkViaExpPersonalInfoFragment);
  }

  @Override
  public void inject(AmWellProviderDetailFragment amWellProviderDetailFragment) {
    injectAmWellProviderDetailFragment(amWellProviderDetailFragment);
  }

  @Override
  public void inject(LinkChartViaCodeActivity activity) {
    injectLinkChartViaCodeActivity(activity);
  }

  @Override
  public void inject(LinkMyChartViaCodePresenter linkMyChartViaCodePresenter) {
    injectLinkMyChartViaCodePresenter(linkMyChartViaCodePresenter);
  }

  @Override
  public void inject(LinkViaExpQuesFragment linkViaExpQuesFragment) {
    injectLinkViaExpQuesFragment(linkViaExpQuesFragment);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * The parameter name does not match its type; the overload is still chosen by the
   * NewWaitingRoomActivity type.
   */
  @Override
  public void inject(NewWaitingRoomActivity walkInCareActivity) {
    injectNewWaitingRoomActivity(walkInCareActivity);
  }

  @Override
  public void inject(AmWellAboutPatientFragment aboutPatientFragment) {
    injectAmWellAboutPatientFragment(aboutPatientFragment);
  }

  @Override
  public void inject(ChoosePharmacyActivity choosePharmacyActivity) {
    injectChoosePharmacyActivity(choosePharmacyActivity);
  }

  @Override
  public void inject(FindCareFragment findCareFragment) {
    injectFindCareFragment(findCareFragment);
  }

  @Override
  public void inject(CallbackInformationActivity activity) {
    injectCallbackInformationActivity(activity);
  }

  @Override
  public void inject(NotificationSettingsFragment notificationSettingsFragment) {
    injectNotificationSettingsFragment(notificationSettingsFragment);
  }

  @Override
  public void inject(NotificationSettingsPresenter notificationSettingsPresenter) {
    injectNotificationSettingsPresenter(notificationSettingsPresenter);
  }

  @Override
  public void inject(SubmitReferralCodeFragment submitReferralCodeFragment) {
    injectSubmitReferralCodeFragment(submitReferralCodeFragment);
  }

  @Override
  public void inject(UpdateSecurityQuestionsActivity activity) {
    injectUpdateSecurityQuestionsActivity(activity);
  }

  @Override
  public void inject(UpdateSecurityQuestionsPresenter presenter) {
    injectUpdateSecurityQuestionsPresenter(presenter);
  }

  @Override
  public void inject(UserAccountSettingFragment userAccountSettingFragment) {
    injectUserAccountSettingFragment(userAccountSettingFragment);
  }

  @Override
  public void inject(AmWellInsuranceCostFragment amWellInsuranceCostFragment) {
    injectAmWellInsuranceCostFragment(amWellInsuranceCostFragment);
  }

  @Override
  public void inject(PostVisitSummaryActivity postVisitSummaryActivity) {
    injectPostVisitSummaryActivity(postVisitSummaryActivity);
  }

  @Override
  public void inject(AmWellPaymentFragment amWellPaymentFragment) {
    injectAmWellPaymentFragment(amWellPaymentFragment);
  }

  @Override
  public void inject(MissingInfo2Activity missingInfo2Activity) {
    injectMissingInfo2Activity(missingInfo2Activity);
  }

  @Override
  public void inject(SubmitReferralCodePresenter submitReferralCodePresenter) {
    injectSubmitReferralCodePresenter(submitReferralCodePresenter);
  }

  @Override
  public void inject(FindLocationFragment findLocationFragment) {
    injectFindLocationFragment(findLocationFragment);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(CompareCareActivity compareCareActivity) {
    injectCompareCareActivity(compareCareActivity);
  }

  @Override
  public void inject(MyFavoritesFragment myFavoritesFragment) {
    injectMyFavoritesFragment(myFavoritesFragment);
  }

  @Override
  public void inject(EditProfileActivity editProfileActivity) {
    injectEditProfileActivity(editProfileActivity);
  }

  @Override
  public void inject(AddNewDependentActivity addNewDependentActivity) {
    injectAddNewDependentActivity(addNewDependentActivity);
  }

  @Override
  public void inject(ProfileDetailsFragment profileDetailsFragment) {
    injectProfileDetailsFragment(profileDetailsFragment);
  }

  @Override
  public void inject(AmwellDependentActivity amwellDependentActivity) {
    injectAmwellDependentActivity(amwellDependentActivity);
  }

  @Override
  public void inject(LinkViaProxyActivity linkViaProxyActivity) {
    injectLinkViaProxyActivity(linkViaProxyActivity);
  }

  @Override
  public void inject(MyHealthFragment myHealthFragment) {
    injectMyHealthFragment(myHealthFragment);
  }

  @Override
  public void inject(MyProfileFragment myProfileFragment) {
    injectMyProfileFragment(myProfileFragment);
  }

  @Override
  public void inject(ConfirmIdentityFragment confirmIdentityFragment) {
    injectConfirmIdentityFragment(confirmIdentityFragment);
  }

  @Override
  public void inject(SelectDependentFragment selectDependentFragment) {
    injectSelectDependentFragment(selectDependentFragment);
  }

  @Override
  public void inject(CreateAccountViaCodeActivity createAccountViaCodeActivity) {
    injectCreateAccountViaCodeActivity(createAccountViaCodeActivity);
  }

  @Override
  public void inject(CreateAccExpQuesFragment createAccExpQuesFragment) {
    injectCreateAccExpQuesFragment(createAccExpQuesFragment);
  }

  /**
   * Targets are not limited to screens. Intent helpers, singletons, receivers and presenters also
   * go through member injection here, so each one receives its fields from these same providers.
   */
  @Override
  public void inject(DirectionIntent directionIntent) {
    injectDirectionIntent(directionIntent);
  }

  @Override
  public void inject(AppointmentDetailFragment appointmentDetailsFragment) {
    injectAppointmentDetailFragment(appointmentDetailsFragment);
  }

  @Override
  public void inject(AppointmentDetailPresenter appointmentDetailsPresenter) {
    injectAppointmentDetailPresenter(appointmentDetailsPresenter);
  }

  @Override
  public void inject(AppointmentListFragment appointmentListFragment) {
    injectAppointmentListFragment(appointmentListFragment);
  }

  @Override
  public void inject(AppointmentCalendarFragment appointmentCalendarFragment) {
    injectAppointmentCalendarFragment(appointmentCalendarFragment);
  }

  @Override
  public void inject(EventCangeReceiver eventCangeReceiver) {
    injectEventCangeReceiver(eventCangeReceiver);
  }

  @Override
  public void inject(PastAppointmentsTabFragment pastAppointmentsTabFragment) {
    injectPastAppointmentsTabFragment(pastAppointmentsTabFragment);
  }

  @Override
  public void inject(SelectPatientFragment selectPatientFragment) {
    injectSelectPatientFragment(selectPatientFragment);
  }

  @Override
  public void inject(SchedulingOptionsListFragment schedulingOptionsListFragment) {
    injectSchedulingOptionsListFragment(schedulingOptionsListFragment);
  }

  @Override
  public void inject(SchedulingChooseLocationFragment schedulingChooseLocationFragment) {
    injectSchedulingChooseLocationFragment(schedulingChooseLocationFragment);
  }

  @Override
  public void inject(SelectDoctorForSchedulingFragment selectDoctorForSchedulingFragment) {
    injectSelectDoctorForSchedulingFragment(selectDoctorForSchedulingFragment);
  }

  @Override
  public void inject(NoDependentProfileFragment noDependentProfileFragment) {
    injectNoDependentProfileFragment(noDependentProfileFragment);
  }

  @Override
  public void inject(CalendarViewActivity calendarViewActivity) {
    injectCalendarViewActivity(calendarViewActivity);
  }

  @Override
  public void inject(RequestAppointmentFragment requestAppointmentFragment) {
    injectRequestAppointmentFragment(requestAppointmentFragment);
  }

  @Override
  public void inject(TimeSlotsFragment timeSlotsFragment) {
    injectTimeSlotsFragment(timeSlotsFragment);
  }

  @Override
  public void inject(ScheduleAppointmentActivity scheduleAppointmentActivity) {
    injectScheduleAppointmentActivity(scheduleAppointmentActivity);
  }

  @Override
  public void inject(InsuranceFormFragment insuranceFormFragment) {
    injectInsuranceFormFragment(insuranceFormFragment);
  }

  @Override
  public void inject(SchedulingConfirmationReservationFragment schedulingConfirmationReservationFragment) {
    injectSchedulingConfirmationReservationFragment(schedulingConfirmationReservationFragment);
  }

  @Override
  public void inject(ConfirmSchedulingFragment confirmSchedulingFragment) {
    injectConfirmSchedulingFragment(confirmSchedulingFragment);
  }

  @Override
  public void inject(AppointmentRequestAccessFragment appointmentRequestAccessFragment) {
    injectAppointmentRequestAccessFragment(appointmentRequestAccessFragment);
  }

  @Override
  public void inject(DisconnectHandlerSingleton disconnectHandlerSingleton) {
    injectDisconnectHandlerSingleton(disconnectHandlerSingleton);
  }

  @Override
  public void inject(SymptomFragment symptomFragment) {
    injectSymptomFragment(symptomFragment);
  }

  @Override
  public void inject(ReasonVisitTypeFragment reasonVisitTypeFragment) {
    injectReasonVisitTypeFragment(reasonVisitTypeFragment);
  }

  @Override
  public void inject(SchedulingMychartOptionsFragment schedulingMychartOptionsFragment) {
    injectSchedulingMychartOptionsFragment(schedulingMychartOptionsFragment);
  }

  @Override
  public void inject(ChooseAddressToDoctorFragment chooseAddressToDoctorFragment) {
    injectChooseAddressToDoctorFragment(chooseAddressToDoctorFragment);
  }

  @Override
  public void inject(MRNAboutYouFragment mrnAboutYouFragment) {
    injectMRNAboutYouFragment(mrnAboutYouFragment);
  }

  @Override
  public void inject(MRNContactInfoFragment mrnContactInfoFragment) {
    injectMRNContactInfoFragment(mrnContactInfoFragment);
  }

  @Override
  public void inject(NotLoggedInAppoinmentFragment notLoggedInAppoinmentFragment) {
    injectNotLoggedInAppoinmentFragment(notLoggedInAppoinmentFragment);
  }

  @Override
  public void inject(LinkChartViaSSNActivity linkChartViaSSNActivity) {
    injectLinkChartViaSSNActivity(linkChartViaSSNActivity);
  }

  @Override
  public void inject(LinkMyHealthChartActivity linkMyHealthChartActivity) {
    injectLinkMyHealthChartActivity(linkMyHealthChartActivity);
  }

  @Override
  public void inject(SyncHealthRecordsFragment syncHealthRecordsFragment) {
    injectSyncHealthRecordsFragment(syncHealthRecordsFragment);
  }

  @Override
  public void inject(SetPasswordActivity setPasswordActivity) {
    injectSetPasswordActivity(setPasswordActivity);
  }

  @Override
  public void inject(LinkViaExperianActivity linkViaExperianActivity) {
    injectLinkViaExperianActivity(linkViaExperianActivity);
  }

  @Override
  public void inject(AmWellProviderPresenter amWellProviderPresenter) {
    injectAmWellProviderPresenter(amWellProviderPresenter);
  }

  @Override
  public void inject(DecisionTreeFragment decisionTreeFragment) {
    injectDecisionTreeFragment(decisionTreeFragment);
  }

  @Override
  public DoctorResultsModel doctorResultsModel() {
    return new DoctorResultsModel(provideApiServiceProvider.get());
  }

  @Override
  public DoctorDetailsModel doctorDetailsModel() {
    return new DoctorDetailsModel(provideApiServiceProvider.get());
  }

  @Override
  public AboutYouModel stepOneRootModel() {
    return new AboutYouModel(provideApiServiceProvider.get());
  }

  @Override
  public ReasonVisitTypeModel reasonVisitTypeModel(){
    return new ReasonVisitTypeModel(provideApiServiceProvider.get());
  }

  @Override
  public Application app() {
    return provideApplicationProvider.get();
  }

  @Override
  public Retrofit retrofit() {
    return provideRetrofitProvider.get();
  }

  @Override
  public FirebaseAnalytics tracker() {
    return provideTrackerProvider.get();
  }

  @Override
  public PermissionHelper permissionUtils() {
    return providePermissionsUtilsProvider.get();
  }

  @Override
  public FileStorage fileUtils() {
    return provideFileUtilsProvider.get();
  }

  @Override
  public AnalyticsUtil analyticsUtil() {
    return provideAnalyticsUtilsProvider.get();
  }

  @Override
  public ApiService api() {
    return provideApiServiceProvider.get();
  }

  @Override
  public GeneralPreferenceHelper preference() {
    return providePreferenceProvider.get();
  }

  @Override
  public LocationService locationService() {
    return provideLocationServiceProvider.get();
  }

  @Override
  public SignInModel loginModel() {
    return signInModelProvider.get();
  }

  @Override
  public UserModel userModel() {
    return userModelProvider.get();
  }

  @Override
  public WalkInCareModel walkInCareModel() {
    return walkInCareModelProvider.get();
  }

  @Override
  public VirtualVisitModel2 virtualVisitModel2() {
    return virtualVisitModel2Provider.get();
  }

  @Override
  public SearchModel searchModel() {
    return new SearchModel(provideStoreProvider.get(), provideApiServiceProvider.get());
  }

  @Override
  public ConfigModel configModel() {
    return configModelProvider.get();
  }

  @Override
  public HomeModel homeModel() {
    return new HomeModel(provideApiServiceProvider.get(), providePreferenceProvider.get());
  }

  @Override
  public FindCareTypeModel findCareTypeModel() {
    return new FindCareTypeModel(provideApiServiceProvider.get());
  }

  @Override
  public FindCareRootModel findCareRootModel() {
    return new FindCareRootModel(provideApiServiceProvider.get());
  }

  /**
   * Sets the preference helper on a controller that was built elsewhere and returns the same
   * instance, so the call can be used inline. The controller is never constructed here.
   */
  private CoachMarkController injectCoachMarkController(CoachMarkController instance) {
    CoachMarkController_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    return instance;
  }

  /**
   * Sets four fields on a fragment that already exists and hands back that same instance. Each
   * value is taken from its provider once, at injection time. A fragment keeps those objects even
   * if a provider later yields different ones, so a fragment injected twice may hold different
   * instances than before.
   */
  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    // The RxBus goes into the member named MRxBus2, as the injector method's name shows, so code
    // reading any other bus field on the fragment does not see this value.
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    // The preference helper goes into the member named MGeneralPreferenceHelper2, as the injector
    // method's name shows, and not into a field of the plain name.
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    return instance;
  }

}
