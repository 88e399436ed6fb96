/*
 * Implements the app's dependency graph in plain Java: a Builder collects seven module objects,
 * the private constructor hands them to initialize, and initialize wraps a factory for each
 * app-wide dependency in DoubleCheck so that object is created on its first get() and then reused
 * for the life of the component. Activities, fragments, services and presenters that already exist
 * call a public inject overload, which forwards to a private routine that writes each injected
 * field through a _MembersInjector helper, base-class fields first. Presenters and most models are
 * assembled on demand by private get methods and by the interface's model accessors, and each such
 * call creates new objects around the shared providers. Nothing beyond factories and wrappers
 * exists until a provider is first read, so an early call can build a whole chain, for example
 * Context, then OkHttpClient, Retrofit and ApiService.
 */
package com.galtalia.app.dagger.component;

import android.app.Application;
import android.content.Context;

import com.taldavo.sdk.AWSDK;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.galtalia.app.amwell.AmWellService;
import com.galtalia.app.amwell.AmWellServicePresenter;
import com.galtalia.app.amwell.AmWellService_MembersInjector;
import com.galtalia.app.amwell.appointments.AmWellAppointmentsPresenter;
import com.galtalia.app.amwell.appointments.AmWellAppointmentsService;
import com.galtalia.app.amwell.appointments.AmWellAppointmentsService_MembersInjector;
import com.galtalia.app.api.ApiService;
import com.galtalia.app.api.AuthenticationInterceptor;
import com.galtalia.app.api.AuthenticationInterceptor_MembersInjector;
import com.galtalia.app.api2.ApiModels;
import com.galtalia.app.baseui.AbstractLocationActivity;
import com.galtalia.app.baseui.AbstractLocationActivity_MembersInjector;
import com.galtalia.app.baseui.BaseActivity;
import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.baseui.SplashActivity;
import com.galtalia.app.baseui.SplashActivity_MembersInjector;
import com.galtalia.app.baseui.calendar.EventCangeReceiver;
import com.galtalia.app.baseui.calendar.EventCangeReceiver_MembersInjector;
import com.galtalia.app.baseui.fragment.BaseFragment;
import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.config.ConfigModel;
import com.galtalia.app.config.ConfigModel_Factory;
import com.galtalia.app.config.ConfigService;
import com.galtalia.app.config.ConfigService_MembersInjector;
import com.galtalia.app.dagger.module.ApiModule;
import com.galtalia.app.dagger.module.ApiModule_ProvideApiServiceFactory;
import com.galtalia.app.dagger.module.ApplicationModule;
import com.galtalia.app.dagger.module.ApplicationModule_ProvideAWSDKFactory;
import com.galtalia.app.dagger.module.ApplicationModule_ProvideApplicationFactory;
import com.galtalia.app.dagger.module.ApplicationModule_ProvideContextFactory;
import com.galtalia.app.dagger.module.ApplicationModule_ProvideRxBusFactory;
import com.galtalia.app.dagger.module.ApplicationModule_ProvideVimeoClientFactory;
import com.galtalia.app.dagger.module.GoogleAnalyticsModule;
import com.galtalia.app.dagger.module.GoogleAnalyticsModule_ProvideTrackerFactory;
import com.galtalia.app.dagger.module.LocationModule;
import com.galtalia.app.dagger.module.LocationModule_ProvideLocationRequestFactory;
import com.galtalia.app.dagger.module.LocationModule_ProvideLocationServiceFactory;
import com.galtalia.app.dagger.module.LocationModule_ProvideLocationSettingsRequestFactory;
import com.galtalia.app.dagger.module.LocationModule_ProvideReactiveLocationProviderFactory;
import com.galtalia.app.dagger.module.RestModule;
import com.galtalia.app.dagger.module.RestModule_ProvideOkHttpClientFactory;
import com.galtalia.app.dagger.module.RestModule_ProvideRetrofitFactory;
import com.galtalia.app.dagger.module.StorageModule;
import com.galtalia.app.dagger.module.StorageModule_ProvidePreferenceFactory;
import com.galtalia.app.dagger.module.StorageModule_ProvideStoreFactory;
import com.galtalia.app.dagger.module.UtilsModule;
import com.galtalia.app.dagger.module.UtilsModule_ProvideAnalyticsUtilsFactory;
import com.galtalia.app.dagger.module.UtilsModule_ProvideFileUtilsFactory;
import com.galtalia.app.dagger.module.UtilsModule_ProvidePermissionsUtilsFactory;
import com.galtalia.app.dagger.module.UtilsModule_ProvideStateUtilsFactory;
import com.galtalia.app.feature.account.UserModel;
import com.galtalia.app.feature.account.UserModel_Factory;
import com.galtalia.app.feature.appupdate.AppUpdateController;
import com.galtalia.app.feature.appupdate.AppUpdateController_MembersInjector;
import com.galtalia.app.feature.search.SearchModel;
import com.galtalia.app.feature.signin.SignInModel;
import com.galtalia.app.feature.signin.SignInModel_Factory;
import com.galtalia.app.feature.signin.forgotpassword.ForgotPasswordModel;
import com.galtalia.app.feature.signin.missinginfo.MissingInfoModel;
import com.galtalia.app.feature.signin.missinginfo.MissingInfoModel_Factory;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2_Factory;
import com.galtalia.app.feature.walkincare.WalkInCareModel;
import com.galtalia.app.feature.walkincare.WalkInCareModel_Factory;
import com.galtalia.app.intent.DirectionIntent;
import com.galtalia.app.intent.DirectionIntent_MembersInjector;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.DisconnectHandlerSingleton;
import com.galtalia.app.model.preference.DisconnectHandlerSingleton_MembersInjector;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.newfeature.MainActivity;
import com.galtalia.app.newfeature.appointments.AppointmentListFragment;
import com.galtalia.app.newfeature.appointments.AppointmentListFragment_MembersInjector;
import com.galtalia.app.newfeature.appointments.AppointmentListModel;
import com.galtalia.app.newfeature.appointments.AppointmentListPresenter;
import com.galtalia.app.newfeature.appointments.AppointmentListPresenter_Factory;
import com.galtalia.app.newfeature.appointments.AppointmentRequestAccessFragment;
import com.galtalia.app.newfeature.appointments.AppointmentRequestAccessFragment_MembersInjector;
import com.galtalia.app.newfeature.appointments.NotLoggedInAppoinmentFragment;
import com.galtalia.app.newfeature.appointments.NotLoggedInAppoinmentFragment_MembersInjector;
import com.galtalia.app.newfeature.appointments.adapters.AppointmentsRecyclerAdapter;
import com.galtalia.app.newfeature.appointments.appointmentdetails.AppointmentDetailFragment;
import com.galtalia.app.newfeature.appointments.appointmentdetails.AppointmentDetailFragment_MembersInjector;
import com.galtalia.app.newfeature.appointments.appointmentdetails.AppointmentDetailPresenter;
import com.galtalia.app.newfeature.appointments.appointmentdetails.AppointmentDetailPresenter_Factory;
import com.galtalia.app.newfeature.appointments.calendar.AppointmentCalendarFragment;
import com.galtalia.app.newfeature.appointments.calendar.AppointmentCalendarFragment_MembersInjector;
import com.galtalia.app.newfeature.appointments.pastappointments.PastAppointmentsPresenter;
import com.galtalia.app.newfeature.appointments.pastappointments.PastAppointmentsPresenter_Factory;
import com.galtalia.app.newfeature.appointments.pastappointments.PastAppointmentsTabFragment;
import com.galtalia.app.newfeature.appointments.pastappointments.PastAppointmentsTabFragment_MembersInjector;
import com.galtalia.app.newfeature.appointments.scheduling.ScheduleAppointmentActivity;
import com.galtalia.app.newfeature.appointments.scheduling.ScheduleAppointmentActivity_MembersInjector;
import com.galtalia.app.newfeature.appointments.scheduling.SchedulingActivityPresenter;
import com.galtalia.app.newfeature.appointments.scheduling.SchedulingActivityPresenter_Factory;
import com.galtalia.app.newfeature.appointments.scheduling.calendarview.CalendarViewActivity;
import com.galtalia.app.newfeature.appointments.scheduling.calendarview.CalendarViewActivity_MembersInjector;
import com.galtalia.app.newfeature.appointments.scheduling.calendarview.CalendarViewPresenter;
import com.galtalia.app.newfeature.appointments.scheduling.calendarview.CalendarViewPresenter_Factory;
import com.galtalia.app.newfeature.appointments.scheduling.confirmation.ConfirmSchedulingFragment;
import com.galtalia.app.newfeature.appointments.scheduling.confirmation.ConfirmSchedulingFragment_MembersInjector;
import com.galtalia.app.newfeature.appointments.scheduling.confirmations.urgentcarereservation.SchedulingConfirmationReservationFragment;
import com.galtalia.app.newfeature.appointments.scheduling.confirmations.urgentcarereservation.SchedulingConfirmationReservationFragment_MembersInjector;
import com.galtalia.app.newfeature.appointments.scheduling.confirmations.urgentcarereservation.SchedulingConfirmationReservationPresenter;
import com.galtalia.app.newfeature.appointments.scheduling.confirmations.urgentcarereservation.SchedulingConfirmationReservationPresenter_Factory;
import com.galtalia.app.newfeature.appointments.scheduling.decisiontree.DecisionTreeFragment;
import com.galtalia.app.newfeature.appointments.scheduling.decisiontree.DecisionTreeFragment_MembersInjector;
import com.galtalia.app.newfeature.appointments.scheduling.decisiontree.DecisionTreeModel;
import com.galtalia.app.newfeature.appointments.scheduling.decisiontree.DecisionTreePresenter;
import com.galtalia.app.newfeature.appointments.scheduling.decisiontree.DecisionTreePresenter_Factory;
import com.galtalia.app.newfeature.appointments.scheduling.insuranceform.InsuranceFormFragment;
import com.galtalia.app.newfeature.appointments.scheduling.insuranceform.InsuranceFormFragment_MembersInjector;
import com.galtalia.app.newfeature.appointments.scheduling.insuranceform.InsuranceFormPresenter;
import com.galtalia.app.newfeature.appointments.scheduling.insuranceform.InsuranceFormPresenter_Factory;
import com.galtalia.app.newfeature.appointments.scheduling.requestappointment.RequestAppointmentFragment;
import com.galtalia.app.newfeature.appointments.scheduling.requestappointment.RequestAppointmentFragment_MembersInjector;
import com.galtalia.app.newfeature.appointments.scheduling.requestappointment.RequestAppointmentPresenter;
import com.galtalia.app.newfeature.appointments.scheduling.requestappointment.RequestAppointmentPresenter_Factory;
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_mychart_options.SchedulingMychartOptionsFragment;
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_mychart_options.SchedulingMychartOptionsFragment_MembersInjector;
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_mychart_options.address_doctors.ChooseAddressToDoctorFragment;
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_mychart_options.address_doctors.ChooseAddressToDoctorFragment_MembersInjector;
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.SchedulingOptionsListFragment;
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.SchedulingOptionsListFragment_MembersInjector;
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.SchedulingOptionsListModel;
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.SchedulingOptionsListPresenter;
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.SchedulingOptionsListPresenter_Factory;
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.choosedoctor.SelectDoctorForSchedulingFragment;
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.choosedoctor.SelectDoctorForSchedulingFragment_MembersInjector;
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.choosedoctor.SelectDoctorForSchedulingPresenter;
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.choosedoctor.SelectDoctorForSchedulingPresenter_Factory;
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.chooselocation.SchedulingChooseLocationFragment;
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.chooselocation.SchedulingChooseLocationFragment_MembersInjector;
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.chooselocation.SchedulingChooseLocationPresenter;
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.chooselocation.SchedulingChooseLocationPresenter_Factory;
import com.galtalia.app.newfeature.appointments.scheduling.selectpatient.SelectPatientFragment;
import com.galtalia.app.newfeature.appointments.scheduling.selectpatient.SelectPatientFragment_MembersInjector;
import com.galtalia.app.newfeature.appointments.scheduling.selectpatient.SelectPatientPresenter;
import com.galtalia.app.newfeature.appointments.scheduling.selectpatient.SelectPatientPresenter_Factory;
import com.galtalia.app.newfeature.appointments.scheduling.timeslots.TimeSlotsFragment;
import com.galtalia.app.newfeature.appointments.scheduling.timeslots.TimeSlotsFragment_MembersInjector;
import com.galtalia.app.newfeature.appointments.scheduling.timeslots.TimeSlotsPresenter;
import com.galtalia.app.newfeature.appointments.scheduling.timeslots.TimeSlotsPresenter_Factory;
import com.galtalia.app.newfeature.coachmark.CoachMarkController;
import com.galtalia.app.newfeature.coachmark.CoachMarkController_MembersInjector;
import com.galtalia.app.newfeature.comparecare.CompareCareActivity;
import com.galtalia.app.newfeature.comparecare.CompareCareActivity_MembersInjector;
import com.galtalia.app.newfeature.comparecare.CompareCareModel;
import com.galtalia.app.newfeature.comparecare.CompareCarePresenter;
import com.galtalia.app.newfeature.comparecare.CompareCarePresenter_Factory;
import com.galtalia.app.newfeature.createaccount.createaccountviacode.CreateAccountViaCodeActivity;
import com.galtalia.app.newfeature.createaccount.createaccountviacode.CreateAccountViaCodeActivity_MembersInjector;
import com.galtalia.app.newfeature.createaccount.createaccountviacode.CreateAccountViaCodeModel;
import com.galtalia.app.newfeature.createaccount.createaccountviacode.CreateAccountViaCodePresenter;
import com.galtalia.app.newfeature.createaccount.createaccountviacode.CreateAccountViaCodePresenter_Factory;
import com.galtalia.app.newfeature.createaccount.stepfour.CreateSecurityQuestionsAPIModel;
import com.galtalia.app.newfeature.createaccount.stepfour.CreateSecurityQuestionsFragment;
import com.galtalia.app.newfeature.createaccount.stepfour.CreateSecurityQuestionsFragment_MembersInjector;
import com.galtalia.app.newfeature.createaccount.stepfour.CreateSecurityQuestionsPresenter;
import com.galtalia.app.newfeature.createaccount.stepfour.CreateSecurityQuestionsPresenter_Factory;
import com.galtalia.app.newfeature.createaccount.stepone.AboutYouFragment;
import com.galtalia.app.newfeature.createaccount.stepone.AboutYouFragment_MembersInjector;
import com.galtalia.app.newfeature.createaccount.stepone.AboutYouModel;
import com.galtalia.app.newfeature.createaccount.stepone.AboutYouPresenter;
import com.galtalia.app.newfeature.createaccount.stepone.AboutYouPresenter_Factory;
import com.galtalia.app.newfeature.createaccount.stepone.ConfirmIdentityFragment;
import com.galtalia.app.newfeature.createaccount.stepone.ConfirmIdentityFragment_MembersInjector;
import com.galtalia.app.newfeature.createaccount.stepone.ConfirmIdentityPresenter;
import com.galtalia.app.newfeature.createaccount.stepone.ConfirmIdentityPresenter_Factory;
import com.galtalia.app.newfeature.createaccount.stepthree.YourAccountFragment;
import com.galtalia.app.newfeature.createaccount.stepthree.YourAccountFragment_MembersInjector;
import com.galtalia.app.newfeature.createaccount.stepthree.YourAccountModel;
import com.galtalia.app.newfeature.createaccount.stepthree.YourAccountPresenter;
import com.galtalia.app.newfeature.createaccount.stepthree.YourAccountPresenter_Factory;
import com.galtalia.app.newfeature.createaccount.steptwo.ContactInfoFragment;
import com.galtalia.app.newfeature.createaccount.steptwo.ContactInfoFragment_MembersInjector;
import com.galtalia.app.newfeature.createaccount.steptwo.ContactInfoPresenter;
import com.galtalia.app.newfeature.createaccount.steptwo.ContactInfoPresenter_Factory;
import com.galtalia.app.newfeature.createaccount.steptwob.CreateAccExpQuesFragment;
import com.galtalia.app.newfeature.createaccount.steptwob.CreateAccExpQuesFragment_MembersInjector;
import com.galtalia.app.newfeature.findcare.FindCareFragment;
import com.galtalia.app.newfeature.findcare.amwell.activity.AboutVideoVisitsActivity;
import com.galtalia.app.newfeature.findcare.amwell.activity.AboutVideoVisitsActivity_MembersInjector;
import com.galtalia.app.newfeature.findcare.amwell.activity.AmWellStatesActivity;
import com.galtalia.app.newfeature.findcare.amwell.activity.AmWellStatesActivity_MembersInjector;
import com.galtalia.app.newfeature.findcare.amwell.fragments.AmWellProvidersListFragment;
import com.galtalia.app.newfeature.findcare.amwell.fragments.AmWellProvidersListFragment_MembersInjector;
import com.galtalia.app.newfeature.findcare.amwell.fragments.AmWellSignInFragment;
import com.galtalia.app.newfeature.findcare.amwell.fragments.AmWellSignInFragment_MembersInjector;
import com.galtalia.app.newfeature.findcare.amwell.fragments.AwProviderFragment;
import com.galtalia.app.newfeature.findcare.amwell.fragments.AwProviderFragment_MembersInjector;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.aboutpatient.AmWellAboutPatientFragment;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.aboutpatient.AmWellAboutPatientFragment_MembersInjector;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.aboutpatient.AmWellAboutPatientPresenter;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.aboutpatient.AmWellAboutPatientPresenter_Factory;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.callbackinformation.CallbackInformationActivity;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.callbackinformation.CallbackInformationActivity_MembersInjector;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.callbackinformation.CallbackInformationPresenter;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.callbackinformation.CallbackInformationPresenter_Factory;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.choosepharmacy.ChoosePharmacyActivity;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.choosepharmacy.ChoosePharmacyActivity_MembersInjector;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.choosepharmacy.ChoosePharmacyPresenter;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.choosepharmacy.ChoosePharmacyPresenter_Factory;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.insurance.AmWellInsuranceCostFragment;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.insurance.AmWellInsuranceCostFragment_MembersInjector;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.insurance.AmWellInsuranceCostPresenter;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.insurance.AmWellInsuranceCostPresenter_Factory;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.paymentsection.AmWellPaymentFragment;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.paymentsection.AmWellPaymentFragment_MembersInjector;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.paymentsection.AmWellPaymentPresenter;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.paymentsection.AmWellPaymentPresenter_Factory;
import com.galtalia.app.newfeature.findcare.amwell.postvisitsummary.PostVisitSummaryActivity;
import com.galtalia.app.newfeature.findcare.amwell.postvisitsummary.PostVisitSummaryActivity_MembersInjector;
import com.galtalia.app.newfeature.findcare.amwell.postvisitsummary.PostVisitSummaryPresenter;
import com.galtalia.app.newfeature.findcare.amwell.postvisitsummary.PostVisitSummaryPresenter_Factory;
import com.galtalia.app.newfeature.findcare.amwell.presenters.AmWellProviderPresenter;
import com.galtalia.app.newfeature.findcare.amwell.presenters.AmWellProviderPresenter_Factory;
import com.galtalia.app.newfeature.findcare.amwell.presenters.AmWellProvidersListPresenter;
import com.galtalia.app.newfeature.findcare.amwell.presenters.AmWellProvidersListPresenter_Factory;
import com.galtalia.app.newfeature.findcare.amwell.presenters.AmWellProvidersListPresenter_MembersInjector;
import com.galtalia.app.newfeature.findcare.amwell.presenters.AmWellSignInPresenter;
import com.galtalia.app.newfeature.findcare.amwell.presenters.AmWellSignInPresenter_Factory;
import com.galtalia.app.newfeature.findcare.amwell.presenters.AmWellStatesPresenter;
import com.galtalia.app.newfeature.findcare.amwell.presenters.AmWellStatesPresenter_Factory;
import com.galtalia.app.newfeature.findcare.amwell.providerdetail.AmWellProviderDetailFragment;
import com.galtalia.app.newfeature.findcare.amwell.providerdetail.AmWellProviderDetailFragment_MembersInjector;
import com.galtalia.app.newfeature.findcare.amwell.providerdetail.ProviderDetailPresenter;
import com.galtalia.app.newfeature.findcare.amwell.providerdetail.ProviderDetailPresenter_Factory;
import com.galtalia.app.newfeature.findcare.amwell.selectdependent.SelectDependentFragment;
import com.galtalia.app.newfeature.findcare.amwell.selectdependent.SelectDependentFragment_MembersInjector;
import com.galtalia.app.newfeature.findcare.amwell.selectdependent.SelectDependentPresenter;
import com.galtalia.app.newfeature.findcare.amwell.selectdependent.SelectDependentPresenter_Factory;
import com.galtalia.app.newfeature.findcare.doctordetails.DoctorDetailsFragment;
import com.galtalia.app.newfeature.findcare.doctordetails.DoctorDetailsFragment_MembersInjector;
import com.galtalia.app.newfeature.findcare.doctordetails.DoctorDetailsModel;
import com.galtalia.app.newfeature.findcare.doctordetails.DoctorDetailsPresenter;
import com.galtalia.app.newfeature.findcare.doctordetails.DoctorDetailsPresenter_Factory;
import com.galtalia.app.newfeature.findcare.doctorresults.DoctorResultsFragment;
import com.galtalia.app.newfeature.findcare.doctorresults.DoctorResultsFragment_MembersInjector;
import com.galtalia.app.newfeature.findcare.doctorresults.DoctorResultsModel;
import com.galtalia.app.newfeature.findcare.doctorresults.DoctorResultsPresenter;
import com.galtalia.app.newfeature.findcare.doctorresults.DoctorResultsPresenter_Factory;
import com.galtalia.app.newfeature.findcare.findcaretype.FindCareTypeActivity;
import com.galtalia.app.newfeature.findcare.findcaretype.FindCareTypeActivity_MembersInjector;
import com.galtalia.app.newfeature.findcare.findcaretype.FindCareTypeModel;
import com.galtalia.app.newfeature.findcare.findcaretype.FindCareTypePresenter;
import com.galtalia.app.newfeature.findcare.findcaretype.FindCareTypePresenter_Factory;
import com.galtalia.app.newfeature.findcare.locationlisting.LocationListFragment;
import com.galtalia.app.newfeature.findcare.locationlisting.LocationListFragment_MembersInjector;
import com.galtalia.app.newfeature.findcare.locationlisting.LocationListModel;
import com.galtalia.app.newfeature.findcare.locationlisting.LocationListPresenter;
import com.galtalia.app.newfeature.findcare.locationlisting.LocationListPresenter_Factory;
import com.galtalia.app.newfeature.findcare.locationlisting.locationdetail.LocationDetailFragment;
import com.galtalia.app.newfeature.findcare.locationlisting.locationdetail.LocationDetailFragment_MembersInjector;
import com.galtalia.app.newfeature.findcare.locationlisting.locationdetail.LocationDetailPresenter;
import com.galtalia.app.newfeature.findcare.locationlisting.locationdetail.LocationDetailPresenter_Factory;
import com.galtalia.app.newfeature.findcare.locationlisting.locationdetail.LocationDetailPresenter_MembersInjector;
import com.galtalia.app.newfeature.findcare.root.FindCareRootFragment;
import com.galtalia.app.newfeature.findcare.root.FindCareRootFragment_MembersInjector;
import com.galtalia.app.newfeature.findcare.root.FindCareRootModel;
import com.galtalia.app.newfeature.findcare.root.FindCareRootPresenter;
import com.galtalia.app.newfeature.findcare.root.FindCareRootPresenter_Factory;
import com.galtalia.app.newfeature.findcare.search.SearchActivity;
import com.galtalia.app.newfeature.findcare.search.SearchActivity_MembersInjector;
import com.galtalia.app.newfeature.findcare.search.SearchPresenter;
import com.galtalia.app.newfeature.findcare.search.SearchPresenter_Factory;
import com.galtalia.app.newfeature.findcare.search.ZipCodeSearchActivity;
import com.galtalia.app.newfeature.findcare.search.ZipCodeSearchActivity_MembersInjector;
import com.galtalia.app.newfeature.findcare.search.doctorsearch.FindDoctorFragment;
import com.galtalia.app.newfeature.findcare.search.doctorsearch.FindDoctorFragment_MembersInjector;
import com.galtalia.app.newfeature.findcare.search.doctorsearch.FindDoctorModel;
import com.galtalia.app.newfeature.findcare.search.doctorsearch.FindDoctorPresenter;
import com.galtalia.app.newfeature.findcare.search.doctorsearch.FindDoctorPresenter_Factory;
import com.galtalia.app.newfeature.findcare.search.filters.LocationFiltersActivity;
import com.galtalia.app.newfeature.findcare.search.filters.LocationFiltersActivity_MembersInjector;
import com.galtalia.app.newfeature.findcare.search.filters.LocationFiltersModel;
import com.galtalia.app.newfeature.findcare.search.filters.LocationFiltersPresenter;
import com.galtalia.app.newfeature.findcare.search.filters.LocationFiltersPresenter_Factory;
import com.galtalia.app.newfeature.findcare.search.locationsearch.FindLocationFragment;
import com.galtalia.app.newfeature.findcare.search.locationsearch.FindLocationFragment_MembersInjector;
import com.galtalia.app.newfeature.findcare.search.locationsearch.FindLocationPresenter;
import com.galtalia.app.newfeature.findcare.search.locationsearch.FindLocationPresenter_Factory;
import com.galtalia.app.newfeature.forgotpassword.ForgotPasswordActivity;
import com.galtalia.app.newfeature.forgotpassword.ForgotPasswordActivity_MembersInjector;
import com.galtalia.app.newfeature.forgotpassword.ForgotPasswordPresenter;
import com.galtalia.app.newfeature.forgotpassword.ForgotPasswordPresenter_Factory;
import com.galtalia.app.newfeature.forgotpassword.resetpassword.ResetPasswordActivity;
import com.galtalia.app.newfeature.forgotpassword.resetpassword.ResetPasswordActivity_MembersInjector;
import com.galtalia.app.newfeature.forgotpassword.resetpassword.ResetPasswordPresenter;
import com.galtalia.app.newfeature.forgotpassword.resetpassword.ResetPasswordPresenter_Factory;
import com.galtalia.app.newfeature.forgotpassword.securityquestions.AnswerQuestionsActivity;
import com.galtalia.app.newfeature.forgotpassword.securityquestions.AnswerQuestionsActivity_MembersInjector;
import com.galtalia.app.newfeature.forgotpassword.securityquestions.AnswerQuestionsPresenter;
import com.galtalia.app.newfeature.forgotpassword.securityquestions.AnswerQuestionsPresenter_Factory;
import com.galtalia.app.newfeature.home.HomeFragment;
import com.galtalia.app.newfeature.home.HomeFragment_MembersInjector;
import com.galtalia.app.newfeature.home.HomeModel;
import com.galtalia.app.newfeature.home.HomePresenter;
import com.galtalia.app.newfeature.home.HomePresenter_Factory;
import com.galtalia.app.newfeature.home.HomePresenter_MembersInjector;
import com.galtalia.app.newfeature.home.holders.syncview.SyncHeathRecordsViewHolder;
import com.galtalia.app.newfeature.home.holders.syncview.SyncHeathRecordsViewHolder_MembersInjector;
import com.galtalia.app.newfeature.login.LoginActivity;
import com.galtalia.app.newfeature.login.LoginActivity_MembersInjector;
import com.galtalia.app.newfeature.login.LoginPresenter;
import com.galtalia.app.newfeature.login.LoginPresenter_Factory;
import com.galtalia.app.newfeature.login.LoginPresenter_MembersInjector;
import com.galtalia.app.newfeature.missingdependents.MissingDobActivity;
import com.galtalia.app.newfeature.missingdependents.MissingDobActivity_MembersInjector;
import com.galtalia.app.newfeature.missingdependents.MissingDobPresenter;
import com.galtalia.app.newfeature.missingdependents.MissingDobPresenter_Factory;
import com.galtalia.app.newfeature.missinginfo.MissingInfo2Activity;
import com.galtalia.app.newfeature.missinginfo.MissingInfo2Activity_MembersInjector;
import com.galtalia.app.newfeature.missinginfo.MissingInfo2Presenter;
import com.galtalia.app.newfeature.missinginfo.MissingInfo2Presenter_Factory;
import com.galtalia.app.newfeature.more.MoreFragment;
import com.galtalia.app.newfeature.more.MoreFragment_MembersInjector;
import com.galtalia.app.newfeature.more.MorePresenter;
import com.galtalia.app.newfeature.more.MorePresenter_Factory;
import com.galtalia.app.newfeature.more.accountsetting.UserAccountSettingFragment;
import com.galtalia.app.newfeature.more.accountsetting.UserAccountSettingFragment_MembersInjector;
import com.galtalia.app.newfeature.more.accountsetting.deleteaccount.DeleteAccountApiModel;
import com.galtalia.app.newfeature.more.accountsetting.deleteaccount.DeleteAccountPresenter;
import com.galtalia.app.newfeature.more.accountsetting.deleteaccount.DeleteAccountPresenter_Factory;
import com.galtalia.app.newfeature.more.accountsetting.notificationsettings.NotificationSettingsApiModel;
import com.galtalia.app.newfeature.more.accountsetting.notificationsettings.NotificationSettingsFragment;
import com.galtalia.app.newfeature.more.accountsetting.notificationsettings.NotificationSettingsFragment_MembersInjector;
import com.galtalia.app.newfeature.more.accountsetting.notificationsettings.NotificationSettingsPresenter;
import com.galtalia.app.newfeature.more.accountsetting.notificationsettings.NotificationSettingsPresenter_Factory;
import com.galtalia.app.newfeature.more.accountsetting.notificationsettings.NotificationSettingsPresenter_MembersInjector;
import com.galtalia.app.newfeature.more.accountsetting.referralcode.SubmitReferralCodeApiModel;
import com.galtalia.app.newfeature.more.accountsetting.referralcode.SubmitReferralCodeFragment;
import com.galtalia.app.newfeature.more.accountsetting.referralcode.SubmitReferralCodeFragment_MembersInjector;
import com.galtalia.app.newfeature.more.accountsetting.referralcode.SubmitReferralCodePresenter;
import com.galtalia.app.newfeature.more.accountsetting.referralcode.SubmitReferralCodePresenter_Factory;
import com.galtalia.app.newfeature.more.accountsetting.referralcode.SubmitReferralCodePresenter_MembersInjector;
import com.galtalia.app.newfeature.more.accountsetting.securityquestions.UpdateSecurityQuestionsActivity;
import com.galtalia.app.newfeature.more.accountsetting.securityquestions.UpdateSecurityQuestionsActivity_MembersInjector;
import com.galtalia.app.newfeature.more.accountsetting.securityquestions.UpdateSecurityQuestionsApiModel;
import com.galtalia.app.newfeature.more.accountsetting.securityquestions.UpdateSecurityQuestionsPresenter;
import com.galtalia.app.newfeature.more.accountsetting.securityquestions.UpdateSecurityQuestionsPresenter_Factory;
import com.galtalia.app.newfeature.more.accountsetting.securityquestions.UpdateSecurityQuestionsPresenter_MembersInjector;
import com.galtalia.app.newfeature.more.helpandfeelback.HelpAndFeedbackFragment;
import com.galtalia.app.newfeature.more.helpandfeelback.faq.FaqFragment;
import com.galtalia.app.newfeature.more.helpandfeelback.faq.FaqFragment_MembersInjector;
import com.galtalia.app.newfeature.more.helpandfeelback.faq.FaqModel;
import com.galtalia.app.newfeature.more.helpandfeelback.faq.FaqPresenter;
import com.galtalia.app.newfeature.more.helpandfeelback.faq.FaqPresenter_Factory;
import com.galtalia.app.newfeature.more.helpandfeelback.faq.faqdetail.FaqDetailFragment;
import com.galtalia.app.newfeature.more.helpandfeelback.legal.LegalFragment;
import com.galtalia.app.newfeature.more.helpandfeelback.legal.LegalFragment_MembersInjector;
import com.galtalia.app.newfeature.more.helpandfeelback.legal.WebviewFragment;
import com.galtalia.app.newfeature.more.helpandfeelback.sendfeedback.SendFeedbackFragment;
import com.galtalia.app.newfeature.more.helpandfeelback.sendfeedback.SendFeedbackFragment_MembersInjector;
import com.galtalia.app.newfeature.more.helpandfeelback.sendfeedback.SendFeedbackModel;
import com.galtalia.app.newfeature.more.helpandfeelback.sendfeedback.SendFeedbackPresenter;
import com.galtalia.app.newfeature.more.helpandfeelback.sendfeedback.SendFeedbackPresenter_Factory;
import com.galtalia.app.newfeature.more.signinoptions.SignInOptionsFragment;
import com.galtalia.app.newfeature.more.signinoptions.SignInOptionsFragment_MembersInjector;
import com.galtalia.app.newfeature.more.signinoptions.SignInOptionsPresenter;
import com.galtalia.app.newfeature.more.signinoptions.SignInOptionsPresenter_Factory;
import com.galtalia.app.newfeature.more.signinoptions.applock.AppLockImpl;
import com.galtalia.app.newfeature.more.signinoptions.applock.NewLockActivity;
import com.galtalia.app.newfeature.more.signinoptions.applock.NewLockActivity_MembersInjector;
import com.galtalia.app.newfeature.more.signinoptions.setpin.ConfirmPinFragment;
import com.galtalia.app.newfeature.more.signinoptions.setpin.ConfirmPinFragment_MembersInjector;
import com.galtalia.app.newfeature.more.signinoptions.setpin.ConfirmPinPresenter;
import com.galtalia.app.newfeature.more.signinoptions.setpin.ConfirmPinPresenter_Factory;
import com.galtalia.app.newfeature.mrn.createaccount.stepone.MRNAboutYouFragment;
import com.galtalia.app.newfeature.mrn.createaccount.stepone.MRNAboutYouFragment_MembersInjector;
import com.galtalia.app.newfeature.mrn.createaccount.stepone.MRNAboutYouModel;
import com.galtalia.app.newfeature.mrn.createaccount.stepone.MRNAboutYouPresenter;
import com.galtalia.app.newfeature.mrn.createaccount.stepone.MRNAboutYouPresenter_Factory;
import com.galtalia.app.newfeature.mrn.createaccount.steptwo.MRNContactInfoFragment;
import com.galtalia.app.newfeature.mrn.createaccount.steptwo.MRNContactInfoFragment_MembersInjector;
import com.galtalia.app.newfeature.mrn.createaccount.steptwo.MRNContactInfoPresenter;
import com.galtalia.app.newfeature.mrn.createaccount.steptwo.MRNContactInfoPresenter_Factory;
import com.galtalia.app.newfeature.mrn.setpassword.resetpassword.SetPasswordActivity;
import com.galtalia.app.newfeature.mrn.setpassword.resetpassword.SetPasswordActivity_MembersInjector;
import com.galtalia.app.newfeature.mrn.setpassword.resetpassword.SetPasswordPresenter;
import com.galtalia.app.newfeature.mrn.setpassword.resetpassword.SetPasswordPresenter_Factory;
import com.galtalia.app.newfeature.mychart.LinkMyHealthChartActivity;
import com.galtalia.app.newfeature.mychart.LinkMyHealthChartActivity_MembersInjector;
import com.galtalia.app.newfeature.mychart.SyncHealthRecordsFragment;
import com.galtalia.app.newfeature.mychart.SyncHealthRecordsFragment_MembersInjector;
import com.galtalia.app.newfeature.mychart.accesscode.LinkChartViaCodeActivity;
import com.galtalia.app.newfeature.mychart.accesscode.LinkChartViaCodeActivity_MembersInjector;
import com.galtalia.app.newfeature.mychart.accesscode.LinkChartViaCodeModel;
import com.galtalia.app.newfeature.mychart.accesscode.LinkMyChartViaCodePresenter;
import com.galtalia.app.newfeature.mychart.accesscode.LinkMyChartViaCodePresenter_Factory;
import com.galtalia.app.newfeature.mychart.accesscode.LinkMyChartViaCodePresenter_MembersInjector;
import com.galtalia.app.newfeature.mychart.linkviaexperian.LinkViaExperianActivity;
import com.galtalia.app.newfeature.mychart.linkviaexperian.LinkViaExperianActivity_MembersInjector;
import com.galtalia.app.newfeature.mychart.linkviaexperian.profiledetails.LinkViaExpPersonalInfoFragment;
import com.galtalia.app.newfeature.mychart.linkviaexperian.profiledetails.LinkViaExpPersonalInfoFragment_MembersInjector;
import com.galtalia.app.newfeature.mychart.linkviaexperian.profiledetails.LinkViaExpPersonalInfoModel;
import com.galtalia.app.newfeature.mychart.linkviaexperian.profiledetails.LinkViaExpPersonalInfoPresenter;
import com.galtalia.app.newfeature.mychart.linkviaexperian.profiledetails.LinkViaExpPersonalInfoPresenter_Factory;
import com.galtalia.app.newfeature.mychart.linkviaexperian.questions.LinkViaExpQuesFragment;
import com.galtalia.app.newfeature.mychart.linkviaexperian.questions.LinkViaExpQuesFragment_MembersInjector;
import com.galtalia.app.newfeature.mychart.linkviaexperian.questions.LinkViaExpQuesPresenter;
import com.galtalia.app.newfeature.mychart.linkviaexperian.questions.LinkViaExpQuesPresenter_Factory;
import com.galtalia.app.newfeature.mychart.linkviassn.LinkChartViaSSNActivity;
import com.galtalia.app.newfeature.mychart.linkviassn.LinkChartViaSSNActivity_MembersInjector;
import com.galtalia.app.newfeature.mychart.linkviassn.LinkChartViaSSNModel;
import com.galtalia.app.newfeature.mychart.linkviassn.LinkMyChartViaSSNPresenter;
import com.galtalia.app.newfeature.mychart.linkviassn.LinkMyChartViaSSNPresenter_Factory;
import com.galtalia.app.newfeature.mychart.linkviassn.LinkMyChartViaSSNPresenter_MembersInjector;
import com.galtalia.app.newfeature.mychart.proxy.LinkViaProxyActivity;
import com.galtalia.app.newfeature.mychart.proxy.LinkViaProxyActivity_MembersInjector;
import com.galtalia.app.newfeature.mychart.proxy.LinkViaProxyModel;
import com.galtalia.app.newfeature.mychart.proxy.LinkViaProxyPresenter;
import com.galtalia.app.newfeature.mychart.proxy.LinkViaProxyPresenter_Factory;
import com.galtalia.app.newfeature.myhealth.MyHealthFragment;
import com.galtalia.app.newfeature.myhealth.MyHealthFragment_MembersInjector;
import com.galtalia.app.newfeature.myhealth.MyHealthModel;
import com.galtalia.app.newfeature.myhealth.MyHealthPresenter;
import com.galtalia.app.newfeature.myhealth.MyHealthPresenter_Factory;
import com.galtalia.app.newfeature.profiles.MyProfileFragment;
import com.galtalia.app.newfeature.profiles.MyProfileFragment_MembersInjector;
import com.galtalia.app.newfeature.profiles.MyProfilePresenter;
import com.galtalia.app.newfeature.profiles.MyProfilePresenter_Factory;
import com.galtalia.app.newfeature.profiles.amwelldependents.AmwellDependentActivity;
import com.galtalia.app.newfeature.profiles.amwelldependents.AmwellDependentActivity_MembersInjector;
import com.galtalia.app.newfeature.profiles.amwelldependents.AmwellDependentPresenter;
import com.galtalia.app.newfeature.profiles.amwelldependents.AmwellDependentPresenter_Factory;
import com.galtalia.app.newfeature.profiles.details.NoDependentProfileFragment;
import com.galtalia.app.newfeature.profiles.details.NoDependentProfileFragment_MembersInjector;
import com.galtalia.app.newfeature.profiles.details.NoDependentProfilePresenter;
import com.galtalia.app.newfeature.profiles.details.NoDependentProfilePresenter_Factory;
import com.galtalia.app.newfeature.profiles.details.ProfileDetailsFragment;
import com.galtalia.app.newfeature.profiles.details.ProfileDetailsFragment_MembersInjector;
import com.galtalia.app.newfeature.profiles.details.ProfileDetailsPresenter;
import com.galtalia.app.newfeature.profiles.details.ProfileDetailsPresenter_Factory;
import com.galtalia.app.newfeature.profiles.edit.EditProfileActivity;
import com.galtalia.app.newfeature.profiles.edit.EditProfileActivity_MembersInjector;
import com.galtalia.app.newfeature.profiles.edit.EditProfilePresenter;
import com.galtalia.app.newfeature.profiles.edit.EditProfilePresenter_Factory;
import com.galtalia.app.newfeature.profiles.favorite.MyFavoritePresenter;
import com.galtalia.app.newfeature.profiles.favorite.MyFavoritePresenter_Factory;
import com.galtalia.app.newfeature.profiles.favorite.MyFavoritesFragment;
import com.galtalia.app.newfeature.profiles.favorite.MyFavoritesFragment_MembersInjector;
import com.galtalia.app.newfeature.profiles.newdependents.AddNewDependentActivity;
import com.galtalia.app.newfeature.profiles.newdependents.AddNewDependentActivity_MembersInjector;
import com.galtalia.app.newfeature.profiles.newdependents.AddNewDependentModel;
import com.galtalia.app.newfeature.profiles.newdependents.AddNewDependentPresenter;
import com.galtalia.app.newfeature.profiles.newdependents.AddNewDependentPresenter_Factory;
import com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypeFragment;
import com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypeFragment_MembersInjector;
import com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypeModel;
import com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypePresenter;
import com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypePresenter_Factory;
import com.galtalia.app.newfeature.symptoms.SymptomFragment;
import com.galtalia.app.newfeature.symptoms.SymptomFragment_MembersInjector;
import com.galtalia.app.newfeature.symptoms.SymptomPresenter;
import com.galtalia.app.newfeature.symptoms.SymptomPresenter_Factory;
import com.galtalia.app.newfeature.symptoms.SymptomsModel;
import com.galtalia.app.newfeature.unlockaccount.ConfirmIdentityActivity;
import com.galtalia.app.newfeature.unlockaccount.ConfirmIdentityActivity_MembersInjector;
import com.galtalia.app.newfeature.unlockaccount.OTPActivity;
import com.galtalia.app.newfeature.unlockaccount.OTPActivity_MembersInjector;
import com.galtalia.app.newfeature.unlockaccount.OtpModel;
import com.galtalia.app.newfeature.unlockaccount.OtpPresenter;
import com.galtalia.app.newfeature.unlockaccount.OtpPresenter_Factory;
import com.galtalia.app.newfeature.updatepassword.UpdatePasswordActivity;
import com.galtalia.app.newfeature.updatepassword.UpdatePasswordActivity_MembersInjector;
import com.galtalia.app.newfeature.updatepassword.UpdatePasswordPresenter;
import com.galtalia.app.newfeature.updatepassword.UpdatePasswordPresenter_Factory;
import com.galtalia.app.newfeature.waitingroom.NewWaitingRoomActivity;
import com.galtalia.app.newfeature.waitingroom.NewWaitingRoomActivity_MembersInjector;
import com.galtalia.app.newfeature.waitingroom.NewWaitingRoomPresenter;
import com.galtalia.app.newfeature.waitingroom.NewWaitingRoomPresenter_Factory;
import com.galtalia.app.util.AnalyticsUtil;
import com.galtalia.app.util.FileStorage;
import com.galtalia.app.util.LocationService;
import com.galtalia.app.util.ParallaxHeaderController;
import com.galtalia.app.util.PermissionHelper;
import com.galtalia.app.util.StoreProvider;
import com.galtalia.app.util.lazyslots.TimeSlotLazyLoader2;
import com.galtalia.app.util.lazyslots.TimeSlotLazyLoader2_MembersInjector;
import com.galtalia.app.util.lazyslots.TimeSlotLazyLoader;
import com.galtalia.app.util.lazyslots.TimeSlotLazyLoader_MembersInjector;
import com.vimeo.networking.VimeoClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import retrofit2.Retrofit;

/**
 * Each getter below builds a new presenter or model on every call. Only the objects fetched
 * through the Provider fields can be shared, depending on how initialize binds them.
 *
 * Builds each presenter, model and adapter on request from a fixed set of providers. Every get
 * method here returns a new object on each call. Two consumers share a dependency only when it
 * comes from the same Provider field, and only as far as that provider hands back the same
 * instance.
 *
 * Implements AppComponent with one provider per app-wide dependency. Every provider assigned in
 * initialize is wrapped in DoubleCheck, so each of those objects is built at most once per
 * component instance and the same instance is handed to every inject call. Objects built by the
 * private get methods are not cached this way.
 *
 * Implements AppComponent. Every inject overload passes its target to a matching private
 * member-injection routine, and every accessor either returns what one of the Provider fields
 * below yields or builds a new model around provider-supplied dependencies. All providers are read
 * lazily, at call time, so each field must be non-null before the first inject or accessor call; a
 * null field turns that call into a NullPointerException.
 *
 * Implements AppComponent by holding one javax.inject.Provider per dependency and copying values
 * from them into objects that cannot be built by constructor injection, such as activities,
 * fragments, services and view holders. Every provider field must be set before any inject method
 * runs, or its get() call throws NullPointerException.
 *
 * Fills the injected fields of activities, fragments and presenters. Each inject method takes an
 * instance that has already been built, sets its fields, and returns that same object, so the call
 * can be used inline. Base class fields are always set before the subclass's own fields.
 *
 * Component that fills the injected fields of screens and presenters. Each inject method writes
 * into the instance it is given and returns that same instance, so a caller can create an object
 * and inject it in one expression.
 *
 * Generated component. The private helper methods inject dependencies into
 * presenters, fragments, activities and other receivers.
 *
 * Dependency graph entry point. Each private inject method fills a target's fields in a fixed
 * order: the base-class fields first, then the fields the concrete class declares. This matches
 * Dagger's rule that supertype members are injected before subtype members.
 */
// Private helpers that inject members into fragments, activities and presenters,
// using the component's shared providers.
public final class DaggerAppComponent implements AppComponent {
  /**
   * Scoped UserModel whose factory receives the ApiService, preference and AWSDK providers, so the
   * first get() can also trigger creation of those three objects. LoginPresenter, the AmWell
   * presenters, MorePresenter, profile presenters and others all receive this one instance.
   */
  private Provider<UserModel> userModelProvider;

  /**
   * Application supplied by ApplicationModule. The preference, tracker, analytics-util, store and
   * permission providers are all built from it, which is why initialize assigns it first.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * OkHttpClient built by RestModule from the Context provider. Only the Retrofit provider reads
   * it, so one client backs every request made through the ApiService.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Retrofit built on the single OkHttpClient. It is returned by retrofit() and is the only input
   * of the ApiService provider.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * ApiService created from the shared Retrofit. Every model constructed in this class with new or
   * a factory receives this same object, so a model obtained anywhere talks to one service
   * instance.
   */
  private Provider<ApiService> provideApiServiceProvider;

  /**
   * FirebaseAnalytics tracker built from the Application. It is read by the analytics-util
   * provider and by tracker(); no inject routine sets it directly.
   */
  private Provider<FirebaseAnalytics> provideTrackerProvider;

  /**
   * AnalyticsUtil built from the Application and the tracker. Each BasePresenter, BaseActivity and
   * BaseFragment injection step in this class writes it as its first field.
   */
  private Provider<AnalyticsUtil> provideAnalyticsUtilsProvider;

  /**
   * FileStorage from UtilsModule with no provider inputs. It is read only by fileUtils().
   */
  private Provider<FileStorage> provideFileUtilsProvider;

  /**
   * Context from ApplicationModule. It feeds the reactive location provider, OkHttpClient, AWSDK
   * and Vimeo client, and each new ParallaxHeaderController and AppointmentsRecyclerAdapter.
   */
  private Provider<Context> provideContextProvider;

  /**
   * PermissionHelper built from the Application. It is read only by permissionUtils().
   */
  private Provider<PermissionHelper> providePermissionsUtilsProvider;

  /**
   * GeneralPreferenceHelper built from the Application. Base activities and fragments, several
   * presenters and several models all receive this one instance, so they all hold the same object.
   */
  private Provider<GeneralPreferenceHelper> providePreferenceProvider;

  /**
   * StoreProvider built from the Application. Each new LocationFiltersModel and SearchModel takes
   * it, so those short-lived models share one store object even though the models themselves are
   * distinct.
   */
  private Provider<StoreProvider> provideStoreProvider;

  /**
   * ReactiveLocationProvider built from Context. It is used only as an input to the
   * LocationService provider and is not exposed by an accessor.
   */
  private Provider<ReactiveLocationProvider> provideReactiveLocationProvider;

  /**
   * AWSDK built from Context. It is only an input to the VirtualVisitModel2 and UserModel
   * providers; no accessor returns it.
   */
  private Provider<AWSDK> provideAWSDKProvider;

  /**
   * VimeoClient built from Context. It is read only when a NewWaitingRoomPresenter is assembled,
   * so it stays unbuilt until that screen is first injected.
   */
  private Provider<VimeoClient> provideVimeoClientProvider;

  /**
   * ConfigModel built from the ApiService. configModel() and the ConfigService injection both hand
   * out this single instance.
   */
  private Provider<ConfigModel> configModelProvider;

  /**
   * StateUtils from UtilsModule with no provider inputs. Base fragments, a number of presenters
   * and the appointments adapter all receive the same instance.
   */
  private Provider<StateUtils> provideStateUtilsProvider;

  /**
   * MissingInfoModel built from the ApiService. Its only consumer here is MissingInfo2Presenter.
   */
  private Provider<MissingInfoModel> missingInfoModelProvider;

  /**
   * RxBus from ApplicationModule. Because the provider is scoped, each fragment, activity,
   * presenter and receiver that gets an RxBus field here holds the same bus object.
   */
  private Provider<RxBus> provideRxBusProvider;

  /**
   * SignInModel built from the ApiService and preferences. It is returned by loginModel() and
   * passed to every LoginPresenter, so both paths see one object.
   */
  private Provider<SignInModel> signInModelProvider;

  /**
   * LocationRequest from LocationModule. The settings-request and location-service providers both
   * read this provider, so they are built around the identical request object.
   */
  private Provider<LocationRequest> provideLocationRequestProvider;

  /**
   * LocationSettingsRequest built from the shared LocationRequest provider.
   */
  private Provider<LocationSettingsRequest> provideLocationSettingsRequestProvider;

  /**
   * LocationService assembled from the reactive provider, the request and the settings request. It
   * is set on each AbstractLocationActivity subclass injected here and returned by
   * locationService().
   */
  private Provider<LocationService> provideLocationServiceProvider;

  /**
   * WalkInCareModel built from the ApiService. Both time-slot lazy loaders and walkInCareModel()
   * receive this one instance.
   */
  private Provider<WalkInCareModel> walkInCareModelProvider;

  /**
   * VirtualVisitModel2 built from the ApiService and AWSDK. The AmWell, appointment and
   * waiting-room presenters all take this single instance, so they operate on one shared object
   * rather than copies.
   */
  private Provider<VirtualVisitModel2> virtualVisitModel2Provider;

  /**
   * Private so a component can be made only through Builder.build(), which has already replaced
   * every optional module left unset with a default instance and has rejected a missing
   * ApplicationModule.
   */
  private DaggerAppComponent(
      ApplicationModule applicationModuleParam,
      RestModule restModuleParam,
      ApiModule apiModuleParam,
      GoogleAnalyticsModule googleAnalyticsModuleParam,
      StorageModule storageModuleParam,
      LocationModule locationModuleParam,
      UtilsModule utilsModuleParam) {

    // Runs before the constructor returns, so every Provider field is assigned before any inject
    // method or accessor can be called on this instance; a provider read before this point would
    // be null.
    initialize(
        applicationModuleParam,
        restModuleParam,
        apiModuleParam,
        googleAnalyticsModuleParam,
        storageModuleParam,
        locationModuleParam,
        utilsModuleParam);
  }

  /**
   * Returns a fresh Builder on each call. Components built from separate builders share no
   * providers, so each has its own set of scoped objects, including its own ApiService and
   * preference helper.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new SearchPresenter from the shared preference helper and a fresh SearchModel from
   * searchModel(), then sets its analytics member. ZipCodeSearchActivity and SearchActivity each
   * get their own presenter and their own model.
   */
  private SearchPresenter getSearchPresenter() {
    return injectSearchPresenter(
        SearchPresenter_Factory.newInstance(providePreferenceProvider.get(), searchModel()));
  }

  /**
   * Creates a HomePresenter from the shared preferences and a new HomeModel; injectHomePresenter
   * then adds the analytics and StateUtils members, which the constructor does not take.
   */
  private HomePresenter getHomePresenter() {
    return injectHomePresenter(
        HomePresenter_Factory.newInstance(providePreferenceProvider.get(), homeModel()));
  }

  /**
   * Unscoped: each call returns a new AppointmentListModel, all of them wrapping the single
   * ApiService.
   */
  private AppointmentListModel getAppointmentListModel() {
    return new AppointmentListModel(provideApiServiceProvider.get());
  }

  /**
   * Combines a new AppointmentListModel with four scoped objects: StateUtils, VirtualVisitModel2,
   * preferences and RxBus. HomeFragment, AppointmentListFragment and AppointmentCalendarFragment
   * each call this, so three screens get three presenters and three models that all share those
   * four dependencies.
   */
  private AppointmentListPresenter getAppointmentListPresenter() {
    return injectAppointmentListPresenter(
        AppointmentListPresenter_Factory.newInstance(
            getAppointmentListModel(),
            provideStateUtilsProvider.get(),
            virtualVisitModel2Provider.get(),
            providePreferenceProvider.get(),
            provideRxBusProvider.get()));
  }

  /**
   * New model on every call over the shared ApiService and preference helper. The list, detail and
   * favorites presenters each receive a separate one.
   */
  private LocationListModel getLocationListModel() {
    return new LocationListModel(provideApiServiceProvider.get(), providePreferenceProvider.get());
  }

  /**
   * Returns a new LocationFiltersModel on every call, all backed by the single StoreProvider. Data
   * these models keep in the store is reachable from each of them, while fields of the model
   * objects themselves are not shared.
   */
  private LocationFiltersModel getLocationFiltersModel() {
    return new LocationFiltersModel(provideStoreProvider.get());
  }

  /**
   * Builds two fresh models for one presenter; a second call yields a separate presenter with its
   * own LocationListModel and LocationFiltersModel.
   */
  private LocationListPresenter getLocationListPresenter() {
    return injectLocationListPresenter(
        LocationListPresenter_Factory.newInstance(
            providePreferenceProvider.get(), getLocationListModel(), getLocationFiltersModel()));
  }

  /**
   * Each call returns a new presenter, but all three constructor arguments are the scoped
   * VirtualVisitModel2, UserModel and StateUtils, so two sign-in screens hold the same underlying
   * objects.
   */
  private AmWellSignInPresenter getAmWellSignInPresenter() {
    return injectAmWellSignInPresenter(
        AmWellSignInPresenter_Factory.newInstance(
            virtualVisitModel2Provider.get(),
            userModelProvider.get(),
            provideStateUtilsProvider.get()));
  }

  /**
   * Called by both the AwProviderFragment and SplashActivity routines; each receives its own
   * presenter over the shared VirtualVisitModel2, preferences and StateUtils.
   */
  private AmWellProviderPresenter getAmWellProviderPresenter() {
    return injectAmWellProviderPresenter(
        AmWellProviderPresenter_Factory.newInstance(
            virtualVisitModel2Provider.get(),
            providePreferenceProvider.get(),
            provideStateUtilsProvider.get()));
  }

  /**
   * The constructor already gets VirtualVisitModel2 and StateUtils, and
   * injectAmWellProvidersListPresenter then writes the same two scoped objects into member fields,
   * so both paths hold identical instances.
   */
  private AmWellProvidersListPresenter getAmWellProvidersListPresenter() {
    return injectAmWellProvidersListPresenter(
        AmWellProvidersListPresenter_Factory.newInstance(
            virtualVisitModel2Provider.get(), provideStateUtilsProvider.get()));
  }

  /**
   * Used by AmWellProvidersListFragment and AmWellStatesActivity. The four arguments are all
   * scoped, so a new presenter per call brings no new model.
   */
  private AmWellStatesPresenter getAmWellStatesPresenter() {
    return injectAmWellStatesPresenter(
        AmWellStatesPresenter_Factory.newInstance(
            virtualVisitModel2Provider.get(),
            userModelProvider.get(),
            provideStateUtilsProvider.get(),
            providePreferenceProvider.get()));
  }

  /**
   * The FindCareTypeModel comes from the public findCareTypeModel() accessor, which also creates a
   * new model per call, so this presenter's model is never one an outside caller already holds.
   */
  private FindCareTypePresenter getFindCareTypePresenter() {
    return injectFindCareTypePresenter(
        FindCareTypePresenter_Factory.newInstance(
            providePreferenceProvider.get(), findCareTypeModel(), provideStateUtilsProvider.get()));
  }

  /**
   * Takes a new FindCareRootModel, the scoped RxBus and a new LocationFiltersModel; that filters
   * model is a different object from the ones getLocationListPresenter or
   * getDoctorResultsPresenter create.
   */
  private FindCareRootPresenter getFindCareRootPresenter() {
    return injectFindCareRootPresenter(
        FindCareRootPresenter_Factory.newInstance(
            findCareRootModel(), provideRxBusProvider.get(), getLocationFiltersModel()));
  }

  /**
   * The presenter's only constructor input is a new LocationFiltersModel, so whatever it shares
   * with other screens goes through the StoreProvider behind that model.
   */
  private LocationFiltersPresenter getLocationFiltersPresenter() {
    return injectLocationFiltersPresenter(
        LocationFiltersPresenter_Factory.newInstance(getLocationFiltersModel()));
  }

  /**
   * Builds a DoctorResultsModel through the public accessor and a separate LocationFiltersModel; a
   * fragment injected twice receives two unrelated presenters.
   */
  private DoctorResultsPresenter getDoctorResultsPresenter() {
    return injectDoctorResultsPresenter(
        DoctorResultsPresenter_Factory.newInstance(doctorResultsModel(), getLocationFiltersModel()));
  }

  /**
   * New per call; only getFindDoctorPresenter uses it.
   */
  private FindDoctorModel getFindDoctorModel() {
    return new FindDoctorModel(provideApiServiceProvider.get());
  }

  /**
   * New ApiModels on every call over the shared ApiService. Many presenter builders take one, so
   * for example a favorites presenter and an appointment-detail presenter each get a distinct
   * ApiModels object.
   */
  private ApiModels getApiModels() {
    return new ApiModels(provideApiServiceProvider.get());
  }

  /**
   * Three new objects per call: a LocationFiltersModel, a FindDoctorModel and an ApiModels, the
   * latter two both wrapping the same ApiService instance.
   */
  private FindDoctorPresenter getFindDoctorPresenter() {
    return injectFindDoctorPresenter(
        FindDoctorPresenter_Factory.newInstance(
            getLocationFiltersModel(), getFindDoctorModel(), getApiModels()));
  }

  /**
   * Pairs a new DoctorDetailsModel from the public accessor with the scoped preference helper and
   * RxBus.
   */
  private DoctorDetailsPresenter getDoctorDetailsPresenter() {
    return injectDoctorDetailsPresenter(
        DoctorDetailsPresenter_Factory.newInstance(
            providePreferenceProvider.get(), doctorDetailsModel(), provideRxBusProvider.get()));
  }

  /**
   * New controller on every call from the scoped Context. The doctor-details, profile-details and
   * my-profile fragments each receive their own instance.
   */
  private ParallaxHeaderController getParallaxHeaderController() {
    return new ParallaxHeaderController(provideContextProvider.get());
  }

  /**
   * Uses its own LocationListModel, so a detail screen does not see the fields of the list
   * screen's model object, only the shared ApiService and preferences beneath it.
   */
  private LocationDetailPresenter getLocationDetailPresenter() {
    return injectLocationDetailPresenter(
        LocationDetailPresenter_Factory.newInstance(
            providePreferenceProvider.get(), getLocationListModel()));
  }

  /**
   * All three arguments are scoped, so every LoginPresenter works against the same SignInModel
   * returned by loginModel() and the same UserModel returned by userModel().
   */
  private LoginPresenter getLoginPresenter() {
    return injectLoginPresenter(
        LoginPresenter_Factory.newInstance(
            signInModelProvider.get(), userModelProvider.get(), provideStateUtilsProvider.get()));
  }

  /**
   * Model over the ApiService alone; a new one per call.
   */
  private OtpModel getOtpModel() {
    return new OtpModel(provideApiServiceProvider.get());
  }

  /**
   * Used by both the ConfirmIdentityActivity and OTPActivity routines; each activity gets its own
   * presenter and its own OtpModel.
   */
  private OtpPresenter getOtpPresenter() {
    return injectOtpPresenter(OtpPresenter_Factory.newInstance(getOtpModel()));
  }

  /**
   * Called by four presenter builders: forgot-password, answer-questions, reset-password and
   * set-password. If all four screens are injected they hold four separate models over one
   * ApiService.
   */
  private ForgotPasswordModel getForgotPasswordModel() {
    return new ForgotPasswordModel(provideApiServiceProvider.get());
  }

  /**
   * Wraps a new ForgotPasswordModel; only the analytics member is set afterwards.
   */
  private ForgotPasswordPresenter getForgotPasswordPresenter() {
    return injectForgotPasswordPresenter(
        ForgotPasswordPresenter_Factory.newInstance(getForgotPasswordModel()));
  }

  /**
   * Same model type as the forgot-password presenter but a separate instance, so fields set on one
   * model object are not seen through the other.
   */
  private AnswerQuestionsPresenter getAnswerQuestionsPresenter() {
    return injectAnswerQuestionsPresenter(
        AnswerQuestionsPresenter_Factory.newInstance(getForgotPasswordModel()));
  }

  /**
   * Adds the scoped preference helper to a new ForgotPasswordModel, unlike the forgot-password and
   * answer-questions presenters, which take the model alone.
   */
  private ResetPasswordPresenter getResetPasswordPresenter() {
    return injectResetPasswordPresenter(
        ResetPasswordPresenter_Factory.newInstance(
            getForgotPasswordModel(), providePreferenceProvider.get()));
  }

  /**
   * Built only from scoped objects, UserModel and preferences; each call makes a new presenter but
   * no new model.
   */
  private UpdatePasswordPresenter getUpdatePasswordPresenter() {
    return injectUpdatePasswordPresenter(
        UpdatePasswordPresenter_Factory.newInstance(
            userModelProvider.get(), providePreferenceProvider.get()));
  }

  /**
   * Same inputs as the update-password presenter: the scoped UserModel and preference helper.
   */
  private MissingDobPresenter getMissingDobPresenter() {
    return injectMissingDobPresenter(
        MissingDobPresenter_Factory.newInstance(
            userModelProvider.get(), providePreferenceProvider.get()));
  }

  /**
   * Takes the AboutYouModel from stepOneRootModel(), which builds a new one on each call.
   */
  private AboutYouPresenter getAboutYouPresenter() {
    return injectAboutYouPresenter(AboutYouPresenter_Factory.newInstance(stepOneRootModel()));
  }

  /**
   * Its single constructor input is a new ApiModels.
   */
  private ContactInfoPresenter getContactInfoPresenter() {
    return injectContactInfoPresenter(ContactInfoPresenter_Factory.newInstance(getApiModels()));
  }

  /**
   * New FaqModel per call over the shared ApiService.
   */
  private FaqModel getFaqModel() {
    return new FaqModel(provideApiServiceProvider.get());
  }

  /**
   * One FaqModel per presenter; two FAQ fragments get two models.
   */
  private FaqPresenter getFaqPresenter() {
    return injectFaqPresenter(FaqPresenter_Factory.newInstance(getFaqModel()));
  }

  /**
   * New SendFeedbackModel per call over the shared ApiService.
   */
  private SendFeedbackModel getSendFeedbackModel() {
    return new SendFeedbackModel(provideApiServiceProvider.get());
  }

  /**
   * Wraps a fresh SendFeedbackModel; analytics is set afterwards by member injection.
   */
  private SendFeedbackPresenter getSendFeedbackPresenter() {
    return injectSendFeedbackPresenter(
        SendFeedbackPresenter_Factory.newInstance(getSendFeedbackModel()));
  }

  /**
   * New per call; consumed by CreateSecurityQuestionsPresenter, which in turn is given to both
   * CreateSecurityQuestionsFragment and SyncHealthRecordsFragment.
   */
  private CreateSecurityQuestionsAPIModel getCreateSecurityQuestionsAPIModel() {
    return new CreateSecurityQuestionsAPIModel(provideApiServiceProvider.get());
  }

  /**
   * Each call builds one presenter around one new CreateSecurityQuestionsAPIModel.
   */
  private CreateSecurityQuestionsPresenter getCreateSecurityQuestionsPresenter() {
    return injectCreateSecurityQuestionsPresenter(
        CreateSecurityQuestionsPresenter_Factory.newInstance(
            getCreateSecurityQuestionsAPIModel()));
  }

  /**
   * New YourAccountModel per call over the shared ApiService.
   */
  private YourAccountModel getYourAccountModel() {
    return new YourAccountModel(provideApiServiceProvider.get());
  }

  /**
   * Receives two new models; the AboutYouModel here is not the one an AboutYouPresenter holds,
   * because stepOneRootModel() creates a fresh instance each time.
   */
  private YourAccountPresenter getYourAccountPresenter() {
    return injectYourAccountPresenter(
        YourAccountPresenter_Factory.newInstance(getYourAccountModel(), stepOneRootModel()));
  }

  /**
   * Only the scoped preference helper goes into the constructor, so every SignInOptionsPresenter
   * reads and writes the same helper object.
   */
  private SignInOptionsPresenter getSignInOptionsPresenter() {
    return injectSignInOptionsPresenter(
        SignInOptionsPresenter_Factory.newInstance(providePreferenceProvider.get()));
  }

  /**
   * UserModel, RxBus and preferences are all scoped. ConfirmPinFragment and NewLockActivity both
   * get a presenter from here, as two separate objects.
   */
  private ConfirmPinPresenter getConfirmPinPresenter() {
    return injectConfirmPinPresenter(
        ConfirmPinPresenter_Factory.newInstance(
            userModelProvider.get(), provideRxBusProvider.get(), providePreferenceProvider.get()));
  }

  /**
   * New per call; both the personal-info and questions presenters build one, so they do not share
   * a model object.
   */
  private LinkViaExpPersonalInfoModel getLinkViaExpPersonalInfoModel() {
    return new LinkViaExpPersonalInfoModel(provideApiServiceProvider.get());
  }

  /**
   * Receives the scoped UserModel as both its third and fifth argument; since userModelProvider
   * caches its result, both positions hold the identical object.
   */
  private LinkViaExpPersonalInfoPresenter getLinkViaExpPersonalInfoPresenter() {
    return injectLinkViaExpPersonalInfoPresenter(
        LinkViaExpPersonalInfoPresenter_Factory.newInstance(
            provideRxBusProvider.get(),
            getLinkViaExpPersonalInfoModel(),
            userModelProvider.get(),
            providePreferenceProvider.get(),
            userModelProvider.get()));
  }

  /**
   * Provider-detail presenter over the scoped VirtualVisitModel2 and StateUtils; nothing new is
   * created besides the presenter.
   */
  private ProviderDetailPresenter getProviderDetailPresenter() {
    return injectProviderDetailPresenter(
        ProviderDetailPresenter_Factory.newInstance(
            virtualVisitModel2Provider.get(), provideStateUtilsProvider.get()));
  }

  /**
   * New model per call over the shared ApiService.
   */
  private LinkChartViaCodeModel getLinkChartViaCodeModel() {
    return new LinkChartViaCodeModel(provideApiServiceProvider.get());
  }

  /**
   * Wraps a fresh LinkChartViaCodeModel; injectLinkMyChartViaCodePresenter then adds analytics and
   * the preference helper.
   */
  private LinkMyChartViaCodePresenter getLinkMyChartViaCodePresenter() {
    return injectLinkMyChartViaCodePresenter(
        LinkMyChartViaCodePresenter_Factory.newInstance(getLinkChartViaCodeModel()));
  }

  /**
   * Builds its own LinkViaExpPersonalInfoModel; used for LinkViaExpQuesFragment and for
   * CreateAccExpQuesFragment.
   */
  private LinkViaExpQuesPresenter getLinkViaExpQuesPresenter() {
    return injectLinkViaExpQuesPresenter(
        LinkViaExpQuesPresenter_Factory.newInstance(
            getLinkViaExpPersonalInfoModel(),
            userModelProvider.get(),
            providePreferenceProvider.get(),
            provideRxBusProvider.get()));
  }

  /**
   * Constructed with new rather than through a _Factory, and no member-injection routine runs on
   * the result, so only the four constructor arguments are supplied by this component.
   */
  private AmWellAppointmentsPresenter getAmWellAppointmentsPresenter() {
    return new AmWellAppointmentsPresenter(
        virtualVisitModel2Provider.get(),
        provideStateUtilsProvider.get(),
        userModelProvider.get(),
        providePreferenceProvider.get());
  }

  /**
   * Also built with new and not passed through an inject routine; the argument order differs from
   * getAmWellAppointmentsPresenter, with preferences before StateUtils and UserModel last.
   */
  private AmWellServicePresenter getAmWellServicePresenter() {
    return new AmWellServicePresenter(
        virtualVisitModel2Provider.get(),
        providePreferenceProvider.get(),
        provideStateUtilsProvider.get(),
            userModelProvider.get()
    );
  }

  /**
   * Preferences, UserModel and StateUtils are scoped; a new presenter on each call but no new
   * model.
   */
  private MorePresenter getMorePresenter() {
    return injectMorePresenter(
        MorePresenter_Factory.newInstance(
            providePreferenceProvider.get(), userModelProvider.get(), provideStateUtilsProvider.get()));
  }

  /**
   * The first call reads the Vimeo client provider, which constructs the VimeoClient from Context
   * at that moment.
   */
  private NewWaitingRoomPresenter getNewWaitingRoomPresenter() {
    return injectNewWaitingRoomPresenter(
        NewWaitingRoomPresenter_Factory.newInstance(
            virtualVisitModel2Provider.get(), provideVimeoClientProvider.get()));
  }

  /**
   * New presenter over three scoped objects: VirtualVisitModel2, preferences and StateUtils.
   */
  private AmWellAboutPatientPresenter getAmWellAboutPatientPresenter() {
    return injectAmWellAboutPatientPresenter(
        AmWellAboutPatientPresenter_Factory.newInstance(
            virtualVisitModel2Provider.get(),
            providePreferenceProvider.get(),
            provideStateUtilsProvider.get()));
  }

  /**
   * Depends only on the scoped VirtualVisitModel2.
   */
  private ChoosePharmacyPresenter getChoosePharmacyPresenter() {
    return injectChoosePharmacyPresenter(
        ChoosePharmacyPresenter_Factory.newInstance(virtualVisitModel2Provider.get()));
  }

  /**
   * New presenter over the scoped VirtualVisitModel2, StateUtils and preferences; the activity
   * routine also sets StateUtils on the activity itself.
   */
  private CallbackInformationPresenter getCallbackInformationPresenter() {
    return injectCallbackInformationPresenter(
        CallbackInformationPresenter_Factory.newInstance(
            virtualVisitModel2Provider.get(),
            provideStateUtilsProvider.get(),
            providePreferenceProvider.get()));
  }

  /**
   * New per call over the shared ApiService.
   */
  private NotificationSettingsApiModel getNotificationSettingsApiModel() {
    return new NotificationSettingsApiModel(provideApiServiceProvider.get());
  }

  /**
   * Wraps a fresh NotificationSettingsApiModel; the routine then sets analytics and the preference
   * helper.
   */
  private NotificationSettingsPresenter getNotificationSettingsPresenter() {
    return injectNotificationSettingsPresenter(
        NotificationSettingsPresenter_Factory.newInstance(getNotificationSettingsApiModel()));
  }

  /**
   * New per call over the shared ApiService.
   */
  private SubmitReferralCodeApiModel getSubmitReferralCodeApiModel() {
    return new SubmitReferralCodeApiModel(provideApiServiceProvider.get());
  }

  /**
   * Wraps a fresh SubmitReferralCodeApiModel; the routine then sets analytics and the preference
   * helper.
   */
  private SubmitReferralCodePresenter getSubmitReferralCodePresenter() {
    return injectSubmitReferralCodePresenter(
        SubmitReferralCodePresenter_Factory.newInstance(getSubmitReferralCodeApiModel()));
  }

  /**
   * New per call over the shared ApiService.
   */
  private UpdateSecurityQuestionsApiModel getUpdateSecurityQuestionsApiModel() {
    return new UpdateSecurityQuestionsApiModel(provideApiServiceProvider.get());
  }

  /**
   * Wraps a fresh UpdateSecurityQuestionsApiModel; the routine then sets analytics and the
   * preference helper.
   */
  private UpdateSecurityQuestionsPresenter getUpdateSecurityQuestionsPresenter() {
    return injectUpdateSecurityQuestionsPresenter(
        UpdateSecurityQuestionsPresenter_Factory.newInstance(getUpdateSecurityQuestionsApiModel()));
  }

  /**
   * New per call over the shared ApiService.
   */
  private DeleteAccountApiModel getDeleteAccountApiModel() {
    return new DeleteAccountApiModel(provideApiServiceProvider.get());
  }

  /**
   * Presenter given to UserAccountSettingFragment; each injection builds a new one with its own
   * DeleteAccountApiModel.
   */
  private DeleteAccountPresenter getDeleteAccountPresenter() {
    return injectDeleteAccountPresenter(
        DeleteAccountPresenter_Factory.newInstance(getDeleteAccountApiModel()));
  }

  /**
   * Depends only on the scoped VirtualVisitModel2.
   */
  private AmWellInsuranceCostPresenter getAmWellInsuranceCostPresenter() {
    return injectAmWellInsuranceCostPresenter(
        AmWellInsuranceCostPresenter_Factory.newInstance(virtualVisitModel2Provider.get()));
  }

  /**
   * Depends only on the scoped VirtualVisitModel2.
   */
  private PostVisitSummaryPresenter getPostVisitSummaryPresenter() {
    return injectPostVisitSummaryPresenter(
        PostVisitSummaryPresenter_Factory.newInstance(virtualVisitModel2Provider.get()));
  }

  /**
   * Depends only on the scoped VirtualVisitModel2.
   */
  private AmWellPaymentPresenter getAmWellPaymentPresenter() {
    return injectAmWellPaymentPresenter(
        AmWellPaymentPresenter_Factory.newInstance(virtualVisitModel2Provider.get()));
  }

  /**
   * Preferences, MissingInfoModel and UserModel are all scoped, so a new presenter brings no new
   * model.
   */
  private MissingInfo2Presenter getMissingInfo2Presenter() {
    return injectMissingInfo2Presenter(
        MissingInfo2Presenter_Factory.newInstance(
            providePreferenceProvider.get(),
            missingInfoModelProvider.get(),
            userModelProvider.get()));
  }

  /**
   * Takes the scoped AnalyticsUtil as a constructor argument and a new ApiModels;
   * injectFindLocationPresenter then also sets the analytics member from the same provider, so
   * both references point at one object.
   */
  private FindLocationPresenter getFindLocationPresenter() {
    return injectFindLocationPresenter(
        FindLocationPresenter_Factory.newInstance(
            provideAnalyticsUtilsProvider.get(), getApiModels()));
  }

  /**
   * New CompareCareModel per call over the shared ApiService.
   */
  private CompareCareModel getCompareCareModel() {
    return new CompareCareModel(provideApiServiceProvider.get());
  }

  /**
   * Combines a new CompareCareModel with a new ReasonVisitTypeModel from the public accessor.
   */
  private CompareCarePresenter getCompareCarePresenter() {
    return injectCompareCarePresenter(
        CompareCarePresenter_Factory.newInstance(getCompareCareModel(), reasonVisitTypeModel()));
  }

  /**
   * One call creates three models, a DoctorDetailsModel, an ApiModels and a LocationListModel, and
   * reads provideApiServiceProvider three times, getting the same ApiService each time.
   */
  private MyFavoritePresenter getMyFavoritePresenter() {
    return injectMyFavoritePresenter(
        MyFavoritePresenter_Factory.newInstance(
            doctorDetailsModel(),
            getApiModels(),
            getLocationListModel(),
            provideRxBusProvider.get()));
  }

  /**
   * Scoped UserModel and preferences only.
   */
  private EditProfilePresenter getEditProfilePresenter() {
    return injectEditProfilePresenter(
        EditProfilePresenter_Factory.newInstance(
            userModelProvider.get(), providePreferenceProvider.get()));
  }

  /**
   * Wraps a new ApiModels. EditProfileActivity and ProfileDetailsFragment each receive their own
   * presenter from here.
   */
  private ProfileDetailsPresenter getProfileDetailsPresenter() {
    return injectProfileDetailsPresenter(
        ProfileDetailsPresenter_Factory.newInstance(getApiModels()));
  }

  /**
   * New model per call over the shared ApiService and preferences.
   */
  private AddNewDependentModel getAddNewDependentModel() {
    return new AddNewDependentModel(
        provideApiServiceProvider.get(), providePreferenceProvider.get());
  }

  /**
   * Two new models per call: an ApiModels and an AddNewDependentModel.
   */
  private AddNewDependentPresenter getAddNewDependentPresenter() {
    return injectAddNewDependentPresenter(
        AddNewDependentPresenter_Factory.newInstance(getApiModels(), getAddNewDependentModel()));
  }

  /**
   * All five arguments are scoped, so every presenter from here shares the same preferences,
   * StateUtils, UserModel, VirtualVisitModel2 and RxBus.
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

  /**
   * New LinkViaProxyModel per call over the shared ApiService.
   */
  private LinkViaProxyModel getLinkViaProxyModel() {
    return new LinkViaProxyModel(provideApiServiceProvider.get());
  }

  /**
   * Wraps a fresh LinkViaProxyModel.
   */
  private LinkViaProxyPresenter getLinkViaProxyPresenter() {
    return injectLinkViaProxyPresenter(
        LinkViaProxyPresenter_Factory.newInstance(getLinkViaProxyModel()));
  }

  /**
   * New MyHealthModel per call over the shared ApiService and preferences.
   */
  private MyHealthModel getMyHealthModel() {
    return new MyHealthModel(provideApiServiceProvider.get(), providePreferenceProvider.get());
  }

  /**
   * New per call; MyHealthPresenter and DecisionTreePresenter each build their own.
   */
  private DecisionTreeModel getDecisionTreeModel() {
    return new DecisionTreeModel(provideApiServiceProvider.get());
  }

  /**
   * Builds three new models, MyHealthModel, DoctorDetailsModel and DecisionTreeModel, around the
   * scoped preference helper. MyHealthFragment and SchedulingMychartOptionsFragment each receive a
   * separate presenter from here.
   */
  private MyHealthPresenter getMyHealthPresenter() {
    return injectMyHealthPresenter(
        MyHealthPresenter_Factory.newInstance(
            getMyHealthModel(),
            providePreferenceProvider.get(),
            doctorDetailsModel(),
            getDecisionTreeModel()));
  }

  /**
   * Depends only on the scoped UserModel.
   */
  private MyProfilePresenter getMyProfilePresenter() {
    return injectMyProfilePresenter(MyProfilePresenter_Factory.newInstance(userModelProvider.get()));
  }

  /**
   * Wraps a new ApiModels.
   */
  private ConfirmIdentityPresenter getConfirmIdentityPresenter() {
    return injectConfirmIdentityPresenter(
        ConfirmIdentityPresenter_Factory.newInstance(getApiModels()));
  }

  /**
   * New presenter over the scoped VirtualVisitModel2, StateUtils and preferences.
   */
  private SelectDependentPresenter getSelectDependentPresenter() {
    return injectSelectDependentPresenter(
        SelectDependentPresenter_Factory.newInstance(
            virtualVisitModel2Provider.get(),
            provideStateUtilsProvider.get(),
            providePreferenceProvider.get()));
  }

  /**
   * New per call over the shared ApiService.
   */
  private CreateAccountViaCodeModel getCreateAccountViaCodeModel() {
    return new CreateAccountViaCodeModel(provideApiServiceProvider.get());
  }

  /**
   * Pairs a fresh CreateAccountViaCodeModel with the scoped preference helper.
   */
  private CreateAccountViaCodePresenter getCreateAccountViaCodePresenter() {
    return injectCreateAccountViaCodePresenter(
        CreateAccountViaCodePresenter_Factory.newInstance(
            getCreateAccountViaCodeModel(), providePreferenceProvider.get()));
  }

  /**
   * Six arguments, two of them new per call: an ApiModels and a DoctorDetailsModel; the other four
   * are scoped.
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
   * Not a presenter: a new adapter per call from the scoped Context, preferences and StateUtils.
   * AppointmentListFragment and AppointmentCalendarFragment each get their own adapter.
   */
  private AppointmentsRecyclerAdapter getAppointmentsRecyclerAdapter() {
    return new AppointmentsRecyclerAdapter(
        provideContextProvider.get(),
        providePreferenceProvider.get(),
        provideStateUtilsProvider.get());
  }

  /**
   * The factory takes no arguments, so the analytics member set by the routine is the only
   * dependency this component provides.
   */
  private PastAppointmentsPresenter getPastAppointmentsPresenter() {
    return injectPastAppointmentsPresenter(PastAppointmentsPresenter_Factory.newInstance());
  }

  /**
   * No constructor arguments; only the analytics member is set afterwards.
   */
  private SelectPatientPresenter getSelectPatientPresenter() {
    return injectSelectPatientPresenter(SelectPatientPresenter_Factory.newInstance());
  }

  /**
   * New per call. The select-doctor, options-list, choose-location and request-appointment
   * presenters each build their own.
   */
  private SchedulingOptionsListModel getSchedulingOptionsListModel() {
    return new SchedulingOptionsListModel(provideApiServiceProvider.get());
  }

  /**
   * Creates three new models per call, a SchedulingOptionsListModel, a ReasonVisitTypeModel and a
   * DoctorDetailsModel, plus the scoped preference helper. Three fragment routines call it.
   */
  private SelectDoctorForSchedulingPresenter getSelectDoctorForSchedulingPresenter() {
    return injectSelectDoctorForSchedulingPresenter(
        SelectDoctorForSchedulingPresenter_Factory.newInstance(
            getSchedulingOptionsListModel(),
            reasonVisitTypeModel(),
            doctorDetailsModel(),
            providePreferenceProvider.get()));
  }

  /**
   * Wraps a fresh SchedulingOptionsListModel.
   */
  private SchedulingOptionsListPresenter getSchedulingOptionsListPresenter() {
    return injectSchedulingOptionsListPresenter(
        SchedulingOptionsListPresenter_Factory.newInstance(getSchedulingOptionsListModel()));
  }

  /**
   * Wraps a new ReasonVisitTypeModel from the public accessor.
   */
  private ReasonVisitTypePresenter getReasonVisitTypePresenter() {
    return injectReasonVisitTypePresenter(
        ReasonVisitTypePresenter_Factory.newInstance(reasonVisitTypeModel()));
  }

  /**
   * Wraps a fresh SchedulingOptionsListModel, separate from the one any other scheduling presenter
   * holds.
   */
  private SchedulingChooseLocationPresenter getSchedulingChooseLocationPresenter() {
    return injectSchedulingChooseLocationPresenter(
        SchedulingChooseLocationPresenter_Factory.newInstance(getSchedulingOptionsListModel()));
  }

  /**
   * Depends only on the scoped UserModel.
   */
  private NoDependentProfilePresenter getNoDependentProfilePresenter() {
    return injectNoDependentProfilePresenter(
        NoDependentProfilePresenter_Factory.newInstance(userModelProvider.get()));
  }

  /**
   * Wraps a new ApiModels.
   */
  private CalendarViewPresenter getCalendarViewPresenter() {
    return injectCalendarViewPresenter(CalendarViewPresenter_Factory.newInstance(getApiModels()));
  }

  /**
   * Wraps a fresh SchedulingOptionsListModel.
   */
  private RequestAppointmentPresenter getRequestAppointmentPresenter() {
    return injectRequestAppointmentPresenter(
        RequestAppointmentPresenter_Factory.newInstance(getSchedulingOptionsListModel()));
  }

  /**
   * Two new models per call: an ApiModels and a ReasonVisitTypeModel.
   */
  private TimeSlotsPresenter getTimeSlotsPresenter() {
    return injectTimeSlotsPresenter(
        TimeSlotsPresenter_Factory.newInstance(getApiModels(), reasonVisitTypeModel()));
  }

  /**
   * Wraps a new ReasonVisitTypeModel.
   */
  private SchedulingActivityPresenter getSchedulingActivityPresenter() {
    return injectSchedulingActivityPresenter(
        SchedulingActivityPresenter_Factory.newInstance(reasonVisitTypeModel()));
  }

  /**
   * No constructor arguments; only the analytics member is set afterwards.
   */
  private InsuranceFormPresenter getInsuranceFormPresenter() {
    return injectInsuranceFormPresenter(InsuranceFormPresenter_Factory.newInstance());
  }

  /**
   * Wraps a new ApiModels. InsuranceFormFragment, SchedulingConfirmationReservationFragment and
   * ConfirmSchedulingFragment each receive a separate presenter from here.
   */
  private SchedulingConfirmationReservationPresenter getSchedulingConfirmationReservationPresenter() {
    return injectSchedulingConfirmationReservationPresenter(
        SchedulingConfirmationReservationPresenter_Factory.newInstance(getApiModels()));
  }

  /**
   * New SymptomsModel per call over the shared ApiService.
   */
  private SymptomsModel getSymptomsModel() {
    return new SymptomsModel(provideApiServiceProvider.get());
  }

  /**
   * Wraps a fresh SymptomsModel. SymptomFragment and ReasonVisitTypeFragment each get their own
   * presenter.
   */
  private SymptomPresenter getSymptomPresenter() {
    return injectSymptomPresenter(SymptomPresenter_Factory.newInstance(getSymptomsModel()));
  }

    /**
     * New MRNAboutYouModel per call over the shared ApiService.
     */
    private MRNAboutYouModel getMRNAboutYouModel() {
        return new MRNAboutYouModel(provideApiServiceProvider.get());
    }

    /**
     * Wraps a fresh MRNAboutYouModel.
     */
    private MRNAboutYouPresenter getMRNAboutYouPresenter() {
        return injectMRNAboutYouPresenter(MRNAboutYouPresenter_Factory.newInstance(getMRNAboutYouModel()));
    }

    /**
     * Wraps a new ApiModels. MRNContactInfoFragment, NotLoggedInAppoinmentFragment,
     * LinkMyHealthChartActivity and SyncHealthRecordsFragment each receive a separate presenter
     * from here.
     */
    private MRNContactInfoPresenter getMRNContactInfoPresenter() {
        return injectMRNContactInfoPresenter(MRNContactInfoPresenter_Factory.newInstance(getApiModels()));
    }

    /**
     * New LinkChartViaSSNModel per call over the shared ApiService.
     */
    private LinkChartViaSSNModel getLinkChartViaSSNModel() {
        return new LinkChartViaSSNModel(provideApiServiceProvider.get());
    }

    /**
     * Wraps a fresh LinkChartViaSSNModel. LinkChartViaSSNActivity and LinkViaExperianActivity both
     * take a presenter from here, as separate objects.
     */
    private LinkMyChartViaSSNPresenter getLinkMyChartViaSSNPresenter() {
        return injectLinkMyChartViaSSNPresenter(LinkMyChartViaSSNPresenter_Factory.newInstance(getLinkChartViaSSNModel()));
    }

    /**
     * Same construction as getResetPasswordPresenter, a new ForgotPasswordModel plus the scoped
     * preference helper, but a different presenter type.
     */
    private SetPasswordPresenter getSetPasswordPresenter() {
        return injectSetPasswordPresenter(SetPasswordPresenter_Factory.newInstance(getForgotPasswordModel(), providePreferenceProvider.get()));
    }

    /**
     * Pairs a new DecisionTreeModel with the scoped preference helper.
     */
    private DecisionTreePresenter getDecisionTreePresenter() {
        return injectDecisionTreePresenter(DecisionTreePresenter_Factory.newInstance(getDecisionTreeModel(), providePreferenceProvider.get()));
    }

    /**
     * Assigns each Provider field in dependency order: a factory's create call receives the value
     * each provider field has at that moment, so a field must be assigned before any line that
     * passes it, or the factory would hold null and fail on its first get(). DoubleCheck.provider
     * does not call get(), so the objects themselves are created on first use and then cached for
     * this component.
     */
    private void initialize(final ApplicationModule builder, final RestModule builder2, final ApiModule builder3, final GoogleAnalyticsModule builder4, final StorageModule builder5, final LocationModule builder6, final UtilsModule builder7) {
        // First because the preference, tracker, analytics-util, store and permission factories
        // below all receive this provider.
        this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(builder));
        // Needs provideApplicationProvider, assigned on the line above; also must precede the
        // UserModel and SignInModel lines, which pass this provider.
        this.providePreferenceProvider = DoubleCheck.provider(StorageModule_ProvidePreferenceFactory.create(builder5, this.provideApplicationProvider));
        // Tracker from the Application; must precede the analytics-util line that receives it.
        this.provideTrackerProvider = DoubleCheck.provider(GoogleAnalyticsModule_ProvideTrackerFactory.create(builder4, this.provideApplicationProvider));
        // Must follow both the Application and tracker lines. The first get() creates the tracker
        // too if it has not been created yet.
        this.provideAnalyticsUtilsProvider = DoubleCheck.provider(UtilsModule_ProvideAnalyticsUtilsFactory.create(builder7, this.provideApplicationProvider, this.provideTrackerProvider));
        // RxBus needs only the module, so its position relative to the other lines does not
        // matter.
        this.provideRxBusProvider = DoubleCheck.provider(ApplicationModule_ProvideRxBusFactory.create(builder));
        // StateUtils needs only the module.
        this.provideStateUtilsProvider = DoubleCheck.provider(UtilsModule_ProvideStateUtilsFactory.create(builder7));
        // Context must precede the reactive-location, OkHttp, AWSDK and Vimeo lines, which all
        // pass this provider.
        this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder));
        // Reactive location provider from Context; must precede the location-service line.
        this.provideReactiveLocationProvider = DoubleCheck.provider(LocationModule_ProvideReactiveLocationProviderFactory.create(builder6, this.provideContextProvider));
        // LocationRequest needs only the module; it must precede the two lines that receive it.
        this.provideLocationRequestProvider = DoubleCheck.provider(LocationModule_ProvideLocationRequestFactory.create(builder6));
        // Built from the same scoped LocationRequest provider that the location service receives,
        // so both end up with the identical request object.
        this.provideLocationSettingsRequestProvider = DoubleCheck.provider(LocationModule_ProvideLocationSettingsRequestFactory.create(builder6, this.provideLocationRequestProvider));
        // Needs the three location providers assigned on the lines above.
        this.provideLocationServiceProvider = DoubleCheck.provider(LocationModule_ProvideLocationServiceFactory.create(builder6, this.provideReactiveLocationProvider, this.provideLocationRequestProvider, this.provideLocationSettingsRequestProvider));
        // OkHttpClient from Context; must precede the Retrofit line.
        this.provideOkHttpClientProvider = DoubleCheck.provider(RestModule_ProvideOkHttpClientFactory.create(builder2, this.provideContextProvider));
        // Retrofit from the OkHttp provider; must precede the ApiService line.
        this.provideRetrofitProvider = DoubleCheck.provider(RestModule_ProvideRetrofitFactory.create(builder2, this.provideOkHttpClientProvider));
        // Must precede every model provider below that takes the ApiService: VirtualVisitModel2,
        // UserModel, ConfigModel, WalkInCareModel, SignInModel and MissingInfoModel.
        this.provideApiServiceProvider = DoubleCheck.provider(ApiModule_ProvideApiServiceFactory.create(builder3, this.provideRetrofitProvider));
        // AWSDK from Context; must precede the VirtualVisitModel2 and UserModel lines.
        this.provideAWSDKProvider = DoubleCheck.provider(ApplicationModule_ProvideAWSDKFactory.create(builder, this.provideContextProvider));
        // Needs the ApiService and AWSDK providers, both assigned above.
        this.virtualVisitModel2Provider = DoubleCheck.provider(VirtualVisitModel2_Factory.create(this.provideApiServiceProvider, this.provideAWSDKProvider));
        // Needs the ApiService, preference and AWSDK providers; the preference provider was
        // assigned near the top.
        this.userModelProvider = DoubleCheck.provider(UserModel_Factory.create(this.provideApiServiceProvider, this.providePreferenceProvider, this.provideAWSDKProvider));
        // ConfigModel from the ApiService provider.
        this.configModelProvider = DoubleCheck.provider(ConfigModel_Factory.create(this.provideApiServiceProvider));
        // StoreProvider from the Application provider.
        this.provideStoreProvider = DoubleCheck.provider(StorageModule_ProvideStoreFactory.create(builder5, this.provideApplicationProvider));
        // WalkInCareModel from the ApiService provider.
        this.walkInCareModelProvider = DoubleCheck.provider(WalkInCareModel_Factory.create(this.provideApiServiceProvider));
        // SignInModel from the ApiService and preference providers.
        this.signInModelProvider = DoubleCheck.provider(SignInModel_Factory.create(this.provideApiServiceProvider, this.providePreferenceProvider));
        // Vimeo client from Context; created only on the first waiting-room presenter build.
        this.provideVimeoClientProvider = DoubleCheck.provider(ApplicationModule_ProvideVimeoClientFactory.create(builder, this.provideContextProvider));
        // MissingInfoModel from the ApiService provider.
        this.missingInfoModelProvider = DoubleCheck.provider(MissingInfoModel_Factory.create(this.provideApiServiceProvider));
        // PermissionHelper from the Application provider.
        this.providePermissionsUtilsProvider = DoubleCheck.provider(UtilsModule_ProvidePermissionsUtilsFactory.create(builder7, this.provideApplicationProvider));
        // FileStorage needs only the module; last assignment, after which every field is non-null.
        this.provideFileUtilsProvider = DoubleCheck.provider(UtilsModule_ProvideFileUtilsFactory.create(builder7));
    }

    /**
     * Sets only the preference helper on the controller; no presenter is created.
     */
    @Override
    public void inject(final CoachMarkController coachMarkController) {
        injectCoachMarkController(coachMarkController);
    }

    /**
     * Overloads are chosen by the argument's static type, so a fragment subclass passed through a
     * BaseFragment reference reaches this method and gets only the four base fields, not its own
     * presenter.
     */
    @Override
    public void inject(final BaseFragment fragment) {
        injectBaseFragment(fragment);
    }

    @Override
    public void inject(final ZipCodeSearchActivity zipCodeSearchActivity) {
        injectZipCodeSearchActivity(zipCodeSearchActivity);
    }

    @Override
    public void inject(final SearchActivity searchActivity) {
        injectSearchActivity(searchActivity);
    }

    /**
     * For a presenter built elsewhere: only the analytics member is set, and its constructor
     * arguments are whatever the caller passed, not the objects getFindLocationPresenter would
     * supply.
     */
    @Override
    public void inject(final FindLocationPresenter findLocationPresenter) {
        injectFindLocationPresenter(findLocationPresenter);
    }

    /**
     * Sets only the preference helper on the view holder.
     */
    @Override
    public void inject(final SyncHeathRecordsViewHolder syncHeathRecordsViewHolder) {
        injectSyncHeathRecordsViewHolder(syncHeathRecordsViewHolder);
    }

    /**
     * Chosen by static type: an activity referenced as BaseActivity receives only the analytics,
     * preference and RxBus fields, even if its runtime class declares more.
     */
    @Override
    public void inject(final BaseActivity baseActivity) {
        injectBaseActivity(baseActivity);
    }

    /**
     * Sets the three BaseActivity fields plus the location service; location-based subclasses have
     * their own overloads that add a presenter.
     */
    @Override
    public void inject(final AbstractLocationActivity abstractLocationActivity) {
        injectAbstractLocationActivity(abstractLocationActivity);
    }

    /**
     * Sets only the preference helper on the interceptor.
     */
    @Override
    public void inject(final AuthenticationInterceptor authenticationInterceptor) {
        injectAuthenticationInterceptor(authenticationInterceptor);
    }

    /**
     * Each call creates a new AmWellAppointmentsPresenter for the service, even when the same
     * service object is injected again.
     */
    @Override
    public void inject(final AmWellAppointmentsService amWellAppointmentsService) {
        injectAmWellAppointmentsService(amWellAppointmentsService);
    }

    /**
     * Each call creates a new AmWellServicePresenter for the service.
     */
    @Override
    public void inject(final AmWellService amWellService) {
        injectAmWellService(amWellService);
    }

    /**
     * Sets the scoped ConfigModel and preference helper; nothing new is created.
     */
    @Override
    public void inject(final ConfigService configService) {
        injectConfigService(configService);
    }

    @Override
    public void inject(final MoreFragment moreFragment) {
        injectMoreFragment(moreFragment);
    }

    @Override
    public void inject(final HomeFragment homeFragment) {
        injectHomeFragment(homeFragment);
    }

    /**
     * Sets only the ApiService, the same instance api() returns.
     */
    @Override
    public void inject(final AppUpdateController appUpdateController) {
        injectAppUpdateController(appUpdateController);
    }

    /**
     * For an existing LocationListPresenter: only the analytics member is written; its models come
     * from the caller's construction.
     */
    @Override
    public void inject(final LocationListPresenter locationListPresenter) {
        injectLocationListPresenter(locationListPresenter);
    }

    @Override
    public void inject(final LocationListFragment locationListFragment) {
        injectLocationListFragment(locationListFragment);
    }

    @Override
    public void inject(final AmWellSignInFragment amWellSignInFragment) {
        injectAmWellSignInFragment(amWellSignInFragment);
    }

    @Override
    public void inject(final AwProviderFragment awProviderFragment) {
        injectAwProviderFragment(awProviderFragment);
    }

    @Override
    public void inject(final AmWellProvidersListFragment amWellProvidersListFragment) {
        injectAmWellProvidersListFragment(amWellProvidersListFragment);
    }

    @Override
    public void inject(final FindCareTypeActivity findCareTypeActivity) {
        injectFindCareTypeActivity(findCareTypeActivity);
    }

    @Override
    public void inject(final FindCareRootFragment findCareRootFragment) {
        injectFindCareRootFragment(findCareRootFragment);
    }

    @Override
    public void inject(final LocationFiltersActivity locationFiltersActivity) {
        injectLocationFiltersActivity(locationFiltersActivity);
    }

    @Override
    public void inject(final DoctorResultsFragment doctorResultsFragment) {
        injectDoctorResultsFragment(doctorResultsFragment);
    }

    /**
     * Sets only the scoped WalkInCareModel on the loader.
     */
    @Override
    public void inject(final TimeSlotLazyLoader timeSlotLazyLoader) {
        injectTimeSlotLazyLoader(timeSlotLazyLoader);
    }

    /**
     * Same single field as the first loader; both loader types share the one WalkInCareModel.
     */
    @Override
    public void inject(final TimeSlotLazyLoader2 timeSlotLazyLoader) {
        injectTimeSlotLazyLoader2(timeSlotLazyLoader);
    }

    @Override
    public void inject(final FindDoctorFragment findDoctorFragment) {
        injectFindDoctorFragment(findDoctorFragment);
    }

    @Override
    public void inject(final DoctorDetailsFragment doctorDetailsFragment) {
        injectDoctorDetailsFragment(doctorDetailsFragment);
    }

    @Override
    public void inject(final LocationDetailFragment locationDetailFragment) {
        injectLocationDetailFragment(locationDetailFragment);
    }

    /**
     * For an existing presenter: writes analytics and RxBus members only.
     */
    @Override
    public void inject(final LocationDetailPresenter locationDetailPresenter) {
        injectLocationDetailPresenter(locationDetailPresenter);
    }

    /**
     * For an existing presenter: writes analytics and the preference helper; the constructor's
     * SignInModel, UserModel and StateUtils come from the caller.
     */
    @Override
    public void inject(final LoginPresenter loginPresenter) {
        injectLoginPresenter(loginPresenter);
    }

    @Override
    public void inject(final LoginActivity loginActivity) {
        injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(final ConfirmIdentityActivity confirmIdentityActivity) {
        injectConfirmIdentityActivity(confirmIdentityActivity);
    }

    @Override
    public void inject(final OTPActivity otpActivity) {
        injectOTPActivity(otpActivity);
    }

    @Override
    public void inject(final ForgotPasswordActivity forgotPasswordActivity) {
        injectForgotPasswordActivity(forgotPasswordActivity);
    }

    @Override
    public void inject(final AnswerQuestionsActivity answerQuestionsActivity) {
        injectAnswerQuestionsActivity(answerQuestionsActivity);
    }

    @Override
    public void inject(final ResetPasswordActivity resetPasswordActivity) {
        injectResetPasswordActivity(resetPasswordActivity);
    }

    @Override
    public void inject(final UpdatePasswordActivity updatePasswordActivity) {
        injectUpdatePasswordActivity(updatePasswordActivity);
    }

    @Override
    public void inject(final MissingDobActivity missingDobActivity) {
        injectMissingDobActivity(missingDobActivity);
    }

    @Override
    public void inject(final AboutYouFragment aboutYouFragment) {
        injectAboutYouFragment(aboutYouFragment);
    }

    @Override
    public void inject(final ContactInfoFragment contactInfoFragment) {
        injectContactInfoFragment(contactInfoFragment);
    }

    /**
     * Fragment type with no fields of its own here, so injection stops after the four base fields.
     */
    @Override
    public void inject(final HelpAndFeedbackFragment helpAndFeedbackFragment) {
        injectHelpAndFeedbackFragment(helpAndFeedbackFragment);
    }

    @Override
    public void inject(final FaqFragment faqFragment) {
        injectFaqFragment(faqFragment);
    }

    @Override
    public void inject(final FaqDetailFragment faqDetailFragment) {
        injectFaqDetailFragment(faqDetailFragment);
    }

    @Override
    public void inject(final LegalFragment legalFragment) {
        injectLegalFragment(legalFragment);
    }

    @Override
    public void inject(final WebviewFragment webviewFragment) {
        injectWebviewFragment(webviewFragment);
    }

    @Override
    public void inject(final SendFeedbackFragment sendFeedbackFragment) {
        injectSendFeedbackFragment(sendFeedbackFragment);
    }

    @Override
    public void inject(final CreateSecurityQuestionsFragment createSecurityQuestionsFragment) {
        injectCreateSecurityQuestionsFragment(createSecurityQuestionsFragment);
    }

    @Override
    public void inject(final YourAccountFragment yourAccountFragment) {
        injectYourAccountFragment(yourAccountFragment);
    }

    @Override
    public void inject(final SignInOptionsFragment signInOptionsFragment) {
        injectSignInOptionsFragment(signInOptionsFragment);
    }

    @Override
    public void inject(final ConfirmPinFragment confirmPinFragment) {
        injectConfirmPinFragment(confirmPinFragment);
    }

    /**
     * Receives a ConfirmPinPresenter, the same presenter type ConfirmPinFragment gets, but as a
     * separate object.
     */
    @Override
    public void inject(final NewLockActivity activity) {
        injectNewLockActivity(activity);
    }

    @Override
    public void inject(final AmWellStatesActivity amWellStatesActivity) {
        injectAmWellStatesActivity(amWellStatesActivity);
    }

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

  /**
   * For an existing presenter: writes analytics and the preference helper only.
   */
  @Override
  public void inject(LinkMyChartViaCodePresenter linkMyChartViaCodePresenter) {
    injectLinkMyChartViaCodePresenter(linkMyChartViaCodePresenter);
  }

  @Override
  public void inject(LinkViaExpQuesFragment linkViaExpQuesFragment) {
    injectLinkViaExpQuesFragment(linkViaExpQuesFragment);
  }

  /**
   * No presenter is set; injection writes the BaseActivity fields and the location service.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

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

  /**
   * Only the four base fragment fields are set for this fragment.
   */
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

  /**
   * For an existing presenter: writes analytics and the preference helper only; the caller's
   * constructor choice decides its ApiModel.
   */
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

  /**
   * For an existing presenter: writes analytics and the preference helper only.
   */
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

  /**
   * For an existing presenter: writes analytics and the preference helper only.
   */
  @Override
  public void inject(SubmitReferralCodePresenter submitReferralCodePresenter) {
    injectSubmitReferralCodePresenter(submitReferralCodePresenter);
  }

  @Override
  public void inject(FindLocationFragment findLocationFragment) {
    injectFindLocationFragment(findLocationFragment);
  }

  /**
   * Receives an AmWellProviderPresenter, so the splash screen builds the same presenter type as
   * AwProviderFragment.
   */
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
   * Sets only the preference helper.
   */
  @Override
  public void inject(DirectionIntent directionIntent) {
    injectDirectionIntent(directionIntent);
  }

  @Override
  public void inject(AppointmentDetailFragment appointmentDetailsFragment) {
    injectAppointmentDetailFragment(appointmentDetailsFragment);
  }

  /**
   * For an existing presenter: writes only the analytics member; the six constructor dependencies
   * come from the caller.
   */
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

  /**
   * Sets only the RxBus, which is the same instance every screen here receives.
   */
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

  /**
   * Sets only the preference helper; injecting the same object again rewrites the field with the
   * same scoped instance.
   */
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

  /**
   * For an existing presenter: writes only the analytics member.
   */
  @Override
  public void inject(AmWellProviderPresenter amWellProviderPresenter) {
    injectAmWellProviderPresenter(amWellProviderPresenter);
  }

  @Override
  public void inject(DecisionTreeFragment decisionTreeFragment) {
    injectDecisionTreeFragment(decisionTreeFragment);
  }

  @Override
  public void inject(AppLockImpl appLockImpl) {
  }

  /**
   * Unlike the accessors backed by a Provider field, returns a new model on each call; a caller's
   * model is not the one DoctorResultsPresenter holds.
   */
  @Override
  public DoctorResultsModel doctorResultsModel() {
    return new DoctorResultsModel(provideApiServiceProvider.get());
  }

  /**
   * New per call. Five presenter builders use it: doctor details, favorites, my health,
   * appointment detail and select-doctor-for-scheduling, each getting its own model.
   */
  @Override
  public DoctorDetailsModel doctorDetailsModel() {
    return new DoctorDetailsModel(provideApiServiceProvider.get());
  }

  /**
   * Despite the accessor's name, returns a new AboutYouModel per call; AboutYouPresenter and
   * YourAccountPresenter each create one.
   */
  @Override
  public AboutYouModel stepOneRootModel() {
    return new AboutYouModel(provideApiServiceProvider.get());
  }

  /**
   * New per call. Compare-care, select-doctor, reason-visit-type, time-slots and
   * scheduling-activity presenters each build their own through this accessor.
   */
  @Override
  public ReasonVisitTypeModel reasonVisitTypeModel(){
    return new ReasonVisitTypeModel(provideApiServiceProvider.get());
  }

  /**
   * Scoped: repeated calls return the same Application.
   */
  @Override
  public Application app() {
    return provideApplicationProvider.get();
  }

  /**
   * The first call also creates the OkHttpClient and, if needed, the Context behind it.
   */
  @Override
  public Retrofit retrofit() {
    return provideRetrofitProvider.get();
  }

  /**
   * Scoped tracker; the first call builds it from the Application.
   */
  @Override
  public FirebaseAnalytics tracker() {
    return provideTrackerProvider.get();
  }

  /**
   * Scoped PermissionHelper; repeated calls return the same object.
   */
  @Override
  public PermissionHelper permissionUtils() {
    return providePermissionsUtilsProvider.get();
  }

  /**
   * Scoped FileStorage; repeated calls return the same object.
   */
  @Override
  public FileStorage fileUtils() {
    return provideFileUtilsProvider.get();
  }

  /**
   * Returns the same AnalyticsUtil that every BasePresenter, BaseActivity and BaseFragment here
   * receives.
   */
  @Override
  public AnalyticsUtil analyticsUtil() {
    return provideAnalyticsUtilsProvider.get();
  }

  /**
   * Same ApiService that each model in this component wraps; the first call may build Context,
   * OkHttpClient and Retrofit first.
   */
  @Override
  public ApiService api() {
    return provideApiServiceProvider.get();
  }

  /**
   * Same preference helper that the inject routines write into screens and presenters.
   */
  @Override
  public GeneralPreferenceHelper preference() {
    return providePreferenceProvider.get();
  }

  /**
   * The first call builds the reactive provider, the LocationRequest and the settings request
   * before the service itself.
   */
  @Override
  public LocationService locationService() {
    return provideLocationServiceProvider.get();
  }

  /**
   * Returns the scoped SignInModel, the identical object every LoginPresenter is constructed with.
   */
  @Override
  public SignInModel loginModel() {
    return signInModelProvider.get();
  }

  /**
   * Scoped UserModel; its first construction may also create the ApiService chain and the AWSDK.
   */
  @Override
  public UserModel userModel() {
    return userModelProvider.get();
  }

  /**
   * Returns the same WalkInCareModel that both time-slot loaders receive.
   */
  @Override
  public WalkInCareModel walkInCareModel() {
    return walkInCareModelProvider.get();
  }

  /**
   * Returns the VirtualVisitModel2 shared by the AmWell and appointment presenters.
   */
  @Override
  public VirtualVisitModel2 virtualVisitModel2() {
    return virtualVisitModel2Provider.get();
  }

  /**
   * Not scoped: each call builds a new SearchModel from the shared store and ApiService; each
   * SearchPresenter gets its own through this accessor.
   */
  @Override
  public SearchModel searchModel() {
    return new SearchModel(provideStoreProvider.get(), provideApiServiceProvider.get());
  }

  /**
   * Returns the ConfigModel that ConfigService also receives.
   */
  @Override
  public ConfigModel configModel() {
    return configModelProvider.get();
  }

  /**
   * New per call; HomePresenter takes one through this accessor.
   */
  @Override
  public HomeModel homeModel() {
    return new HomeModel(provideApiServiceProvider.get(), providePreferenceProvider.get());
  }

  /**
   * New per call; each FindCareTypePresenter gets its own.
   */
  @Override
  public FindCareTypeModel findCareTypeModel() {
    return new FindCareTypeModel(provideApiServiceProvider.get());
  }

  /**
   * New per call; each FindCareRootPresenter gets its own.
   */
  @Override
  public FindCareRootModel findCareRootModel() {
    return new FindCareRootModel(provideApiServiceProvider.get());
  }

  /**
   * Writes one field and returns the same controller so a caller could chain it; the public
   * overload ignores the return value.
   */
  private CoachMarkController injectCoachMarkController(CoachMarkController instance) {
    CoachMarkController_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    return instance;
  }

  /**
   * Writes the four fields declared by BaseFragment: analytics, RxBus, StateUtils and preferences.
   * Every fragment routine below begins with these same four calls in this order before its own
   * fields.
   */
  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    return instance;
  }

  /**
   * SearchPresenter's constructor does not take AnalyticsUtil, so this is the step that supplies
   * it.
   */
  private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base activity fields, then the location service declared by AbstractLocationActivity, then the
   * presenter; the presenter comes last and is the only new object created.
   */
  private ZipCodeSearchActivity injectZipCodeSearchActivity(ZipCodeSearchActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    AbstractLocationActivity_MembersInjector.injectMLocationService(instance, provideLocationServiceProvider.get());
    ZipCodeSearchActivity_MembersInjector.injectMPresenter(instance, getSearchPresenter());
    return instance;
  }

  /**
   * Same field sequence as the zip-code search activity; each activity gets its own
   * SearchPresenter and SearchModel.
   */
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    AbstractLocationActivity_MembersInjector.injectMLocationService(instance, provideLocationServiceProvider.get());
    SearchActivity_MembersInjector.injectMPresenter(instance, getSearchPresenter());
    return instance;
  }

  /**
   * Shared by the public inject overload and getFindLocationPresenter, so both paths end with the
   * analytics member set.
   */
  private FindLocationPresenter injectFindLocationPresenter(FindLocationPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Only field written for the view holder.
   */
  private SyncHeathRecordsViewHolder injectSyncHeathRecordsViewHolder(SyncHeathRecordsViewHolder instance) {
    SyncHeathRecordsViewHolder_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    return instance;
  }

  /**
   * Writes analytics, preferences and RxBus, the three fields each activity routine here starts
   * with.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    return instance;
  }

  /**
   * BaseActivity fields first, then the location service declared one level down.
   */
  private AbstractLocationActivity injectAbstractLocationActivity(AbstractLocationActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    AbstractLocationActivity_MembersInjector.injectMLocationService(instance, provideLocationServiceProvider.get());
    return instance;
  }

  /**
   * Only field written; the interceptor receives the same helper the screens hold.
   */
  private AuthenticationInterceptor injectAuthenticationInterceptor(AuthenticationInterceptor instance) {
    AuthenticationInterceptor_MembersInjector.injectMPreferenceHelper(instance, providePreferenceProvider.get());
    return instance;
  }

  /**
   * Presenter first, then RxBus; the presenter comes from a plain constructor, so it receives no
   * analytics member.
   */
  private AmWellAppointmentsService injectAmWellAppointmentsService(AmWellAppointmentsService instance) {
    AmWellAppointmentsService_MembersInjector.injectMPresenter(instance, getAmWellAppointmentsPresenter());
    AmWellAppointmentsService_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    return instance;
  }

  /**
   * Only field written; the presenter is newly constructed on each call.
   */
  private AmWellService injectAmWellService(AmWellService instance) {
    AmWellService_MembersInjector.injectMPresenter(instance, getAmWellServicePresenter());
    return instance;
  }

  /**
   * Both values are scoped, so repeated injection writes the same objects.
   */
  private ConfigService injectConfigService(ConfigService instance) {
    ConfigService_MembersInjector.injectMConfigModel(instance, configModelProvider.get());
    ConfigService_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    return instance;
  }

  /**
   * Sets analytics on a new MorePresenter; MorePresenter_Factory does not take it.
   */
  private MorePresenter injectMorePresenter(MorePresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base fragment fields, then a new MorePresenter.
   */
  private MoreFragment injectMoreFragment(MoreFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    MoreFragment_MembersInjector.injectMPresenter(instance, getMorePresenter());
    return instance;
  }

  /**
   * Adds two members the constructor lacks: analytics and StateUtils.
   */
  private HomePresenter injectHomePresenter(HomePresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    HomePresenter_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    return instance;
  }

  /**
   * Adds only analytics; the other five dependencies came through the constructor.
   */
  private AppointmentListPresenter injectAppointmentListPresenter(AppointmentListPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Builds two presenters for one fragment. StateUtils is fetched four times in one call, for the
   * base field, the home presenter's member, the appointment presenter's constructor and the
   * fragment's own field, and all four get() calls return the same instance.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    HomeFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
    HomeFragment_MembersInjector.injectMAppointmentListPresenter(instance, getAppointmentListPresenter());
    HomeFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    return instance;
  }

  /**
   * Only field written is the ApiService.
   */
  private AppUpdateController injectAppUpdateController(AppUpdateController instance) {
    AppUpdateController_MembersInjector.injectMApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  /**
   * Adds only analytics to the presenter.
   */
  private LocationListPresenter injectLocationListPresenter(LocationListPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * RxBus is written twice, once into the base field and once into the fragment's own field; both
   * receive the single scoped bus.
   */
  private LocationListFragment injectLocationListFragment(LocationListFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    LocationListFragment_MembersInjector.injectMPresenter(instance, getLocationListPresenter());
    LocationListFragment_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private AmWellSignInPresenter injectAmWellSignInPresenter(AmWellSignInPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Fragment RxBus field set before the presenter; the presenter is the only new object.
   */
  private AmWellSignInFragment injectAmWellSignInFragment(AmWellSignInFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    AmWellSignInFragment_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    AmWellSignInFragment_MembersInjector.injectMPresenter(instance, getAmWellSignInPresenter());
    return instance;
  }

  /**
   * Adds only analytics; shared by the public overload and the get method.
   */
  private AmWellProviderPresenter injectAmWellProviderPresenter(AmWellProviderPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Preferences are written twice, into the base field and the fragment's own field, both the same
   * scoped helper.
   */
  private AwProviderFragment injectAwProviderFragment(AwProviderFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    AwProviderFragment_MembersInjector.injectMPresenter(instance, getAmWellProviderPresenter());
    AwProviderFragment_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    return instance;
  }

  /**
   * Writes analytics and then the VirtualVisitModel2 and StateUtils members, which duplicate the
   * constructor arguments with the same scoped instances.
   */
  private AmWellProvidersListPresenter injectAmWellProvidersListPresenter(AmWellProvidersListPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    AmWellProvidersListPresenter_MembersInjector.injectMVirtualVisitModel(instance, virtualVisitModel2Provider.get());
    AmWellProvidersListPresenter_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private AmWellStatesPresenter injectAmWellStatesPresenter(AmWellStatesPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Creates two presenters for one fragment, a providers-list presenter and a states presenter,
   * both built around the one VirtualVisitModel2.
   */
  private AmWellProvidersListFragment injectAmWellProvidersListFragment(AmWellProvidersListFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    AmWellProvidersListFragment_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    AmWellProvidersListFragment_MembersInjector.injectMPresenter(instance, getAmWellProvidersListPresenter());
    AmWellProvidersListFragment_MembersInjector.injectMWellStatesPresenter(instance, getAmWellStatesPresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private FindCareTypePresenter injectFindCareTypePresenter(FindCareTypePresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base activity fields, then a new FindCareTypePresenter with its own model.
   */
  private FindCareTypeActivity injectFindCareTypeActivity(FindCareTypeActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    FindCareTypeActivity_MembersInjector.injectMPresenter(instance, getFindCareTypePresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private FindCareRootPresenter injectFindCareRootPresenter(FindCareRootPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Presenter before the fragment's own RxBus field; the presenter brings a new FindCareRootModel
   * and LocationFiltersModel.
   */
  private FindCareRootFragment injectFindCareRootFragment(FindCareRootFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    FindCareRootFragment_MembersInjector.injectMPresenter(instance, getFindCareRootPresenter());
    FindCareRootFragment_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private LocationFiltersPresenter injectLocationFiltersPresenter(LocationFiltersPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base activity fields, then a presenter around a new LocationFiltersModel.
   */
  private LocationFiltersActivity injectLocationFiltersActivity(LocationFiltersActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    LocationFiltersActivity_MembersInjector.injectMPresenter(instance, getLocationFiltersPresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private DoctorResultsPresenter injectDoctorResultsPresenter(DoctorResultsPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base fragment fields, then a new DoctorResultsPresenter with two new models.
   */
  private DoctorResultsFragment injectDoctorResultsFragment(DoctorResultsFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    DoctorResultsFragment_MembersInjector.injectMPresenter(instance, getDoctorResultsPresenter());
    return instance;
  }

  /**
   * Only field written is the scoped WalkInCareModel.
   */
  private TimeSlotLazyLoader injectTimeSlotLazyLoader(TimeSlotLazyLoader instance) {
    TimeSlotLazyLoader_MembersInjector.injectMWalkInCareModel(instance, walkInCareModelProvider.get());
    return instance;
  }

  /**
   * Same single field as the first loader, so both loaders hold one model.
   */
  private TimeSlotLazyLoader2 injectTimeSlotLazyLoader2(TimeSlotLazyLoader2 instance) {
    TimeSlotLazyLoader2_MembersInjector.injectMWalkInCareModel(instance, walkInCareModelProvider.get());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private FindDoctorPresenter injectFindDoctorPresenter(FindDoctorPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * One call creates three objects through getFindDoctorPresenter, then the fragment's RxBus field
   * receives the shared bus.
   */
  private FindDoctorFragment injectFindDoctorFragment(FindDoctorFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector
        .injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    FindDoctorFragment_MembersInjector
        .injectMFindDoctorPresenter(instance, getFindDoctorPresenter());
    FindDoctorFragment_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private DoctorDetailsPresenter injectDoctorDetailsPresenter(DoctorDetailsPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * After the base fields: RxBus, a new presenter and a new ParallaxHeaderController, in that
   * order.
   */
  private DoctorDetailsFragment injectDoctorDetailsFragment(DoctorDetailsFragment instance) {
    BaseFragment_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector
        .injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    DoctorDetailsFragment_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    DoctorDetailsFragment_MembersInjector
        .injectMPresenter(instance, getDoctorDetailsPresenter());
    DoctorDetailsFragment_MembersInjector
        .injectMParallaxHeaderController(instance, getParallaxHeaderController());
    return instance;
  }

  /**
   * Writes analytics and RxBus; this is the only presenter routine here that sets RxBus as a
   * member.
   */
  private LocationDetailPresenter injectLocationDetailPresenter(LocationDetailPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    LocationDetailPresenter_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    return instance;
  }

  /**
   * Base fields, new presenter, then the fragment's own RxBus field.
   */
  private LocationDetailFragment injectLocationDetailFragment(LocationDetailFragment instance) {
    BaseFragment_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector
        .injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    LocationDetailFragment_MembersInjector
        .injectMPresenter(instance, getLocationDetailPresenter());
    LocationDetailFragment_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    return instance;
  }

  /**
   * Writes analytics and the presenter's own preference member.
   */
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    LoginPresenter_MembersInjector
        .injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    return instance;
  }

  /**
   * Base activity fields, then a LoginPresenter whose constructor arguments are all scoped.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector
        .injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    LoginActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private OtpPresenter injectOtpPresenter(OtpPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Uses the OTP presenter type rather than a confirm-identity presenter; the activity gets a new
   * OtpPresenter and OtpModel.
   */
  private ConfirmIdentityActivity injectConfirmIdentityActivity(
      ConfirmIdentityActivity instance) {
    BaseActivity_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector
        .injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    ConfirmIdentityActivity_MembersInjector.injectMPresenter(instance, getOtpPresenter());
    return instance;
  }

  /**
   * Same presenter type as ConfirmIdentityActivity, a separate instance.
   */
  private OTPActivity injectOTPActivity(OTPActivity instance) {
    BaseActivity_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector
        .injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    OTPActivity_MembersInjector.injectMPresenter(instance, getOtpPresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private ForgotPasswordPresenter injectForgotPasswordPresenter(
      ForgotPasswordPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base activity fields, then a presenter with its own ForgotPasswordModel.
   */
  private ForgotPasswordActivity injectForgotPasswordActivity(
      ForgotPasswordActivity instance) {
    BaseActivity_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector
        .injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    ForgotPasswordActivity_MembersInjector
        .injectMPresenter(instance, getForgotPasswordPresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private AnswerQuestionsPresenter injectAnswerQuestionsPresenter(
      AnswerQuestionsPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base activity fields, then a presenter with its own ForgotPasswordModel.
   */
  private AnswerQuestionsActivity injectAnswerQuestionsActivity(
      AnswerQuestionsActivity instance) {
    BaseActivity_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector
        .injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    AnswerQuestionsActivity_MembersInjector.injectMPresenter(instance, getAnswerQuestionsPresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private ResetPasswordPresenter injectResetPasswordPresenter(ResetPasswordPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base activity fields, then a reset-password presenter.
   */
  private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
    BaseActivity_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector
        .injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    ResetPasswordActivity_MembersInjector.injectMPresenter(instance, getResetPasswordPresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private UpdatePasswordPresenter injectUpdatePasswordPresenter(
      UpdatePasswordPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base activity fields, then an update-password presenter built from scoped objects.
   */
  private UpdatePasswordActivity injectUpdatePasswordActivity(UpdatePasswordActivity instance) {
    BaseActivity_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector
        .injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    UpdatePasswordActivity_MembersInjector
        .injectMPresenter(instance, getUpdatePasswordPresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private MissingDobPresenter injectMissingDobPresenter(
      MissingDobPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Presenter written through injectMissingDobPresenter, the field name this activity's injector
   * uses.
   */
  private MissingDobActivity injectMissingDobActivity(MissingDobActivity instance) {
    BaseActivity_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector
        .injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    MissingDobActivity_MembersInjector
        .injectMissingDobPresenter(instance, getMissingDobPresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private AboutYouPresenter injectAboutYouPresenter(AboutYouPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base fragment fields, then a presenter with a new AboutYouModel.
   */
  private AboutYouFragment injectAboutYouFragment(AboutYouFragment instance) {
    BaseFragment_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector
        .injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    AboutYouFragment_MembersInjector.injectMPresenter(instance, getAboutYouPresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private ContactInfoPresenter injectContactInfoPresenter(ContactInfoPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base fragment fields, then a presenter with a new ApiModels.
   */
  private ContactInfoFragment injectContactInfoFragment(ContactInfoFragment instance) {
    BaseFragment_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector
        .injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    ContactInfoFragment_MembersInjector.injectMPresenter(instance, getContactInfoPresenter());
    return instance;
  }

  /**
   * Only the four base fields; this fragment declares no injected fields of its own here.
   */
  private HelpAndFeedbackFragment injectHelpAndFeedbackFragment(
      HelpAndFeedbackFragment instance) {
    BaseFragment_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector
        .injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private FaqPresenter injectFaqPresenter(FaqPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base fragment fields, then a FAQ presenter with a new FaqModel.
   */
  private FaqFragment injectFaqFragment(FaqFragment instance) {
    BaseFragment_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector
        .injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    FaqFragment_MembersInjector.injectMPresenter(instance, getFaqPresenter());
    return instance;
  }

  /**
   * Only the four base fields.
   */
  private FaqDetailFragment injectFaqDetailFragment(FaqDetailFragment instance) {
    BaseFragment_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector
        .injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    return instance;
  }

  /**
   * Preferences go into both the base field and the fragment's own field, the same helper in each.
   */
  private LegalFragment injectLegalFragment(LegalFragment instance) {
    BaseFragment_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector
        .injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    LegalFragment_MembersInjector
        .injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    return instance;
  }

  /**
   * Only the four base fields.
   */
  private WebviewFragment injectWebviewFragment(WebviewFragment instance) {
    BaseFragment_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector
        .injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private SendFeedbackPresenter injectSendFeedbackPresenter(SendFeedbackPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base fragment fields, then a feedback presenter with a new model.
   */
  private SendFeedbackFragment injectSendFeedbackFragment(SendFeedbackFragment instance) {
    BaseFragment_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector
        .injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    SendFeedbackFragment_MembersInjector.injectMPresenter(instance, getSendFeedbackPresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private CreateSecurityQuestionsPresenter injectCreateSecurityQuestionsPresenter(
      CreateSecurityQuestionsPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base fragment fields, then a presenter with a new CreateSecurityQuestionsAPIModel.
   */
  private CreateSecurityQuestionsFragment injectCreateSecurityQuestionsFragment(
      CreateSecurityQuestionsFragment instance) {
    BaseFragment_MembersInjector
        .injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector
        .injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    CreateSecurityQuestionsFragment_MembersInjector
        .injectMPresenter(instance, getCreateSecurityQuestionsPresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private YourAccountPresenter injectYourAccountPresenter(YourAccountPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base fragment fields, then a presenter holding two new models.
   */
  private YourAccountFragment injectYourAccountFragment(YourAccountFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(
        instance, providePreferenceProvider.get());
    YourAccountFragment_MembersInjector.injectMPresenter(instance, getYourAccountPresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private SignInOptionsPresenter injectSignInOptionsPresenter(SignInOptionsPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base fragment fields, then a presenter built from the scoped preference helper.
   */
  private SignInOptionsFragment injectSignInOptionsFragment(SignInOptionsFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(
        instance, providePreferenceProvider.get());
    SignInOptionsFragment_MembersInjector.injectMPresenter(instance, getSignInOptionsPresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private ConfirmPinPresenter injectConfirmPinPresenter(ConfirmPinPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base fragment fields, then a new ConfirmPinPresenter written into the fragment's confirm-pin
   * field.
   */
  private ConfirmPinFragment injectConfirmPinFragment(ConfirmPinFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(
        instance, providePreferenceProvider.get());
    ConfirmPinFragment_MembersInjector.injectMConfirmPinPresenter(
        instance, getConfirmPinPresenter());
    return instance;
  }

  /**
   * Base activity fields, then a ConfirmPinPresenter separate from any fragment's.
   */
  private NewLockActivity injectNewLockActivity(NewLockActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(
        instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    NewLockActivity_MembersInjector.injectMPresenter(instance, getConfirmPinPresenter());
    return instance;
  }

  /**
   * A location activity: base fields, the location service, then a states presenter.
   */
  private AmWellStatesActivity injectAmWellStatesActivity(AmWellStatesActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(
        instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    AbstractLocationActivity_MembersInjector.injectMLocationService(
        instance, provideLocationServiceProvider.get());
    AmWellStatesActivity_MembersInjector.injectMPresenter(instance, getAmWellStatesPresenter());
    return instance;
  }

  /**
   * No presenter; the activity's own preference field receives the same helper as its base field.
   */
  private AboutVideoVisitsActivity injectAboutVideoVisitsActivity(
      AboutVideoVisitsActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(
        instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    AboutVideoVisitsActivity_MembersInjector.injectMGeneralPrefHelper(
        instance, providePreferenceProvider.get());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private LinkViaExpPersonalInfoPresenter injectLinkViaExpPersonalInfoPresenter(
      LinkViaExpPersonalInfoPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base fragment fields, then a personal-info presenter with its own model.
   */
  private LinkViaExpPersonalInfoFragment injectLinkViaExpPersonalInfoFragment(
      LinkViaExpPersonalInfoFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(
        instance, providePreferenceProvider.get());
    LinkViaExpPersonalInfoFragment_MembersInjector.injectMLinkViaExpPersonalInfoPresenter(
        instance, getLinkViaExpPersonalInfoPresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private ProviderDetailPresenter injectProviderDetailPresenter(ProviderDetailPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Presenter first, then the fragment's own RxBus field, after the four base fields.
   */
  private AmWellProviderDetailFragment injectAmWellProviderDetailFragment(
      AmWellProviderDetailFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(
        instance, providePreferenceProvider.get());
    AmWellProviderDetailFragment_MembersInjector.injectMPresenter(
        instance, getProviderDetailPresenter());
    AmWellProviderDetailFragment_MembersInjector.injectMRxBus(
        instance, provideRxBusProvider.get());
    return instance;
  }

  /**
   * Writes analytics and the presenter's preference member.
   */
  private LinkMyChartViaCodePresenter injectLinkMyChartViaCodePresenter(
      LinkMyChartViaCodePresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    LinkMyChartViaCodePresenter_MembersInjector.injectMGeneralPreferenceHelper(
        instance, providePreferenceProvider.get());
    return instance;
  }

  /**
   * Base activity fields, then a presenter wrapping a new LinkChartViaCodeModel.
   */
  private LinkChartViaCodeActivity injectLinkChartViaCodeActivity(
      LinkChartViaCodeActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(
        instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    LinkChartViaCodeActivity_MembersInjector.injectMPresenter(
        instance, getLinkMyChartViaCodePresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private LinkViaExpQuesPresenter injectLinkViaExpQuesPresenter(LinkViaExpQuesPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base fragment fields, then a questions presenter with its own personal-info model.
   */
  private LinkViaExpQuesFragment injectLinkViaExpQuesFragment(LinkViaExpQuesFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(
        instance, providePreferenceProvider.get());
    LinkViaExpQuesFragment_MembersInjector.injectMPresenter(
        instance, getLinkViaExpQuesPresenter());
    return instance;
  }

  /**
   * A location activity with no presenter; the location service is its last field.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(
        instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    AbstractLocationActivity_MembersInjector.injectMLocationService(
        instance, provideLocationServiceProvider.get());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private NewWaitingRoomPresenter injectNewWaitingRoomPresenter(NewWaitingRoomPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base activity fields, then a presenter whose first build creates the VimeoClient.
   */
  private NewWaitingRoomActivity injectNewWaitingRoomActivity(NewWaitingRoomActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(
        instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    NewWaitingRoomActivity_MembersInjector.injectMPresenter(
        instance, getNewWaitingRoomPresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private AmWellAboutPatientPresenter injectAmWellAboutPatientPresenter(
      AmWellAboutPatientPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base fragment fields, then an about-patient presenter over scoped objects.
   */
  private AmWellAboutPatientFragment injectAmWellAboutPatientFragment(
      AmWellAboutPatientFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(
        instance, providePreferenceProvider.get());
    AmWellAboutPatientFragment_MembersInjector.injectMPresenter(
        instance, getAmWellAboutPatientPresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private ChoosePharmacyPresenter injectChoosePharmacyPresenter(ChoosePharmacyPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * A location activity: base fields, location service, then a pharmacy presenter.
   */
  private ChoosePharmacyActivity injectChoosePharmacyActivity(ChoosePharmacyActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(
        instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    AbstractLocationActivity_MembersInjector.injectMLocationService(
        instance, provideLocationServiceProvider.get());
    ChoosePharmacyActivity_MembersInjector.injectMPresenter(instance, getChoosePharmacyPresenter());
    return instance;
  }

  /**
   * Only the four base fields.
   */
  private FindCareFragment injectFindCareFragment(FindCareFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(
        instance, providePreferenceProvider.get());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private CallbackInformationPresenter injectCallbackInformationPresenter(
      CallbackInformationPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Presenter, then the activity's own StateUtils field, which holds the same StateUtils as the
   * presenter.
   */
  private CallbackInformationActivity injectCallbackInformationActivity(
      CallbackInformationActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(
        instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    CallbackInformationActivity_MembersInjector.injectMPresenter(
        instance, getCallbackInformationPresenter());
    CallbackInformationActivity_MembersInjector.injectMStateUtils(
        instance, provideStateUtilsProvider.get());
    return instance;
  }

  /**
   * Writes analytics and the presenter's preference member.
   */
  private NotificationSettingsPresenter injectNotificationSettingsPresenter(
      NotificationSettingsPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    NotificationSettingsPresenter_MembersInjector.injectMGeneralPreferenceHelper(
        instance, providePreferenceProvider.get());
    return instance;
  }

  /**
   * Base fragment fields, then a presenter wrapping a new NotificationSettingsApiModel.
   */
  private NotificationSettingsFragment injectNotificationSettingsFragment(
      NotificationSettingsFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(
        instance, providePreferenceProvider.get());
    NotificationSettingsFragment_MembersInjector.injectMPresenter(
        instance, getNotificationSettingsPresenter());
    return instance;
  }

  /**
   * Writes analytics and the presenter's preference member.
   */
  private SubmitReferralCodePresenter injectSubmitReferralCodePresenter(
      SubmitReferralCodePresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    SubmitReferralCodePresenter_MembersInjector.injectMGeneralPreferenceHelper(
        instance, providePreferenceProvider.get());
    return instance;
  }

  /**
   * The preference helper ends up in three places after this call, the base field, the fragment's
   * own field and the presenter's member, all one scoped object.
   */
  private SubmitReferralCodeFragment injectSubmitReferralCodeFragment(
      SubmitReferralCodeFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(
        instance, providePreferenceProvider.get());
    SubmitReferralCodeFragment_MembersInjector.injectMPresenter(
        instance, getSubmitReferralCodePresenter());
    SubmitReferralCodeFragment_MembersInjector.injectMGeneralPreferenceHelper(
        instance, providePreferenceProvider.get());
    return instance;
  }

  /**
   * Writes analytics and the presenter's preference member through the injector's
   * injectMGeneRalPreferenceHelper method.
   */
  private UpdateSecurityQuestionsPresenter injectUpdateSecurityQuestionsPresenter(
      UpdateSecurityQuestionsPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    UpdateSecurityQuestionsPresenter_MembersInjector.injectMGeneRalPreferenceHelper(
        instance, providePreferenceProvider.get());
    return instance;
  }

  /**
   * Base activity fields, then a presenter wrapping a new UpdateSecurityQuestionsApiModel.
   */
  private UpdateSecurityQuestionsActivity injectUpdateSecurityQuestionsActivity(UpdateSecurityQuestionsActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    UpdateSecurityQuestionsActivity_MembersInjector.injectMPresenter(instance, getUpdateSecurityQuestionsPresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private DeleteAccountPresenter injectDeleteAccountPresenter(DeleteAccountPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Fragment's own preference field before its presenter, a DeleteAccountPresenter with a new API
   * model.
   */
  private UserAccountSettingFragment injectUserAccountSettingFragment(UserAccountSettingFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    UserAccountSettingFragment_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    UserAccountSettingFragment_MembersInjector.injectMPresenter(instance, getDeleteAccountPresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private AmWellInsuranceCostPresenter injectAmWellInsuranceCostPresenter(AmWellInsuranceCostPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Insurance-cost presenter, then the fragment's own preference field.
   */
  private AmWellInsuranceCostFragment injectAmWellInsuranceCostFragment(AmWellInsuranceCostFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    AmWellInsuranceCostFragment_MembersInjector.injectMVirtualVisitInsurancePresenter(instance, getAmWellInsuranceCostPresenter());
    AmWellInsuranceCostFragment_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private PostVisitSummaryPresenter injectPostVisitSummaryPresenter(PostVisitSummaryPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base activity fields, then a post-visit summary presenter over the shared VirtualVisitModel2.
   */
  private PostVisitSummaryActivity injectPostVisitSummaryActivity(PostVisitSummaryActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    PostVisitSummaryActivity_MembersInjector.injectMPresenter(instance, getPostVisitSummaryPresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private AmWellPaymentPresenter injectAmWellPaymentPresenter(AmWellPaymentPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Payment presenter, then the fragment's own preference field.
   */
  private AmWellPaymentFragment injectAmWellPaymentFragment(AmWellPaymentFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    AmWellPaymentFragment_MembersInjector.injectMVirtualVisitPaymentPresenter(instance, getAmWellPaymentPresenter());
    AmWellPaymentFragment_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private MissingInfo2Presenter injectMissingInfo2Presenter(MissingInfo2Presenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base activity fields, then the presenter through injectM2Presenter, the name this activity's
   * injector uses.
   */
  private MissingInfo2Activity injectMissingInfo2Activity(MissingInfo2Activity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    MissingInfo2Activity_MembersInjector.injectM2Presenter(instance, getMissingInfo2Presenter());
    return instance;
  }

  /**
   * Fragment RxBus field before the presenter; the presenter's constructor and member both receive
   * the single AnalyticsUtil.
   */
  private FindLocationFragment injectFindLocationFragment(FindLocationFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    FindLocationFragment_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    FindLocationFragment_MembersInjector.injectMFindLocationPresenter(instance, getFindLocationPresenter());
    return instance;
  }

  /**
   * Base activity fields, then an AmWellProviderPresenter, the same type AwProviderFragment uses.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    SplashActivity_MembersInjector.injectMPresenter(instance, getAmWellProviderPresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private CompareCarePresenter injectCompareCarePresenter(CompareCarePresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * A location activity that also gets StateUtils before its presenter, which carries two new
   * models.
   */
  private CompareCareActivity injectCompareCareActivity(CompareCareActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    AbstractLocationActivity_MembersInjector.injectMLocationService(instance, provideLocationServiceProvider.get());
    CompareCareActivity_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    CompareCareActivity_MembersInjector.injectMCompareCarePresenter(instance, getCompareCarePresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private MyFavoritePresenter injectMyFavoritePresenter(MyFavoritePresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Presenter with three new models, then the fragment's own RxBus field.
   */
  private MyFavoritesFragment injectMyFavoritesFragment(MyFavoritesFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    MyFavoritesFragment_MembersInjector.injectMyFavoritePresenter(instance, getMyFavoritePresenter());
    MyFavoritesFragment_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private EditProfilePresenter injectEditProfilePresenter(EditProfilePresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private ProfileDetailsPresenter injectProfileDetailsPresenter(ProfileDetailsPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Two presenters for one activity: an edit-profile presenter over scoped objects and a
   * profile-details presenter with a new ApiModels.
   */
  private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    EditProfileActivity_MembersInjector.injectMPresenter(instance, getEditProfilePresenter());
    EditProfileActivity_MembersInjector.injectMProfilePresenter(instance, getProfileDetailsPresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private AddNewDependentPresenter injectAddNewDependentPresenter(AddNewDependentPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base activity fields, then a presenter holding two new models.
   */
  private AddNewDependentActivity injectAddNewDependentActivity(AddNewDependentActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    AddNewDependentActivity_MembersInjector.injectMPresenter(instance, getAddNewDependentPresenter());
    return instance;
  }

  /**
   * Base fragment fields, a new profile-details presenter, then a new ParallaxHeaderController.
   */
  private ProfileDetailsFragment injectProfileDetailsFragment(ProfileDetailsFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    ProfileDetailsFragment_MembersInjector.injectMProfileDetailsPresenter(instance, getProfileDetailsPresenter());
    ProfileDetailsFragment_MembersInjector.injectMParallaxHeaderController(instance, getParallaxHeaderController());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private AmwellDependentPresenter injectAmwellDependentPresenter(AmwellDependentPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base activity fields, then a dependent presenter built only from scoped objects.
   */
  private AmwellDependentActivity injectAmwellDependentActivity(AmwellDependentActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    AmwellDependentActivity_MembersInjector.injectMPresenter(instance, getAmwellDependentPresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private LinkViaProxyPresenter injectLinkViaProxyPresenter(LinkViaProxyPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Presenter, then the activity's own RxBus field through injectMyRxBus; the base RxBus field
   * already holds the same bus.
   */
  private LinkViaProxyActivity injectLinkViaProxyActivity(LinkViaProxyActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    LinkViaProxyActivity_MembersInjector.injectMPresenter(instance, getLinkViaProxyPresenter());
    LinkViaProxyActivity_MembersInjector.injectMyRxBus(instance, provideRxBusProvider.get());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private MyHealthPresenter injectMyHealthPresenter(MyHealthPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Own preference field, presenter, then own RxBus field; the presenter brings three new models.
   */
  private MyHealthFragment injectMyHealthFragment(MyHealthFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    MyHealthFragment_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    MyHealthFragment_MembersInjector.injectMPresenter(instance, getMyHealthPresenter());
    MyHealthFragment_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private MyProfilePresenter injectMyProfilePresenter(MyProfilePresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base fragment fields, a profile presenter over the scoped UserModel, then a new
   * ParallaxHeaderController.
   */
  private MyProfileFragment injectMyProfileFragment(MyProfileFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    MyProfileFragment_MembersInjector.injectMMyProfilePresenter(instance, getMyProfilePresenter());
    MyProfileFragment_MembersInjector.injectMParallaxHeaderController(instance, getParallaxHeaderController());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private ConfirmIdentityPresenter injectConfirmIdentityPresenter(ConfirmIdentityPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base fragment fields, then a presenter wrapping a new ApiModels.
   */
  private ConfirmIdentityFragment injectConfirmIdentityFragment(ConfirmIdentityFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    ConfirmIdentityFragment_MembersInjector.injectMPresenter(instance, getConfirmIdentityPresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private SelectDependentPresenter injectSelectDependentPresenter(
      SelectDependentPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base fragment fields, then a dependent-selection presenter over scoped objects.
   */
  private SelectDependentFragment injectSelectDependentFragment(
      SelectDependentFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    SelectDependentFragment_MembersInjector.injectMPresenter(instance, getSelectDependentPresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private CreateAccountViaCodePresenter injectCreateAccountViaCodePresenter(
      CreateAccountViaCodePresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base activity fields, then a presenter with a new CreateAccountViaCodeModel.
   */
  private CreateAccountViaCodeActivity injectCreateAccountViaCodeActivity(
      CreateAccountViaCodeActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    CreateAccountViaCodeActivity_MembersInjector.injectMPresenter(instance, getCreateAccountViaCodePresenter());
    return instance;
  }

  /**
   * Receives a LinkViaExpQuesPresenter, the same presenter type LinkViaExpQuesFragment uses, as a
   * separate instance.
   */
  private CreateAccExpQuesFragment injectCreateAccExpQuesFragment(
      CreateAccExpQuesFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    CreateAccExpQuesFragment_MembersInjector.injectMPresenter(instance, getLinkViaExpQuesPresenter());
    return instance;
  }

  /**
   * Only field written is the preference helper.
   */
  private DirectionIntent injectDirectionIntent(DirectionIntent instance) {
    DirectionIntent_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    return instance;
  }

  /**
   * Adds only analytics; shared by the public overload and the get method.
   */
  private AppointmentDetailPresenter injectAppointmentDetailPresenter(
      AppointmentDetailPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base fragment fields, then a presenter built with two new models and four scoped objects.
   */
  private AppointmentDetailFragment injectAppointmentDetailFragment(
      AppointmentDetailFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    AppointmentDetailFragment_MembersInjector.injectMPresenter(instance, getAppointmentDetailPresenter());
    return instance;
  }

  /**
   * Presenter, then adapter; both are new objects, and the adapter's Context, preferences and
   * StateUtils are the scoped instances.
   */
  private AppointmentListFragment injectAppointmentListFragment(AppointmentListFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    AppointmentListFragment_MembersInjector.injectMPresenter(instance, getAppointmentListPresenter());
    AppointmentListFragment_MembersInjector.injectMAdapter(instance, getAppointmentsRecyclerAdapter());
    return instance;
  }

  /**
   * Same two fields as the list fragment, but its own presenter and adapter objects.
   */
  private AppointmentCalendarFragment injectAppointmentCalendarFragment(
      AppointmentCalendarFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    AppointmentCalendarFragment_MembersInjector.injectMPresenter(instance, getAppointmentListPresenter());
    AppointmentCalendarFragment_MembersInjector.injectMAdapter(instance, getAppointmentsRecyclerAdapter());
    return instance;
  }

  /**
   * Only field written is the RxBus.
   */
  private EventCangeReceiver injectEventCangeReceiver(EventCangeReceiver instance) {
    EventCangeReceiver_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private PastAppointmentsPresenter injectPastAppointmentsPresenter(
      PastAppointmentsPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base fragment fields, then a past-appointments presenter whose only dependency is analytics.
   */
  private PastAppointmentsTabFragment injectPastAppointmentsTabFragment(
      PastAppointmentsTabFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    PastAppointmentsTabFragment_MembersInjector.injectMPresenter(instance, getPastAppointmentsPresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private SelectPatientPresenter injectSelectPatientPresenter(SelectPatientPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private SelectDoctorForSchedulingPresenter injectSelectDoctorForSchedulingPresenter(
      SelectDoctorForSchedulingPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Two presenters for one fragment: a select-patient presenter with no constructor inputs and a
   * select-doctor presenter that builds three new models.
   */
  private SelectPatientFragment injectSelectPatientFragment(SelectPatientFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    SelectPatientFragment_MembersInjector.injectMPresenter(instance, getSelectPatientPresenter());
    SelectPatientFragment_MembersInjector.injectMSelectDoctorForSchedulingPresenter(instance, getSelectDoctorForSchedulingPresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private SchedulingOptionsListPresenter injectSchedulingOptionsListPresenter(
      SchedulingOptionsListPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private ReasonVisitTypePresenter injectReasonVisitTypePresenter(
      ReasonVisitTypePresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Three presenters in one call, creating two SchedulingOptionsListModels, two
   * ReasonVisitTypeModels and one DoctorDetailsModel in total, all over the single ApiService.
   */
  private SchedulingOptionsListFragment injectSchedulingOptionsListFragment(
      SchedulingOptionsListFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    SchedulingOptionsListFragment_MembersInjector.injectMPresenter(instance, getSchedulingOptionsListPresenter());
    SchedulingOptionsListFragment_MembersInjector.injectMSelectDoctorForSchedulingPresenter(instance, getSelectDoctorForSchedulingPresenter());
    SchedulingOptionsListFragment_MembersInjector.injectMPresenterReason(instance, getReasonVisitTypePresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private SchedulingChooseLocationPresenter injectSchedulingChooseLocationPresenter(
      SchedulingChooseLocationPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base fragment fields, then a location presenter with its own SchedulingOptionsListModel.
   */
  private SchedulingChooseLocationFragment injectSchedulingChooseLocationFragment(
      SchedulingChooseLocationFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    SchedulingChooseLocationFragment_MembersInjector.injectMPresenter(instance, getSchedulingChooseLocationPresenter());
    return instance;
  }

  /**
   * Base fragment fields, then a presenter built with three new models.
   */
  private SelectDoctorForSchedulingFragment injectSelectDoctorForSchedulingFragment(
      SelectDoctorForSchedulingFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    SelectDoctorForSchedulingFragment_MembersInjector.injectMPresenter(instance, getSelectDoctorForSchedulingPresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private NoDependentProfilePresenter injectNoDependentProfilePresenter(
      NoDependentProfilePresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base fragment fields, then a presenter over the scoped UserModel.
   */
  private NoDependentProfileFragment injectNoDependentProfileFragment(
      NoDependentProfileFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    NoDependentProfileFragment_MembersInjector.injectMPresenter(instance, getNoDependentProfilePresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private CalendarViewPresenter injectCalendarViewPresenter(CalendarViewPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base activity fields, then a calendar presenter with a new ApiModels.
   */
  private CalendarViewActivity injectCalendarViewActivity(CalendarViewActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    CalendarViewActivity_MembersInjector.injectMPresenter(instance, getCalendarViewPresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private RequestAppointmentPresenter injectRequestAppointmentPresenter(
      RequestAppointmentPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base fragment fields, then a request presenter with its own SchedulingOptionsListModel.
   */
  private RequestAppointmentFragment injectRequestAppointmentFragment(
      RequestAppointmentFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    RequestAppointmentFragment_MembersInjector.injectMPresenter(instance, getRequestAppointmentPresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private TimeSlotsPresenter injectTimeSlotsPresenter(TimeSlotsPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base fragment fields, then a time-slots presenter holding two new models.
   */
  private TimeSlotsFragment injectTimeSlotsFragment(TimeSlotsFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    TimeSlotsFragment_MembersInjector.injectMPresenter(instance, getTimeSlotsPresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private SchedulingActivityPresenter injectSchedulingActivityPresenter(
      SchedulingActivityPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base activity fields, then a presenter with a new ReasonVisitTypeModel.
   */
  private ScheduleAppointmentActivity injectScheduleAppointmentActivity(
      ScheduleAppointmentActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    ScheduleAppointmentActivity_MembersInjector.injectMPresenter(instance, getSchedulingActivityPresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private InsuranceFormPresenter injectInsuranceFormPresenter(InsuranceFormPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Adds only analytics; three fragment routines use presenters that pass through here.
   */
  private SchedulingConfirmationReservationPresenter injectSchedulingConfirmationReservationPresenter(SchedulingConfirmationReservationPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Two presenters for one fragment: an insurance-form presenter with no constructor inputs, then
   * a reservation presenter wrapping a new ApiModels.
   */
  private InsuranceFormFragment injectInsuranceFormFragment(InsuranceFormFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    InsuranceFormFragment_MembersInjector.injectMPresenter(instance, getInsuranceFormPresenter());
    InsuranceFormFragment_MembersInjector.injectMPresenterNotLoggedInNotMychart(instance, getSchedulingConfirmationReservationPresenter());
    return instance;
  }

  /**
   * Base fragment fields, then a reservation presenter.
   */
  private SchedulingConfirmationReservationFragment injectSchedulingConfirmationReservationFragment(
      SchedulingConfirmationReservationFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    SchedulingConfirmationReservationFragment_MembersInjector.injectMPresenter(instance, getSchedulingConfirmationReservationPresenter());
    return instance;
  }

  /**
   * Uses the reservation presenter type as well, a separate instance from any other fragment's.
   */
  private ConfirmSchedulingFragment injectConfirmSchedulingFragment(ConfirmSchedulingFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    ConfirmSchedulingFragment_MembersInjector.injectMPresenter(instance, getSchedulingConfirmationReservationPresenter());
    return instance;
  }

  /**
   * No presenter: the fragment's own preference and StateUtils fields receive the same scoped
   * objects as its base fields.
   */
  private AppointmentRequestAccessFragment injectAppointmentRequestAccessFragment(
      AppointmentRequestAccessFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    AppointmentRequestAccessFragment_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    AppointmentRequestAccessFragment_MembersInjector.injectStateUtils(instance, provideStateUtilsProvider.get());
    return instance;
  }

  /**
   * Only field written is the preference helper.
   */
  private DisconnectHandlerSingleton injectDisconnectHandlerSingleton(
      DisconnectHandlerSingleton instance) {
    DisconnectHandlerSingleton_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private SymptomPresenter injectSymptomPresenter(SymptomPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base fragment fields, then a symptom presenter with its own SymptomsModel.
   */
  private SymptomFragment injectSymptomFragment(SymptomFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    SymptomFragment_MembersInjector.injectMSymptomPresenter(instance, getSymptomPresenter());
    return instance;
  }

  /**
   * Two presenters for one fragment, a reason-visit-type presenter and a symptom presenter, each
   * with its own new model.
   */
  private ReasonVisitTypeFragment injectReasonVisitTypeFragment(ReasonVisitTypeFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    ReasonVisitTypeFragment_MembersInjector.injectMPresenter(instance, getReasonVisitTypePresenter());
    ReasonVisitTypeFragment_MembersInjector.injectMSymptomPresenter(instance, getSymptomPresenter());
    return instance;
  }

  /**
   * Receives a MyHealthPresenter, building the same three new models MyHealthFragment's presenter
   * gets.
   */
  private SchedulingMychartOptionsFragment injectSchedulingMychartOptionsFragment(
      SchedulingMychartOptionsFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    SchedulingMychartOptionsFragment_MembersInjector.injectMPresenter(instance, getMyHealthPresenter());
    return instance;
  }

  /**
   * Select-doctor presenter first, then a reason presenter, so one call creates two
   * ReasonVisitTypeModels.
   */
  private ChooseAddressToDoctorFragment injectChooseAddressToDoctorFragment(
      ChooseAddressToDoctorFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    ChooseAddressToDoctorFragment_MembersInjector.injectMPresenter(instance, getSelectDoctorForSchedulingPresenter());
    ChooseAddressToDoctorFragment_MembersInjector.injectMPresenterReason(instance, getReasonVisitTypePresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private MRNAboutYouPresenter injectMRNAboutYouPresenter(MRNAboutYouPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base fragment fields, then a presenter written through injectMPresenterMRN.
   */
  private MRNAboutYouFragment injectMRNAboutYouFragment(MRNAboutYouFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    MRNAboutYouFragment_MembersInjector.injectMPresenterMRN(instance, getMRNAboutYouPresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private MRNContactInfoPresenter injectMRNContactInfoPresenter(MRNContactInfoPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base fragment fields, then a contact-info presenter with a new ApiModels.
   */
  private MRNContactInfoFragment injectMRNContactInfoFragment(MRNContactInfoFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    MRNContactInfoFragment_MembersInjector.injectMPresenterMRN(instance, getMRNContactInfoPresenter());
    return instance;
  }

  /**
   * Receives an MRNContactInfoPresenter through injectMPreseter, the name this fragment's injector
   * uses.
   */
  private NotLoggedInAppoinmentFragment injectNotLoggedInAppoinmentFragment(
      NotLoggedInAppoinmentFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    NotLoggedInAppoinmentFragment_MembersInjector.injectMPreseter(instance, getMRNContactInfoPresenter());
    return instance;
  }

  /**
   * Writes analytics and the presenter's preference member.
   */
  private LinkMyChartViaSSNPresenter injectLinkMyChartViaSSNPresenter(
      LinkMyChartViaSSNPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    LinkMyChartViaSSNPresenter_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    return instance;
  }

  /**
   * Base activity fields, then a presenter wrapping a new LinkChartViaSSNModel.
   */
  private LinkChartViaSSNActivity injectLinkChartViaSSNActivity(LinkChartViaSSNActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    LinkChartViaSSNActivity_MembersInjector.injectMPresenter(instance, getLinkMyChartViaSSNPresenter());
    return instance;
  }

  /**
   * Receives an MRNContactInfoPresenter as its presenter.
   */
  private LinkMyHealthChartActivity injectLinkMyHealthChartActivity(
      LinkMyHealthChartActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    LinkMyHealthChartActivity_MembersInjector.injectMPresenterMRN(instance, getMRNContactInfoPresenter());
    return instance;
  }

  /**
   * Adds only analytics.
   */
  private SetPasswordPresenter injectSetPasswordPresenter(SetPasswordPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Three presenters in one call, each with its own new model: an ApiModels, a
   * CreateSecurityQuestionsAPIModel and a ForgotPasswordModel.
   */
  private SyncHealthRecordsFragment injectSyncHealthRecordsFragment(SyncHealthRecordsFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    SyncHealthRecordsFragment_MembersInjector.injectMPreseter(instance, getMRNContactInfoPresenter());
    SyncHealthRecordsFragment_MembersInjector.injectMCreateSecurityQuestionsPresenter(instance, getCreateSecurityQuestionsPresenter());
    SyncHealthRecordsFragment_MembersInjector.injectMPasswordPresenter(instance, getSetPasswordPresenter());
    return instance;
  }

  /**
   * Base activity fields, then a set-password presenter.
   */
  private SetPasswordActivity injectSetPasswordActivity(SetPasswordActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    SetPasswordActivity_MembersInjector.injectMPresenter(instance, getSetPasswordPresenter());
    return instance;
  }

  /**
   * Receives a LinkMyChartViaSSNPresenter, the same presenter type the SSN activity gets, as a
   * separate instance.
   */
  private LinkViaExperianActivity injectLinkViaExperianActivity(LinkViaExperianActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    LinkViaExperianActivity_MembersInjector.injectMPresenter(instance, getLinkMyChartViaSSNPresenter());
    return instance;
  }


  /**
   * Adds only analytics.
   */
  private DecisionTreePresenter injectDecisionTreePresenter(DecisionTreePresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base fragment fields, then a decision-tree presenter with its own DecisionTreeModel.
   */
  private DecisionTreeFragment injectDecisionTreeFragment(DecisionTreeFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    DecisionTreeFragment_MembersInjector.injectMPresenter(instance, getDecisionTreePresenter());
    return instance;
  }

  /**
   * Collects module instances before construction; build() fills in defaults, so a caller normally
   * sets only the ApplicationModule. Example: builder().applicationModule(m).build() creates six
   * default modules and passes all seven to the constructor.
   */
  public static final class Builder {
    /**
     * Null until set or until build() supplies a default.
     */
    private ApiModule apiModule;

    /**
     * The one module build() will not default; left null, build() fails.
     */
    private ApplicationModule applicationModule;

    private GoogleAnalyticsModule googleAnalyticsModule;

    private LocationModule locationModule;

    private RestModule restModule;

    private StorageModule storageModule;

    private UtilsModule utilsModule;

    /**
     * Private so a Builder is obtained only through DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for null, so an explicitly passed
     * module is never null; a second call replaces the first module.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Null is rejected here; leaving the module unset instead makes build() create a default
     * RestModule.
     */
    public Builder restModule(RestModule restModule) {
      this.restModule = Preconditions.checkNotNull(restModule);
      return this;
    }

    /**
     * Null is rejected here; leaving it unset makes build() create a default ApiModule.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Null is rejected here; leaving it unset makes build() create a default
     * GoogleAnalyticsModule.
     */
    public Builder googleAnalyticsModule(GoogleAnalyticsModule googleAnalyticsModule) {
      this.googleAnalyticsModule = Preconditions.checkNotNull(googleAnalyticsModule);
      return this;
    }

    /**
     * Null is rejected here; leaving it unset makes build() create a default StorageModule.
     */
    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    /**
     * Null is rejected here; leaving it unset makes build() create a default LocationModule.
     */
    public Builder locationModule(LocationModule locationModule) {
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }

    /**
     * Null is rejected here; leaving it unset makes build() create a default UtilsModule.
     */
    public Builder utilsModule(UtilsModule utilsModule) {
      this.utilsModule = Preconditions.checkNotNull(utilsModule);
      return this;
    }

    /**
     * Each call returns a new component with its own providers, so two builds produce two separate
     * ApiService and preference-helper instances. Defaults are stored back into this Builder, so a
     * second build() reuses the same module objects.
     */
    public AppComponent build() {
      // Throws IllegalStateException when no ApplicationModule was set, since Application,
      // Context, RxBus, AWSDK and Vimeo providers all come from it.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // Defaults use each module's no-argument constructor; a module set earlier through its
      // setter is kept as is.
      if (restModule == null) {
        this.restModule = new RestModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (googleAnalyticsModule == null) {
        this.googleAnalyticsModule = new GoogleAnalyticsModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (locationModule == null) {
        this.locationModule = new LocationModule();
      }
      if (utilsModule == null) {
        this.utilsModule = new UtilsModule();
      }
      // Argument order follows the constructor's parameters, which differs from the order of the
      // null checks above.
      return new DaggerAppComponent(applicationModule, restModule, apiModule, googleAnalyticsModule, storageModule, locationModule, utilsModule);
    }
  }
}
