package com.galtalia.app.dagger.component;
import android.content.Context;
import com.galtalia.app.api.ApiService;
import com.galtalia.app.feature.account.UserModel;
import com.galtalia.app.feature.signin.missinginfo.MissingInfoModel;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.appointments.adapters.AppointmentsRecyclerAdapter;
import com.galtalia.app.newfeature.appointments.appointmentdetails.AppointmentDetailPresenter;
import com.galtalia.app.newfeature.appointments.appointmentdetails.AppointmentDetailPresenter_Factory;
import com.galtalia.app.newfeature.appointments.pastappointments.PastAppointmentsPresenter;
import com.galtalia.app.newfeature.appointments.pastappointments.PastAppointmentsPresenter_Factory;
import com.galtalia.app.newfeature.appointments.scheduling.SchedulingActivityPresenter;
import com.galtalia.app.newfeature.appointments.scheduling.SchedulingActivityPresenter_Factory;
import com.galtalia.app.newfeature.appointments.scheduling.calendarview.CalendarViewPresenter;
import com.galtalia.app.newfeature.appointments.scheduling.calendarview.CalendarViewPresenter_Factory;
import com.galtalia.app.newfeature.appointments.scheduling.confirmations.urgentcarereservation.SchedulingConfirmationReservationPresenter;
import com.galtalia.app.newfeature.appointments.scheduling.confirmations.urgentcarereservation.SchedulingConfirmationReservationPresenter_Factory;
import com.galtalia.app.newfeature.appointments.scheduling.decisiontree.DecisionTreeModel;
import com.galtalia.app.newfeature.appointments.scheduling.insuranceform.InsuranceFormPresenter;
import com.galtalia.app.newfeature.appointments.scheduling.insuranceform.InsuranceFormPresenter_Factory;
import com.galtalia.app.newfeature.appointments.scheduling.requestappointment.RequestAppointmentPresenter;
import com.galtalia.app.newfeature.appointments.scheduling.requestappointment.RequestAppointmentPresenter_Factory;
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.SchedulingOptionsListModel;
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.SchedulingOptionsListPresenter;
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.SchedulingOptionsListPresenter_Factory;
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.choosedoctor.SelectDoctorForSchedulingPresenter;
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.choosedoctor.SelectDoctorForSchedulingPresenter_Factory;
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.chooselocation.SchedulingChooseLocationPresenter;
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.chooselocation.SchedulingChooseLocationPresenter_Factory;
import com.galtalia.app.newfeature.appointments.scheduling.selectpatient.SelectPatientPresenter;
import com.galtalia.app.newfeature.appointments.scheduling.selectpatient.SelectPatientPresenter_Factory;
import com.galtalia.app.newfeature.appointments.scheduling.timeslots.TimeSlotsPresenter;
import com.galtalia.app.newfeature.appointments.scheduling.timeslots.TimeSlotsPresenter_Factory;
import com.galtalia.app.newfeature.comparecare.CompareCareModel;
import com.galtalia.app.newfeature.comparecare.CompareCarePresenter;
import com.galtalia.app.newfeature.comparecare.CompareCarePresenter_Factory;
import com.galtalia.app.newfeature.createaccount.createaccountviacode.CreateAccountViaCodeModel;
import com.galtalia.app.newfeature.createaccount.createaccountviacode.CreateAccountViaCodePresenter;
import com.galtalia.app.newfeature.createaccount.createaccountviacode.CreateAccountViaCodePresenter_Factory;
import com.galtalia.app.newfeature.createaccount.stepone.ConfirmIdentityPresenter;
import com.galtalia.app.newfeature.createaccount.stepone.ConfirmIdentityPresenter_Factory;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.aboutpatient.AmWellAboutPatientPresenter;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.aboutpatient.AmWellAboutPatientPresenter_Factory;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.callbackinformation.CallbackInformationPresenter;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.callbackinformation.CallbackInformationPresenter_Factory;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.choosepharmacy.ChoosePharmacyPresenter;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.choosepharmacy.ChoosePharmacyPresenter_Factory;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.insurance.AmWellInsuranceCostPresenter;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.insurance.AmWellInsuranceCostPresenter_Factory;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.paymentsection.AmWellPaymentPresenter;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.paymentsection.AmWellPaymentPresenter_Factory;
import com.galtalia.app.newfeature.findcare.amwell.postvisitsummary.PostVisitSummaryPresenter;
import com.galtalia.app.newfeature.findcare.amwell.postvisitsummary.PostVisitSummaryPresenter_Factory;
import com.galtalia.app.newfeature.findcare.amwell.selectdependent.SelectDependentPresenter;
import com.galtalia.app.newfeature.findcare.amwell.selectdependent.SelectDependentPresenter_Factory;
import com.galtalia.app.newfeature.findcare.search.locationsearch.FindLocationPresenter;
import com.galtalia.app.newfeature.findcare.search.locationsearch.FindLocationPresenter_Factory;
import com.galtalia.app.newfeature.missinginfo.MissingInfo2Presenter;
import com.galtalia.app.newfeature.missinginfo.MissingInfo2Presenter_Factory;
import com.galtalia.app.newfeature.more.accountsetting.deleteaccount.DeleteAccountApiModel;
import com.galtalia.app.newfeature.more.accountsetting.deleteaccount.DeleteAccountPresenter;
import com.galtalia.app.newfeature.more.accountsetting.deleteaccount.DeleteAccountPresenter_Factory;
import com.galtalia.app.newfeature.more.accountsetting.notificationsettings.NotificationSettingsApiModel;
import com.galtalia.app.newfeature.more.accountsetting.notificationsettings.NotificationSettingsPresenter;
import com.galtalia.app.newfeature.more.accountsetting.notificationsettings.NotificationSettingsPresenter_Factory;
import com.galtalia.app.newfeature.more.accountsetting.referralcode.SubmitReferralCodeApiModel;
import com.galtalia.app.newfeature.more.accountsetting.referralcode.SubmitReferralCodePresenter;
import com.galtalia.app.newfeature.more.accountsetting.referralcode.SubmitReferralCodePresenter_Factory;
import com.galtalia.app.newfeature.more.accountsetting.securityquestions.UpdateSecurityQuestionsApiModel;
import com.galtalia.app.newfeature.more.accountsetting.securityquestions.UpdateSecurityQuestionsPresenter;
import com.galtalia.app.newfeature.more.accountsetting.securityquestions.UpdateSecurityQuestionsPresenter_Factory;
import com.galtalia.app.newfeature.mychart.proxy.LinkViaProxyModel;
import com.galtalia.app.newfeature.mychart.proxy.LinkViaProxyPresenter;
import com.galtalia.app.newfeature.mychart.proxy.LinkViaProxyPresenter_Factory;
import com.galtalia.app.newfeature.myhealth.MyHealthModel;
import com.galtalia.app.newfeature.myhealth.MyHealthPresenter;
import com.galtalia.app.newfeature.myhealth.MyHealthPresenter_Factory;
import com.galtalia.app.newfeature.profiles.MyProfilePresenter;
import com.galtalia.app.newfeature.profiles.MyProfilePresenter_Factory;
import com.galtalia.app.newfeature.profiles.amwelldependents.AmwellDependentPresenter;
import com.galtalia.app.newfeature.profiles.amwelldependents.AmwellDependentPresenter_Factory;
import com.galtalia.app.newfeature.profiles.details.NoDependentProfilePresenter;
import com.galtalia.app.newfeature.profiles.details.NoDependentProfilePresenter_Factory;
import com.galtalia.app.newfeature.profiles.details.ProfileDetailsPresenter;
import com.galtalia.app.newfeature.profiles.details.ProfileDetailsPresenter_Factory;
import com.galtalia.app.newfeature.profiles.edit.EditProfilePresenter;
import com.galtalia.app.newfeature.profiles.edit.EditProfilePresenter_Factory;
import com.galtalia.app.newfeature.profiles.favorite.MyFavoritePresenter;
import com.galtalia.app.newfeature.profiles.favorite.MyFavoritePresenter_Factory;
import com.galtalia.app.newfeature.profiles.newdependents.AddNewDependentModel;
import com.galtalia.app.newfeature.profiles.newdependents.AddNewDependentPresenter;
import com.galtalia.app.newfeature.profiles.newdependents.AddNewDependentPresenter_Factory;
import com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypePresenter;
import com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypePresenter_Factory;
import com.galtalia.app.newfeature.symptoms.SymptomPresenter;
import com.galtalia.app.newfeature.symptoms.SymptomPresenter_Factory;
import com.galtalia.app.newfeature.symptoms.SymptomsModel;
import com.galtalia.app.newfeature.waitingroom.NewWaitingRoomPresenter;
import com.galtalia.app.newfeature.waitingroom.NewWaitingRoomPresenter_Factory;
import com.galtalia.app.util.AnalyticsUtil;
import com.vimeo.networking.VimeoClient;

import javax.inject.Provider;

/**
 * Builds each presenter, model and adapter on request from a fixed set of providers. Every get
 * method here returns a new object on each call. Two consumers share a dependency only when it
 * comes from the same Provider field, and only as far as that provider hands back the same
 * instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are read through get() only while a requested object is being built. Each
   * presenter therefore receives what its provider yields at that moment, not at component setup.
   */
  private Provider<MissingInfoModel> missingInfoModelProvider;

  private Provider<AnalyticsUtil> provideAnalyticsUtilsProvider;

  private Provider<Context> provideContextProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<VirtualVisitModel2> virtualVisitModel2Provider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<VimeoClient> provideVimeoClientProvider;

  private Provider<GeneralPreferenceHelper> providePreferenceProvider;

  private Provider<StateUtils> provideStateUtilsProvider;

  private Provider<RxBus> provideRxBusProvider;

  /**
   * The presenter is constructed first and then passed through its inject method. The object
   * returned from that step is the one handed out, so callers must use the return value rather
   * than the freshly constructed instance.
   */
  private NewWaitingRoomPresenter getNewWaitingRoomPresenter() {
    return injectNewWaitingRoomPresenter(
        NewWaitingRoomPresenter_Factory.newInstance(
            virtualVisitModel2Provider.get(), provideVimeoClientProvider.get()));
  }

  private AmWellAboutPatientPresenter getAmWellAboutPatientPresenter() {
    return injectAmWellAboutPatientPresenter(
        AmWellAboutPatientPresenter_Factory.newInstance(
            virtualVisitModel2Provider.get(),
            providePreferenceProvider.get(),
            provideStateUtilsProvider.get()));
  }

  private ChoosePharmacyPresenter getChoosePharmacyPresenter() {
    return injectChoosePharmacyPresenter(
        ChoosePharmacyPresenter_Factory.newInstance(virtualVisitModel2Provider.get()));
  }

  /**
   * Arguments to each newInstance are positional and must follow that factory's parameter order,
   * and the order is not uniform. Here state utils come before preferences, while
   * AmWellAboutPatient and SelectDependent take preferences first and AmwellDependent puts
   * preferences ahead of state utils.
   */
  private CallbackInformationPresenter getCallbackInformationPresenter() {
    return injectCallbackInformationPresenter(
        CallbackInformationPresenter_Factory.newInstance(
            virtualVisitModel2Provider.get(),
            provideStateUtilsProvider.get(),
            providePreferenceProvider.get()));
  }

  /**
   * Each presenter gets its own API model, built fresh per call around the ApiService from the
   * provider. The same holds for the referral code, security questions and delete account models
   * below.
   */
  private NotificationSettingsApiModel getNotificationSettingsApiModel() {
    return new NotificationSettingsApiModel(provideApiServiceProvider.get());
  }

  private NotificationSettingsPresenter getNotificationSettingsPresenter() {
    return injectNotificationSettingsPresenter(
        NotificationSettingsPresenter_Factory.newInstance(getNotificationSettingsApiModel()));
  }

  private SubmitReferralCodeApiModel getSubmitReferralCodeApiModel() {
    return new SubmitReferralCodeApiModel(provideApiServiceProvider.get());
  }

  private SubmitReferralCodePresenter getSubmitReferralCodePresenter() {
    return injectSubmitReferralCodePresenter(
        SubmitReferralCodePresenter_Factory.newInstance(getSubmitReferralCodeApiModel()));
  }

  private UpdateSecurityQuestionsApiModel getUpdateSecurityQuestionsApiModel() {
    return new UpdateSecurityQuestionsApiModel(provideApiServiceProvider.get());
  }

  private UpdateSecurityQuestionsPresenter getUpdateSecurityQuestionsPresenter() {
    return injectUpdateSecurityQuestionsPresenter(
        UpdateSecurityQuestionsPresenter_Factory.newInstance(getUpdateSecurityQuestionsApiModel()));
  }

  private DeleteAccountApiModel getDeleteAccountApiModel() {
    return new DeleteAccountApiModel(provideApiServiceProvider.get());
  }

  private DeleteAccountPresenter getDeleteAccountPresenter() {
    return injectDeleteAccountPresenter(
        DeleteAccountPresenter_Factory.newInstance(getDeleteAccountApiModel()));
  }

  private AmWellInsuranceCostPresenter getAmWellInsuranceCostPresenter() {
    return injectAmWellInsuranceCostPresenter(
        AmWellInsuranceCostPresenter_Factory.newInstance(virtualVisitModel2Provider.get()));
  }

  private PostVisitSummaryPresenter getPostVisitSummaryPresenter() {
    return injectPostVisitSummaryPresenter(
        PostVisitSummaryPresenter_Factory.newInstance(virtualVisitModel2Provider.get()));
  }

  private AmWellPaymentPresenter getAmWellPaymentPresenter() {
    return injectAmWellPaymentPresenter(
        AmWellPaymentPresenter_Factory.newInstance(virtualVisitModel2Provider.get()));
  }

  /**
   * Order is preferences, missing-info model, user model. The missing-info model comes from a
   * provider rather than new, unlike the API models above.
   */
  private MissingInfo2Presenter getMissingInfo2Presenter() {
    return injectMissingInfo2Presenter(
        MissingInfo2Presenter_Factory.newInstance(
            providePreferenceProvider.get(),
            missingInfoModelProvider.get(),
            userModelProvider.get()));
  }

  /**
   * Analytics utilities come first, then the API models, matching FindLocationPresenter's
   * constructor.
   */
  private FindLocationPresenter getFindLocationPresenter() {
    return injectFindLocationPresenter(
        FindLocationPresenter_Factory.newInstance(
            provideAnalyticsUtilsProvider.get(), getApiModels()));
  }

  /**
   * A fresh CompareCareModel is built for every CompareCarePresenter. Whether the visit-type model
   * passed with it is shared depends on reasonVisitTypeModel(), not on this method.
   */
  private CompareCareModel getCompareCareModel() {
    return new CompareCareModel(provideApiServiceProvider.get());
  }

  private CompareCarePresenter getCompareCarePresenter() {
    return injectCompareCarePresenter(
        CompareCarePresenter_Factory.newInstance(getCompareCareModel(), reasonVisitTypeModel()));
  }

  /**
   * The RxBus comes from the same provider used for AmwellDependent and AppointmentDetail. These
   * presenters can exchange events only to the extent that this provider returns one bus for all
   * of them.
   */
  private MyFavoritePresenter getMyFavoritePresenter() {
    return injectMyFavoritePresenter(
        MyFavoritePresenter_Factory.newInstance(
            doctorDetailsModel(),
            getApiModels(),
            getLocationListModel(),
            provideRxBusProvider.get()));
  }

  private EditProfilePresenter getEditProfilePresenter() {
    return injectEditProfilePresenter(
        EditProfilePresenter_Factory.newInstance(
            userModelProvider.get(), providePreferenceProvider.get()));
  }

  private ProfileDetailsPresenter getProfileDetailsPresenter() {
    return injectProfileDetailsPresenter(
        ProfileDetailsPresenter_Factory.newInstance(getApiModels()));
  }

  /**
   * Unlike the other API models, this one also takes preferences. A new instance is made for each
   * AddNewDependentPresenter.
   */
  private AddNewDependentModel getAddNewDependentModel() {
    return new AddNewDependentModel(
        provideApiServiceProvider.get(), providePreferenceProvider.get());
  }

  private AddNewDependentPresenter getAddNewDependentPresenter() {
    return injectAddNewDependentPresenter(
        AddNewDependentPresenter_Factory.newInstance(getApiModels(), getAddNewDependentModel()));
  }

  /**
   * Five dependencies, in this order: preferences, state utils, user model, virtual visit model,
   * RxBus. The virtual visit model comes from the same provider as the AmWell flow presenters.
   */
  private AmwellDependentPresenter getAmwellDependentPresenter() {
    return injectAmwellDependentPresenter(
        AmwellDependentPresenter_Factory.newInstance(
            providePreferenceProvider.get(),
            provideStateUtilsProvider.get(),
            userModelProvider.get(),
            virtualVisitModel2Provider.get(),
            provideRxBusProvider.get()));
  }

  private LinkViaProxyModel getLinkViaProxyModel() {
    return new LinkViaProxyModel(provideApiServiceProvider.get());
  }

  private LinkViaProxyPresenter getLinkViaProxyPresenter() {
    return injectLinkViaProxyPresenter(
        LinkViaProxyPresenter_Factory.newInstance(getLinkViaProxyModel()));
  }

  /**
   * Each call builds a new MyHealthModel from the API service and preferences. MyHealthPresenter
   * therefore never shares its model with another caller.
   */
  private MyHealthModel getMyHealthModel() {
    return new MyHealthModel(provideApiServiceProvider.get(), providePreferenceProvider.get());
  }

  /**
   * Called only from getMyHealthPresenter, so every MyHealthPresenter gets its own
   * DecisionTreeModel.
   */
  private DecisionTreeModel getDecisionTreeModel() {
    return new DecisionTreeModel(provideApiServiceProvider.get());
  }

  /**
   * Argument order is MyHealth model, preferences, doctor details model, decision tree model. The
   * two models built with new here are private to this presenter.
   */
  private MyHealthPresenter getMyHealthPresenter() {
    return injectMyHealthPresenter(
        MyHealthPresenter_Factory.newInstance(
            getMyHealthModel(),
            providePreferenceProvider.get(),
            doctorDetailsModel(),
            getDecisionTreeModel()));
  }

  private MyProfilePresenter getMyProfilePresenter() {
    return injectMyProfilePresenter(MyProfilePresenter_Factory.newInstance(userModelProvider.get()));
  }

  private ConfirmIdentityPresenter getConfirmIdentityPresenter() {
    return injectConfirmIdentityPresenter(
        ConfirmIdentityPresenter_Factory.newInstance(getApiModels()));
  }

  private SelectDependentPresenter getSelectDependentPresenter() {
    return injectSelectDependentPresenter(
        SelectDependentPresenter_Factory.newInstance(
            virtualVisitModel2Provider.get(),
            provideStateUtilsProvider.get(),
            providePreferenceProvider.get()));
  }

  private CreateAccountViaCodeModel getCreateAccountViaCodeModel() {
    return new CreateAccountViaCodeModel(provideApiServiceProvider.get());
  }

  /**
   * The account-creation model is built fresh for each presenter and is followed by preferences in
   * the factory's argument order.
   */
  private CreateAccountViaCodePresenter getCreateAccountViaCodePresenter() {
    return injectCreateAccountViaCodePresenter(
        CreateAccountViaCodePresenter_Factory.newInstance(
            getCreateAccountViaCodeModel(), providePreferenceProvider.get()));
  }

  /**
   * Six dependencies in this order: API models, virtual visit model, preferences, state utils,
   * RxBus, doctor details model. The virtual visit model and bus come from the same providers used
   * by the AmWell and profile presenters.
   */
  private AppointmentDetailPresenter getAppointmentDetailPresenter() {
    return injectAppointmentDetailPresenter(
        AppointmentDetailPresenter_Factory.newInstance(
            getApiModels(),
            virtualVisitModel2Provider.get(),
            providePreferenceProvider.get(),
            provideStateUtilsProvider.get(),
            provideRxBusProvider.get(),
            doctorDetailsModel()));
  }

  /**
   * The adapter is created with new and never passes through an inject method. It receives only
   * the context, preferences and state utils given here.
   */
  private AppointmentsRecyclerAdapter getAppointmentsRecyclerAdapter() {
    return new AppointmentsRecyclerAdapter(
        provideContextProvider.get(),
        providePreferenceProvider.get(),
        provideStateUtilsProvider.get());
  }

  /**
   * The factory takes no arguments, so every dependency this presenter needs has to arrive through
   * the inject step that follows construction.
   */
  private PastAppointmentsPresenter getPastAppointmentsPresenter() {
    return injectPastAppointmentsPresenter(PastAppointmentsPresenter_Factory.newInstance());
  }

  /**
   * Like PastAppointments, this presenter is built with no constructor arguments and relies
   * entirely on the inject step.
   */
  private SelectPatientPresenter getSelectPatientPresenter() {
    return injectSelectPatientPresenter(SelectPatientPresenter_Factory.newInstance());
  }

  /**
   * Four builders call this separately: SelectDoctorForScheduling, SchedulingOptionsList,
   * SchedulingChooseLocation and RequestAppointment. Each call creates its own
   * SchedulingOptionsListModel, so state held in one model is not seen by the presenters holding
   * the others. Share one instance only through a provider.
   */
  private SchedulingOptionsListModel getSchedulingOptionsListModel() {
    return new SchedulingOptionsListModel(provideApiServiceProvider.get());
  }

  /**
   * Gets its own SchedulingOptionsListModel, separate from the ones built for the other scheduling
   * presenters, together with the visit-type and doctor details models and preferences.
   */
  private SelectDoctorForSchedulingPresenter getSelectDoctorForSchedulingPresenter() {
    return injectSelectDoctorForSchedulingPresenter(
        SelectDoctorForSchedulingPresenter_Factory.newInstance(
            getSchedulingOptionsListModel(),
            reasonVisitTypeModel(),
            doctorDetailsModel(),
            providePreferenceProvider.get()));
  }

  private SchedulingOptionsListPresenter getSchedulingOptionsListPresenter() {
    return injectSchedulingOptionsListPresenter(
        SchedulingOptionsListPresenter_Factory.newInstance(getSchedulingOptionsListModel()));
  }

  private ReasonVisitTypePresenter getReasonVisitTypePresenter() {
    return injectReasonVisitTypePresenter(
        ReasonVisitTypePresenter_Factory.newInstance(reasonVisitTypeModel()));
  }

  private SchedulingChooseLocationPresenter getSchedulingChooseLocationPresenter() {
    return injectSchedulingChooseLocationPresenter(
        SchedulingChooseLocationPresenter_Factory.newInstance(getSchedulingOptionsListModel()));
  }

  private NoDependentProfilePresenter getNoDependentProfilePresenter() {
    return injectNoDependentProfilePresenter(
        NoDependentProfilePresenter_Factory.newInstance(userModelProvider.get()));
  }

  private CalendarViewPresenter getCalendarViewPresenter() {
    return injectCalendarViewPresenter(CalendarViewPresenter_Factory.newInstance(getApiModels()));
  }

  private RequestAppointmentPresenter getRequestAppointmentPresenter() {
    return injectRequestAppointmentPresenter(
        RequestAppointmentPresenter_Factory.newInstance(getSchedulingOptionsListModel()));
  }

  private TimeSlotsPresenter getTimeSlotsPresenter() {
    return injectTimeSlotsPresenter(
        TimeSlotsPresenter_Factory.newInstance(getApiModels(), reasonVisitTypeModel()));
  }

  private SchedulingActivityPresenter getSchedulingActivityPresenter() {
    return injectSchedulingActivityPresenter(
        SchedulingActivityPresenter_Factory.newInstance(reasonVisitTypeModel()));
  }

  /**
   * Built with no constructor arguments. Anything the insurance form needs comes only from the
   * inject step.
   */
  private InsuranceFormPresenter getInsuranceFormPresenter() {
    return injectInsuranceFormPresenter(InsuranceFormPresenter_Factory.newInstance());
  }

  private SchedulingConfirmationReservationPresenter getSchedulingConfirmationReservationPresenter() {
    return injectSchedulingConfirmationReservationPresenter(
        SchedulingConfirmationReservationPresenter_Factory.newInstance(getApiModels()));
  }

  /**
   * A new SymptomsModel is made for each SymptomPresenter, built around the provided ApiService.
   */
  private SymptomsModel getSymptomsModel() {
    return new SymptomsModel(provideApiServiceProvider.get());
  }

  private SymptomPresenter getSymptomPresenter() {
    return injectSymptomPresenter(SymptomPresenter_Factory.newInstance(getSymptomsModel()));
  }

}
