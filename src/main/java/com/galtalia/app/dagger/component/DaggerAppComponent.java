package com.galtalia.app.dagger.component;

import android.app.Application;
import android.content.Context;

import com.taldavo.sdk.AWSDK;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.galtalia.app.amwell.AmWellServicePresenter;
import com.galtalia.app.amwell.appointments.AmWellAppointmentsPresenter;
import com.galtalia.app.api.ApiService;
import com.galtalia.app.api2.ApiModels;
import com.galtalia.app.config.ConfigModel;
import com.galtalia.app.dagger.module.ApiModule;
import com.galtalia.app.dagger.module.ApplicationModule;
import com.galtalia.app.dagger.module.GoogleAnalyticsModule;
import com.galtalia.app.dagger.module.LocationModule;
import com.galtalia.app.dagger.module.RestModule;
import com.galtalia.app.dagger.module.StorageModule;
import com.galtalia.app.dagger.module.UtilsModule;
import com.galtalia.app.feature.account.UserModel;
import com.galtalia.app.feature.signin.SignInModel;
import com.galtalia.app.feature.signin.forgotpassword.ForgotPasswordModel;
import com.galtalia.app.feature.signin.missinginfo.MissingInfoModel;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.feature.walkincare.WalkInCareModel;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.appointments.AppointmentListModel;
import com.galtalia.app.newfeature.appointments.AppointmentListPresenter;
import com.galtalia.app.newfeature.appointments.AppointmentListPresenter_Factory;
import com.galtalia.app.newfeature.createaccount.stepfour.CreateSecurityQuestionsAPIModel;
import com.galtalia.app.newfeature.createaccount.stepfour.CreateSecurityQuestionsPresenter;
import com.galtalia.app.newfeature.createaccount.stepfour.CreateSecurityQuestionsPresenter_Factory;
import com.galtalia.app.newfeature.createaccount.stepone.AboutYouPresenter;
import com.galtalia.app.newfeature.createaccount.stepone.AboutYouPresenter_Factory;
import com.galtalia.app.newfeature.createaccount.stepthree.YourAccountModel;
import com.galtalia.app.newfeature.createaccount.stepthree.YourAccountPresenter;
import com.galtalia.app.newfeature.createaccount.stepthree.YourAccountPresenter_Factory;
import com.galtalia.app.newfeature.createaccount.steptwo.ContactInfoPresenter;
import com.galtalia.app.newfeature.createaccount.steptwo.ContactInfoPresenter_Factory;
import com.galtalia.app.newfeature.findcare.amwell.presenters.AmWellProviderPresenter;
import com.galtalia.app.newfeature.findcare.amwell.presenters.AmWellProviderPresenter_Factory;
import com.galtalia.app.newfeature.findcare.amwell.presenters.AmWellProvidersListPresenter;
import com.galtalia.app.newfeature.findcare.amwell.presenters.AmWellProvidersListPresenter_Factory;
import com.galtalia.app.newfeature.findcare.amwell.presenters.AmWellSignInPresenter;
import com.galtalia.app.newfeature.findcare.amwell.presenters.AmWellSignInPresenter_Factory;
import com.galtalia.app.newfeature.findcare.amwell.presenters.AmWellStatesPresenter;
import com.galtalia.app.newfeature.findcare.amwell.presenters.AmWellStatesPresenter_Factory;
import com.galtalia.app.newfeature.findcare.amwell.providerdetail.ProviderDetailPresenter;
import com.galtalia.app.newfeature.findcare.amwell.providerdetail.ProviderDetailPresenter_Factory;
import com.galtalia.app.newfeature.findcare.doctordetails.DoctorDetailsPresenter;
import com.galtalia.app.newfeature.findcare.doctordetails.DoctorDetailsPresenter_Factory;
import com.galtalia.app.newfeature.findcare.doctorresults.DoctorResultsPresenter;
import com.galtalia.app.newfeature.findcare.doctorresults.DoctorResultsPresenter_Factory;
import com.galtalia.app.newfeature.findcare.findcaretype.FindCareTypePresenter;
import com.galtalia.app.newfeature.findcare.findcaretype.FindCareTypePresenter_Factory;
import com.galtalia.app.newfeature.findcare.locationlisting.LocationListModel;
import com.galtalia.app.newfeature.findcare.locationlisting.LocationListPresenter;
import com.galtalia.app.newfeature.findcare.locationlisting.LocationListPresenter_Factory;
import com.galtalia.app.newfeature.findcare.locationlisting.locationdetail.LocationDetailPresenter;
import com.galtalia.app.newfeature.findcare.locationlisting.locationdetail.LocationDetailPresenter_Factory;
import com.galtalia.app.newfeature.findcare.root.FindCareRootPresenter;
import com.galtalia.app.newfeature.findcare.root.FindCareRootPresenter_Factory;
import com.galtalia.app.newfeature.findcare.search.SearchPresenter;
import com.galtalia.app.newfeature.findcare.search.SearchPresenter_Factory;
import com.galtalia.app.newfeature.findcare.search.doctorsearch.FindDoctorModel;
import com.galtalia.app.newfeature.findcare.search.doctorsearch.FindDoctorPresenter;
import com.galtalia.app.newfeature.findcare.search.doctorsearch.FindDoctorPresenter_Factory;
import com.galtalia.app.newfeature.findcare.search.filters.LocationFiltersModel;
import com.galtalia.app.newfeature.findcare.search.filters.LocationFiltersPresenter;
import com.galtalia.app.newfeature.findcare.search.filters.LocationFiltersPresenter_Factory;
import com.galtalia.app.newfeature.forgotpassword.ForgotPasswordPresenter;
import com.galtalia.app.newfeature.forgotpassword.ForgotPasswordPresenter_Factory;
import com.galtalia.app.newfeature.forgotpassword.resetpassword.ResetPasswordPresenter;
import com.galtalia.app.newfeature.forgotpassword.resetpassword.ResetPasswordPresenter_Factory;
import com.galtalia.app.newfeature.forgotpassword.securityquestions.AnswerQuestionsPresenter;
import com.galtalia.app.newfeature.forgotpassword.securityquestions.AnswerQuestionsPresenter_Factory;
import com.galtalia.app.newfeature.home.HomePresenter;
import com.galtalia.app.newfeature.home.HomePresenter_Factory;
import com.galtalia.app.newfeature.login.LoginPresenter;
import com.galtalia.app.newfeature.login.LoginPresenter_Factory;
import com.galtalia.app.newfeature.missingdependents.MissingDobPresenter;
import com.galtalia.app.newfeature.missingdependents.MissingDobPresenter_Factory;
import com.galtalia.app.newfeature.more.MorePresenter;
import com.galtalia.app.newfeature.more.MorePresenter_Factory;
import com.galtalia.app.newfeature.more.helpandfeelback.faq.FaqModel;
import com.galtalia.app.newfeature.more.helpandfeelback.faq.FaqPresenter;
import com.galtalia.app.newfeature.more.helpandfeelback.faq.FaqPresenter_Factory;
import com.galtalia.app.newfeature.more.helpandfeelback.sendfeedback.SendFeedbackModel;
import com.galtalia.app.newfeature.more.helpandfeelback.sendfeedback.SendFeedbackPresenter;
import com.galtalia.app.newfeature.more.helpandfeelback.sendfeedback.SendFeedbackPresenter_Factory;
import com.galtalia.app.newfeature.more.signinoptions.SignInOptionsPresenter;
import com.galtalia.app.newfeature.more.signinoptions.SignInOptionsPresenter_Factory;
import com.galtalia.app.newfeature.more.signinoptions.setpin.ConfirmPinPresenter;
import com.galtalia.app.newfeature.more.signinoptions.setpin.ConfirmPinPresenter_Factory;
import com.galtalia.app.newfeature.mychart.accesscode.LinkChartViaCodeModel;
import com.galtalia.app.newfeature.mychart.accesscode.LinkMyChartViaCodePresenter;
import com.galtalia.app.newfeature.mychart.accesscode.LinkMyChartViaCodePresenter_Factory;
import com.galtalia.app.newfeature.mychart.linkviaexperian.profiledetails.LinkViaExpPersonalInfoModel;
import com.galtalia.app.newfeature.mychart.linkviaexperian.profiledetails.LinkViaExpPersonalInfoPresenter;
import com.galtalia.app.newfeature.mychart.linkviaexperian.profiledetails.LinkViaExpPersonalInfoPresenter_Factory;
import com.galtalia.app.newfeature.mychart.linkviaexperian.questions.LinkViaExpQuesPresenter;
import com.galtalia.app.newfeature.mychart.linkviaexperian.questions.LinkViaExpQuesPresenter_Factory;
import com.galtalia.app.newfeature.unlockaccount.OtpModel;
import com.galtalia.app.newfeature.unlockaccount.OtpPresenter;
import com.galtalia.app.newfeature.unlockaccount.OtpPresenter_Factory;
import com.galtalia.app.newfeature.updatepassword.UpdatePasswordPresenter;
import com.galtalia.app.newfeature.updatepassword.UpdatePasswordPresenter_Factory;
import com.galtalia.app.util.AnalyticsUtil;
import com.galtalia.app.util.FileStorage;
import com.galtalia.app.util.LocationService;
import com.galtalia.app.util.ParallaxHeaderController;
import com.galtalia.app.util.PermissionHelper;
import com.galtalia.app.util.StoreProvider;
import com.vimeo.networking.VimeoClient;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import retrofit2.Retrofit;

/**
 * Each getter below builds a new presenter or model on every call. Only the objects fetched
 * through the Provider fields can be shared, depending on how initialize binds them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every Provider field is assigned in initialize, which the constructor calls. They are null
   * until then, so no getter may run before construction has finished.
   */
  private Provider<UserModel> userModelProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<FirebaseAnalytics> provideTrackerProvider;

  private Provider<AnalyticsUtil> provideAnalyticsUtilsProvider;

  private Provider<FileStorage> provideFileUtilsProvider;

  private Provider<Context> provideContextProvider;

  private Provider<PermissionHelper> providePermissionsUtilsProvider;

  private Provider<GeneralPreferenceHelper> providePreferenceProvider;

  private Provider<StoreProvider> provideStoreProvider;

  private Provider<ReactiveLocationProvider> provideReactiveLocationProvider;

  private Provider<AWSDK> provideAWSDKProvider;

  private Provider<VimeoClient> provideVimeoClientProvider;

  private Provider<ConfigModel> configModelProvider;

  private Provider<StateUtils> provideStateUtilsProvider;

  private Provider<MissingInfoModel> missingInfoModelProvider;

  private Provider<RxBus> provideRxBusProvider;

  private Provider<SignInModel> signInModelProvider;

  private Provider<LocationRequest> provideLocationRequestProvider;

  private Provider<LocationSettingsRequest> provideLocationSettingsRequestProvider;

  private Provider<LocationService> provideLocationServiceProvider;

  private Provider<WalkInCareModel> walkInCareModelProvider;

  private Provider<VirtualVisitModel2> virtualVisitModel2Provider;

  /**
   * Private, so instances come only from Builder. The module parameters are passed to initialize
   * unchanged and in this same order.
   */
  private DaggerAppComponent(
      ApplicationModule applicationModuleParam,
      RestModule restModuleParam,
      ApiModule apiModuleParam,
      GoogleAnalyticsModule googleAnalyticsModuleParam,
      StorageModule storageModuleParam,
      LocationModule locationModuleParam,
      UtilsModule utilsModuleParam) {

    // This must stay the constructor's only step. A getter run before it would call get() on a
    // null field.
    initialize(
        applicationModuleParam,
        restModuleParam,
        apiModuleParam,
        googleAnalyticsModuleParam,
        storageModuleParam,
        locationModuleParam,
        utilsModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter is constructed first and then passed through its inject method. Member-injected
   * fields are filled only after the constructor has returned.
   */
  private SearchPresenter getSearchPresenter() {
    return injectSearchPresenter(
        SearchPresenter_Factory.newInstance(providePreferenceProvider.get(), searchModel()));
  }

  private HomePresenter getHomePresenter() {
    return injectHomePresenter(
        HomePresenter_Factory.newInstance(providePreferenceProvider.get(), homeModel()));
  }

  /**
   * A new AppointmentListModel per call, so two appointment list presenters never share one
   * through this method.
   */
  private AppointmentListModel getAppointmentListModel() {
    return new AppointmentListModel(provideApiServiceProvider.get());
  }

  /**
   * The argument order must match the factory's parameter order. The five arguments here are the
   * model, StateUtils, VirtualVisitModel2, preferences and RxBus.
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
   * LocationListPresenter and LocationDetailPresenter each call this, so each gets its own
   * LocationListModel. Only the ApiService and preference helper inside may be shared.
   */
  private LocationListModel getLocationListModel() {
    return new LocationListModel(provideApiServiceProvider.get(), providePreferenceProvider.get());
  }

  /**
   * A fresh LocationFiltersModel on every call. The list, root, filters, doctor results and doctor
   * search presenters each hold a separate one. Filter state can pass between them only through
   * the StoreProvider it wraps.
   */
  private LocationFiltersModel getLocationFiltersModel() {
    return new LocationFiltersModel(provideStoreProvider.get());
  }

  /**
   * Uses two separately built models plus the shared preference helper. Nothing else is reused
   * between calls.
   */
  private LocationListPresenter getLocationListPresenter() {
    return injectLocationListPresenter(
        LocationListPresenter_Factory.newInstance(
            providePreferenceProvider.get(), getLocationListModel(), getLocationFiltersModel()));
  }

  /**
   * Shares the UserModel provider with LoginPresenter and the account screens.
   */
  private AmWellSignInPresenter getAmWellSignInPresenter() {
    return injectAmWellSignInPresenter(
        AmWellSignInPresenter_Factory.newInstance(
            virtualVisitModel2Provider.get(),
            userModelProvider.get(),
            provideStateUtilsProvider.get()));
  }

  /**
   * VirtualVisitModel2 and StateUtils come from providers, so AmWell presenters can share them
   * only when those providers return one instance.
   */
  private AmWellProviderPresenter getAmWellProviderPresenter() {
    return injectAmWellProviderPresenter(
        AmWellProviderPresenter_Factory.newInstance(
            virtualVisitModel2Provider.get(),
            providePreferenceProvider.get(),
            provideStateUtilsProvider.get()));
  }

  private AmWellProvidersListPresenter getAmWellProvidersListPresenter() {
    return injectAmWellProvidersListPresenter(
        AmWellProvidersListPresenter_Factory.newInstance(
            virtualVisitModel2Provider.get(), provideStateUtilsProvider.get()));
  }

  private AmWellStatesPresenter getAmWellStatesPresenter() {
    return injectAmWellStatesPresenter(
        AmWellStatesPresenter_Factory.newInstance(
            virtualVisitModel2Provider.get(),
            userModelProvider.get(),
            provideStateUtilsProvider.get(),
            providePreferenceProvider.get()));
  }

  private FindCareTypePresenter getFindCareTypePresenter() {
    return injectFindCareTypePresenter(
        FindCareTypePresenter_Factory.newInstance(
            providePreferenceProvider.get(), findCareTypeModel(), provideStateUtilsProvider.get()));
  }

  /**
   * Its LocationFiltersModel is not the one held by LocationFiltersPresenter or
   * LocationListPresenter. Any change must reach the others through the StoreProvider or RxBus.
   */
  private FindCareRootPresenter getFindCareRootPresenter() {
    return injectFindCareRootPresenter(
        FindCareRootPresenter_Factory.newInstance(
            findCareRootModel(), provideRxBusProvider.get(), getLocationFiltersModel()));
  }

  /**
   * Takes only a freshly built filters model, with no direct link to the presenters that display
   * filtered results.
   */
  private LocationFiltersPresenter getLocationFiltersPresenter() {
    return injectLocationFiltersPresenter(
        LocationFiltersPresenter_Factory.newInstance(getLocationFiltersModel()));
  }

  private DoctorResultsPresenter getDoctorResultsPresenter() {
    return injectDoctorResultsPresenter(
        DoctorResultsPresenter_Factory.newInstance(doctorResultsModel(), getLocationFiltersModel()));
  }

  private FindDoctorModel getFindDoctorModel() {
    return new FindDoctorModel(provideApiServiceProvider.get());
  }

  /**
   * ApiModels is rebuilt for each caller. FindDoctorPresenter and ContactInfoPresenter never share
   * an instance.
   */
  private ApiModels getApiModels() {
    return new ApiModels(provideApiServiceProvider.get());
  }

  /**
   * All three arguments are built new here. Only the ApiService underneath can be common to other
   * presenters.
   */
  private FindDoctorPresenter getFindDoctorPresenter() {
    return injectFindDoctorPresenter(
        FindDoctorPresenter_Factory.newInstance(
            getLocationFiltersModel(), getFindDoctorModel(), getApiModels()));
  }

  private DoctorDetailsPresenter getDoctorDetailsPresenter() {
    return injectDoctorDetailsPresenter(
        DoctorDetailsPresenter_Factory.newInstance(
            providePreferenceProvider.get(), doctorDetailsModel(), provideRxBusProvider.get()));
  }

  /**
   * A new ParallaxHeaderController on every call, built from whatever Context the provider
   * returns.
   */
  private ParallaxHeaderController getParallaxHeaderController() {
    return new ParallaxHeaderController(provideContextProvider.get());
  }

  private LocationDetailPresenter getLocationDetailPresenter() {
    return injectLocationDetailPresenter(
        LocationDetailPresenter_Factory.newInstance(
            providePreferenceProvider.get(), getLocationListModel()));
  }

  /**
   * SignInModel, UserModel and StateUtils all come from providers. No model is built locally for
   * login.
   */
  private LoginPresenter getLoginPresenter() {
    return injectLoginPresenter(
        LoginPresenter_Factory.newInstance(
            signInModelProvider.get(), userModelProvider.get(), provideStateUtilsProvider.get()));
  }

  private OtpModel getOtpModel() {
    return new OtpModel(provideApiServiceProvider.get());
  }

  /**
   * A new OtpModel for each presenter, wrapping the ApiService.
   */
  private OtpPresenter getOtpPresenter() {
    return injectOtpPresenter(OtpPresenter_Factory.newInstance(getOtpModel()));
  }

  /**
   * Each forgot-password step gets its own ForgotPasswordModel. ForgotPasswordPresenter,
   * AnswerQuestionsPresenter and ResetPasswordPresenter cannot pass data to one another through
   * this object.
   */
  private ForgotPasswordModel getForgotPasswordModel() {
    return new ForgotPasswordModel(provideApiServiceProvider.get());
  }

  private ForgotPasswordPresenter getForgotPasswordPresenter() {
    return injectForgotPasswordPresenter(
        ForgotPasswordPresenter_Factory.newInstance(getForgotPasswordModel()));
  }

  private AnswerQuestionsPresenter getAnswerQuestionsPresenter() {
    return injectAnswerQuestionsPresenter(
        AnswerQuestionsPresenter_Factory.newInstance(getForgotPasswordModel()));
  }

  /**
   * Unlike the two earlier forgot-password steps, this one also receives the preference helper.
   */
  private ResetPasswordPresenter getResetPasswordPresenter() {
    return injectResetPasswordPresenter(
        ResetPasswordPresenter_Factory.newInstance(
            getForgotPasswordModel(), providePreferenceProvider.get()));
  }

  private UpdatePasswordPresenter getUpdatePasswordPresenter() {
    return injectUpdatePasswordPresenter(
        UpdatePasswordPresenter_Factory.newInstance(
            userModelProvider.get(), providePreferenceProvider.get()));
  }

  private MissingDobPresenter getMissingDobPresenter() {
    return injectMissingDobPresenter(
        MissingDobPresenter_Factory.newInstance(
            userModelProvider.get(), providePreferenceProvider.get()));
  }

  /**
   * Takes the same kind of step-one model as YourAccountPresenter. Both come from
   * stepOneRootModel(), and whether they are one instance depends on that method.
   */
  private AboutYouPresenter getAboutYouPresenter() {
    return injectAboutYouPresenter(AboutYouPresenter_Factory.newInstance(stepOneRootModel()));
  }

  private ContactInfoPresenter getContactInfoPresenter() {
    return injectContactInfoPresenter(ContactInfoPresenter_Factory.newInstance(getApiModels()));
  }

  private FaqModel getFaqModel() {
    return new FaqModel(provideApiServiceProvider.get());
  }

  private FaqPresenter getFaqPresenter() {
    return injectFaqPresenter(FaqPresenter_Factory.newInstance(getFaqModel()));
  }

  private SendFeedbackModel getSendFeedbackModel() {
    return new SendFeedbackModel(provideApiServiceProvider.get());
  }

  private SendFeedbackPresenter getSendFeedbackPresenter() {
    return injectSendFeedbackPresenter(
        SendFeedbackPresenter_Factory.newInstance(getSendFeedbackModel()));
  }

  private CreateSecurityQuestionsAPIModel getCreateSecurityQuestionsAPIModel() {
    return new CreateSecurityQuestionsAPIModel(provideApiServiceProvider.get());
  }

  /**
   * A new CreateSecurityQuestionsAPIModel per presenter.
   */
  private CreateSecurityQuestionsPresenter getCreateSecurityQuestionsPresenter() {
    return injectCreateSecurityQuestionsPresenter(
        CreateSecurityQuestionsPresenter_Factory.newInstance(
            getCreateSecurityQuestionsAPIModel()));
  }

  /**
   * A new YourAccountModel per call, wrapping the ApiService.
   */
  private YourAccountModel getYourAccountModel() {
    return new YourAccountModel(provideApiServiceProvider.get());
  }

  private YourAccountPresenter getYourAccountPresenter() {
    return injectYourAccountPresenter(
        YourAccountPresenter_Factory.newInstance(getYourAccountModel(), stepOneRootModel()));
  }

  private SignInOptionsPresenter getSignInOptionsPresenter() {
    return injectSignInOptionsPresenter(
        SignInOptionsPresenter_Factory.newInstance(providePreferenceProvider.get()));
  }

  /**
   * Receives RxBus along with UserModel and preferences.
   */
  private ConfirmPinPresenter getConfirmPinPresenter() {
    return injectConfirmPinPresenter(
        ConfirmPinPresenter_Factory.newInstance(
            userModelProvider.get(), provideRxBusProvider.get(), providePreferenceProvider.get()));
  }

  private LinkViaExpPersonalInfoModel getLinkViaExpPersonalInfoModel() {
    return new LinkViaExpPersonalInfoModel(provideApiServiceProvider.get());
  }

  /**
   * The first and last arguments both come from userModelProvider.get(). They are separate get()
   * calls, so they are the same object only if that provider returns a shared instance.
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

  private ProviderDetailPresenter getProviderDetailPresenter() {
    return injectProviderDetailPresenter(
        ProviderDetailPresenter_Factory.newInstance(
            virtualVisitModel2Provider.get(), provideStateUtilsProvider.get()));
  }

  private LinkChartViaCodeModel getLinkChartViaCodeModel() {
    return new LinkChartViaCodeModel(provideApiServiceProvider.get());
  }

  private LinkMyChartViaCodePresenter getLinkMyChartViaCodePresenter() {
    return injectLinkMyChartViaCodePresenter(
        LinkMyChartViaCodePresenter_Factory.newInstance(getLinkChartViaCodeModel()));
  }

  /**
   * Gets its own LinkViaExpPersonalInfoModel, not the one held by LinkViaExpPersonalInfoPresenter.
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
   * Built with its constructor and never passed through an inject method. Only these four
   * constructor arguments are supplied; no member injection runs.
   */
  private AmWellAppointmentsPresenter getAmWellAppointmentsPresenter() {
    return new AmWellAppointmentsPresenter(
        virtualVisitModel2Provider.get(),
        provideStateUtilsProvider.get(),
        userModelProvider.get(),
        providePreferenceProvider.get());
  }

  /**
   * No inject step here either. The argument order differs from AmWellAppointmentsPresenter:
   * preferences come second and UserModel last, matching this constructor.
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
   * Takes preferences, UserModel and StateUtils in that order, all from providers.
   */
  private MorePresenter getMorePresenter() {
    return injectMorePresenter(
        MorePresenter_Factory.newInstance(
            providePreferenceProvider.get(), userModelProvider.get(), provideStateUtilsProvider.get()));
  }
}
