package com.galtalia.app.dagger.component;

import android.app.Application;
import android.content.Context;

import com.taldavo.sdk.AWSDK;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.galtalia.app.amwell.AmWellService;
import com.galtalia.app.amwell.appointments.AmWellAppointmentsService;
import com.galtalia.app.api.ApiService;
import com.galtalia.app.api.AuthenticationInterceptor;
import com.galtalia.app.baseui.AbstractLocationActivity;
import com.galtalia.app.baseui.BaseActivity;
import com.galtalia.app.baseui.fragment.BaseFragment;
import com.galtalia.app.config.ConfigModel;
import com.galtalia.app.config.ConfigModel_Factory;
import com.galtalia.app.config.ConfigService;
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
import com.galtalia.app.feature.signin.SignInModel;
import com.galtalia.app.feature.signin.SignInModel_Factory;
import com.galtalia.app.feature.signin.missinginfo.MissingInfoModel;
import com.galtalia.app.feature.signin.missinginfo.MissingInfoModel_Factory;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2_Factory;
import com.galtalia.app.feature.walkincare.WalkInCareModel;
import com.galtalia.app.feature.walkincare.WalkInCareModel_Factory;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.appointments.scheduling.decisiontree.DecisionTreePresenter;
import com.galtalia.app.newfeature.appointments.scheduling.decisiontree.DecisionTreePresenter_Factory;
import com.galtalia.app.newfeature.coachmark.CoachMarkController;
import com.galtalia.app.newfeature.createaccount.stepfour.CreateSecurityQuestionsFragment;
import com.galtalia.app.newfeature.createaccount.stepone.AboutYouFragment;
import com.galtalia.app.newfeature.createaccount.stepthree.YourAccountFragment;
import com.galtalia.app.newfeature.createaccount.steptwo.ContactInfoFragment;
import com.galtalia.app.newfeature.findcare.amwell.activity.AmWellStatesActivity;
import com.galtalia.app.newfeature.findcare.amwell.fragments.AmWellProvidersListFragment;
import com.galtalia.app.newfeature.findcare.amwell.fragments.AmWellSignInFragment;
import com.galtalia.app.newfeature.findcare.amwell.fragments.AwProviderFragment;
import com.galtalia.app.newfeature.findcare.doctordetails.DoctorDetailsFragment;
import com.galtalia.app.newfeature.findcare.doctorresults.DoctorResultsFragment;
import com.galtalia.app.newfeature.findcare.findcaretype.FindCareTypeActivity;
import com.galtalia.app.newfeature.findcare.locationlisting.LocationListFragment;
import com.galtalia.app.newfeature.findcare.locationlisting.LocationListPresenter;
import com.galtalia.app.newfeature.findcare.locationlisting.locationdetail.LocationDetailFragment;
import com.galtalia.app.newfeature.findcare.locationlisting.locationdetail.LocationDetailPresenter;
import com.galtalia.app.newfeature.findcare.root.FindCareRootFragment;
import com.galtalia.app.newfeature.findcare.search.SearchActivity;
import com.galtalia.app.newfeature.findcare.search.ZipCodeSearchActivity;
import com.galtalia.app.newfeature.findcare.search.doctorsearch.FindDoctorFragment;
import com.galtalia.app.newfeature.findcare.search.filters.LocationFiltersActivity;
import com.galtalia.app.newfeature.findcare.search.locationsearch.FindLocationPresenter;
import com.galtalia.app.newfeature.forgotpassword.ForgotPasswordActivity;
import com.galtalia.app.newfeature.forgotpassword.resetpassword.ResetPasswordActivity;
import com.galtalia.app.newfeature.forgotpassword.securityquestions.AnswerQuestionsActivity;
import com.galtalia.app.newfeature.home.HomeFragment;
import com.galtalia.app.newfeature.home.holders.syncview.SyncHeathRecordsViewHolder;
import com.galtalia.app.newfeature.login.LoginActivity;
import com.galtalia.app.newfeature.login.LoginPresenter;
import com.galtalia.app.newfeature.missingdependents.MissingDobActivity;
import com.galtalia.app.newfeature.more.MoreFragment;
import com.galtalia.app.newfeature.more.helpandfeelback.HelpAndFeedbackFragment;
import com.galtalia.app.newfeature.more.helpandfeelback.faq.FaqFragment;
import com.galtalia.app.newfeature.more.helpandfeelback.faq.faqdetail.FaqDetailFragment;
import com.galtalia.app.newfeature.more.helpandfeelback.legal.LegalFragment;
import com.galtalia.app.newfeature.more.helpandfeelback.legal.WebviewFragment;
import com.galtalia.app.newfeature.more.helpandfeelback.sendfeedback.SendFeedbackFragment;
import com.galtalia.app.newfeature.more.signinoptions.SignInOptionsFragment;
import com.galtalia.app.newfeature.more.signinoptions.applock.NewLockActivity;
import com.galtalia.app.newfeature.more.signinoptions.setpin.ConfirmPinFragment;
import com.galtalia.app.newfeature.mrn.createaccount.stepone.MRNAboutYouModel;
import com.galtalia.app.newfeature.mrn.createaccount.stepone.MRNAboutYouPresenter;
import com.galtalia.app.newfeature.mrn.createaccount.stepone.MRNAboutYouPresenter_Factory;
import com.galtalia.app.newfeature.mrn.createaccount.steptwo.MRNContactInfoPresenter;
import com.galtalia.app.newfeature.mrn.createaccount.steptwo.MRNContactInfoPresenter_Factory;
import com.galtalia.app.newfeature.mrn.setpassword.resetpassword.SetPasswordPresenter;
import com.galtalia.app.newfeature.mrn.setpassword.resetpassword.SetPasswordPresenter_Factory;
import com.galtalia.app.newfeature.mychart.linkviassn.LinkChartViaSSNModel;
import com.galtalia.app.newfeature.mychart.linkviassn.LinkMyChartViaSSNPresenter;
import com.galtalia.app.newfeature.mychart.linkviassn.LinkMyChartViaSSNPresenter_Factory;
import com.galtalia.app.newfeature.unlockaccount.ConfirmIdentityActivity;
import com.galtalia.app.newfeature.unlockaccount.OTPActivity;
import com.galtalia.app.newfeature.updatepassword.UpdatePasswordActivity;
import com.galtalia.app.util.AnalyticsUtil;
import com.galtalia.app.util.FileStorage;
import com.galtalia.app.util.LocationService;
import com.galtalia.app.util.PermissionHelper;
import com.galtalia.app.util.StoreProvider;
import com.galtalia.app.util.lazyslots.TimeSlotLazyLoader;
import com.galtalia.app.util.lazyslots.TimeSlotLazyLoader2;
import com.vimeo.networking.VimeoClient;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import retrofit2.Retrofit;

/**
 * Implements AppComponent with one provider per app-wide dependency. Every provider assigned in
 * initialize is wrapped in DoubleCheck, so each of those objects is built at most once per
 * component instance and the same instance is handed to every inject call. Objects built by the
 * private get methods are not cached this way.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * These fields are filled in initialize and read by the get and inject helpers. If one is
     * still null when a helper calls get() on it, that call throws NullPointerException.
     */
    private Provider<ConfigModel> configModelProvider;
    private Provider<MissingInfoModel> missingInfoModelProvider;
    private Provider<AWSDK> provideAWSDKProvider;
    private Provider<AnalyticsUtil> provideAnalyticsUtilsProvider;
    private Provider<ApiService> provideApiServiceProvider;
    private Provider<Application> provideApplicationProvider;
    private Provider<Context> provideContextProvider;
    private Provider<FileStorage> provideFileUtilsProvider;
    private Provider<LocationRequest> provideLocationRequestProvider;
    private Provider<LocationService> provideLocationServiceProvider;
    private Provider<LocationSettingsRequest> provideLocationSettingsRequestProvider;
    private Provider<OkHttpClient> provideOkHttpClientProvider;
    private Provider<PermissionHelper> providePermissionsUtilsProvider;
    private Provider<GeneralPreferenceHelper> providePreferenceProvider;
    private Provider<ReactiveLocationProvider> provideReactiveLocationProvider;
    private Provider<Retrofit> provideRetrofitProvider;
    private Provider<RxBus> provideRxBusProvider;
    private Provider<StateUtils> provideStateUtilsProvider;
    private Provider<StoreProvider> provideStoreProvider;
    private Provider<FirebaseAnalytics> provideTrackerProvider;
    private Provider<VimeoClient> provideVimeoClientProvider;
    private Provider<SignInModel> signInModelProvider;
    private Provider<UserModel> userModelProvider;
    private Provider<VirtualVisitModel2> virtualVisitModel2Provider;
    private Provider<WalkInCareModel> walkInCareModelProvider;

    /**
     * A new model is built on every call. Only the ApiService inside it is shared, because
     * provideApiServiceProvider is a DoubleCheck wrapper.
     */
    private MRNAboutYouModel getMRNAboutYouModel() {
        return new MRNAboutYouModel(provideApiServiceProvider.get());
    }

    /**
     * The model is built first and passed to the factory, and members are injected only after
     * that. Each call returns a separate presenter, so two callers never share presenter state.
     */
    private MRNAboutYouPresenter getMRNAboutYouPresenter() {
        return injectMRNAboutYouPresenter(MRNAboutYouPresenter_Factory.newInstance(getMRNAboutYouModel()));
    }

    /**
     * Like the other presenter getters, this is not cached: every call builds a new presenter and
     * injects its members.
     */
    private MRNContactInfoPresenter getMRNContactInfoPresenter() {
        return injectMRNContactInfoPresenter(MRNContactInfoPresenter_Factory.newInstance(getApiModels()));
    }

    private LinkChartViaSSNModel getLinkChartViaSSNModel() {
        return new LinkChartViaSSNModel(provideApiServiceProvider.get());
    }

    /**
     * A fresh LinkChartViaSSNModel is made for each presenter. The ApiService it wraps is the
     * single shared instance.
     */
    private LinkMyChartViaSSNPresenter getLinkMyChartViaSSNPresenter() {
        return injectLinkMyChartViaSSNPresenter(LinkMyChartViaSSNPresenter_Factory.newInstance(getLinkChartViaSSNModel()));
    }

    /**
     * The preference helper passed here is the same DoubleCheck instance that UserModel,
     * SignInModel and DecisionTreePresenter receive, so values written through one are visible to
     * the others.
     */
    private SetPasswordPresenter getSetPasswordPresenter() {
        return injectSetPasswordPresenter(SetPasswordPresenter_Factory.newInstance(getForgotPasswordModel(), providePreferenceProvider.get()));
    }

    /**
     * The presenter is new per call, but its preference helper is the shared instance from
     * providePreferenceProvider.
     */
    private DecisionTreePresenter getDecisionTreePresenter() {
        return injectDecisionTreePresenter(DecisionTreePresenter_Factory.newInstance(getDecisionTreeModel(), providePreferenceProvider.get()));
    }

    /**
     * Order matters here. Each create call receives the current value of the dependency fields, so
     * a provider must be assigned on an earlier line than any factory that takes it. For example,
     * moving the Retrofit line above the OkHttp line would pass null as Retrofit's client
     * provider. The chains are Application to preferences, tracker, analytics, store and
     * permissions; Context to reactive location, location service, OkHttp, AWSDK and Vimeo; and
     * OkHttp to Retrofit to ApiService to the models. builder through builder7 map to the seven
     * modules in parameter order.
     */
    private void initialize(final ApplicationModule builder, final RestModule builder2, final ApiModule builder3, final GoogleAnalyticsModule builder4, final StorageModule builder5, final LocationModule builder6, final UtilsModule builder7) {
        // Assigned first because preferences, tracker, analytics utils, store and permission
        // helper all take this provider.
        this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(builder));
        this.providePreferenceProvider = DoubleCheck.provider(StorageModule_ProvidePreferenceFactory.create(builder5, this.provideApplicationProvider));
        // The tracker must exist before analytics utils, which takes both the Application and the
        // tracker providers.
        this.provideTrackerProvider = DoubleCheck.provider(GoogleAnalyticsModule_ProvideTrackerFactory.create(builder4, this.provideApplicationProvider));
        this.provideAnalyticsUtilsProvider = DoubleCheck.provider(UtilsModule_ProvideAnalyticsUtilsFactory.create(builder7, this.provideApplicationProvider, this.provideTrackerProvider));
        this.provideRxBusProvider = DoubleCheck.provider(ApplicationModule_ProvideRxBusFactory.create(builder));
        this.provideStateUtilsProvider = DoubleCheck.provider(UtilsModule_ProvideStateUtilsFactory.create(builder7));
        // Context has its own provider, separate from Application. Location, HTTP, AWSDK and Vimeo
        // setup all depend on this one.
        this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder));
        this.provideReactiveLocationProvider = DoubleCheck.provider(LocationModule_ProvideReactiveLocationProviderFactory.create(builder6, this.provideContextProvider));
        // A single cached LocationRequest is shared by the settings request and the location
        // service. The settings check therefore describes the same request the service uses.
        this.provideLocationRequestProvider = DoubleCheck.provider(LocationModule_ProvideLocationRequestFactory.create(builder6));
        // Needs provideLocationRequestProvider already set, because it wraps that request.
        this.provideLocationSettingsRequestProvider = DoubleCheck.provider(LocationModule_ProvideLocationSettingsRequestFactory.create(builder6, this.provideLocationRequestProvider));
        // The last of the location chain; its three inputs must all be assigned above it.
        this.provideLocationServiceProvider = DoubleCheck.provider(LocationModule_ProvideLocationServiceFactory.create(builder6, this.provideReactiveLocationProvider, this.provideLocationRequestProvider, this.provideLocationSettingsRequestProvider));
        // The HTTP client is cached, so Retrofit and every API call reuse one client instance.
        this.provideOkHttpClientProvider = DoubleCheck.provider(RestModule_ProvideOkHttpClientFactory.create(builder2, this.provideContextProvider));
        // Retrofit wraps the client provider assigned just above.
        this.provideRetrofitProvider = DoubleCheck.provider(RestModule_ProvideRetrofitFactory.create(builder2, this.provideOkHttpClientProvider));
        // Most models below depend on ApiService, so this line has to come before them.
        this.provideApiServiceProvider = DoubleCheck.provider(ApiModule_ProvideApiServiceFactory.create(builder3, this.provideRetrofitProvider));
        // AWSDK must be assigned before VirtualVisitModel2 and UserModel, which both take it.
        this.provideAWSDKProvider = DoubleCheck.provider(ApplicationModule_ProvideAWSDKFactory.create(builder, this.provideContextProvider));
        // The model is cached, so every injected class sees the same instance and its state.
        this.virtualVisitModel2Provider = DoubleCheck.provider(VirtualVisitModel2_Factory.create(this.provideApiServiceProvider, this.provideAWSDKProvider));
        // UserModel shares its ApiService, preference helper and AWSDK instances with the other
        // consumers.
        this.userModelProvider = DoubleCheck.provider(UserModel_Factory.create(this.provideApiServiceProvider, this.providePreferenceProvider, this.provideAWSDKProvider));
        this.configModelProvider = DoubleCheck.provider(ConfigModel_Factory.create(this.provideApiServiceProvider));
        // The store depends only on the Application, so it could move anywhere after it. It sits
        // among the models here.
        this.provideStoreProvider = DoubleCheck.provider(StorageModule_ProvideStoreFactory.create(builder5, this.provideApplicationProvider));
        this.walkInCareModelProvider = DoubleCheck.provider(WalkInCareModel_Factory.create(this.provideApiServiceProvider));
        // SignInModel reads the same preference helper as UserModel.
        this.signInModelProvider = DoubleCheck.provider(SignInModel_Factory.create(this.provideApiServiceProvider, this.providePreferenceProvider));
        this.provideVimeoClientProvider = DoubleCheck.provider(ApplicationModule_ProvideVimeoClientFactory.create(builder, this.provideContextProvider));
        // Depends on ApiService, like the other models.
        this.missingInfoModelProvider = DoubleCheck.provider(MissingInfoModel_Factory.create(this.provideApiServiceProvider));
        // Permission helper is built from the Application, not the Context provider.
        this.providePermissionsUtilsProvider = DoubleCheck.provider(UtilsModule_ProvidePermissionsUtilsFactory.create(builder7, this.provideApplicationProvider));
        // Has no dependencies, so its position among these lines does not matter.
        this.provideFileUtilsProvider = DoubleCheck.provider(UtilsModule_ProvideFileUtilsFactory.create(builder7));
    }

    /**
     * Each inject overload forwards to a private helper that fills the target's injected members.
     * Java picks the overload by the argument's compile-time type, not its runtime class.
     */
    @Override
    public void inject(final CoachMarkController coachMarkController) {
        injectCoachMarkController(coachMarkController);
    }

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

    @Override
    public void inject(final FindLocationPresenter findLocationPresenter) {
        injectFindLocationPresenter(findLocationPresenter);
    }

    @Override
    public void inject(final SyncHeathRecordsViewHolder syncHeathRecordsViewHolder) {
        injectSyncHeathRecordsViewHolder(syncHeathRecordsViewHolder);
    }

    @Override
    public void inject(final BaseActivity baseActivity) {
        injectBaseActivity(baseActivity);
    }

    @Override
    public void inject(final AbstractLocationActivity abstractLocationActivity) {
        injectAbstractLocationActivity(abstractLocationActivity);
    }

    @Override
    public void inject(final AuthenticationInterceptor authenticationInterceptor) {
        injectAuthenticationInterceptor(authenticationInterceptor);
    }

    @Override
    public void inject(final AmWellAppointmentsService amWellAppointmentsService) {
        injectAmWellAppointmentsService(amWellAppointmentsService);
    }

    @Override
    public void inject(final AmWellService amWellService) {
        injectAmWellService(amWellService);
    }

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

    @Override
    public void inject(final AppUpdateController appUpdateController) {
        injectAppUpdateController(appUpdateController);
    }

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

    @Override
    public void inject(final TimeSlotLazyLoader timeSlotLazyLoader) {
        injectTimeSlotLazyLoader(timeSlotLazyLoader);
    }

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

    @Override
    public void inject(final LocationDetailPresenter locationDetailPresenter) {
        injectLocationDetailPresenter(locationDetailPresenter);
    }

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

    @Override
    public void inject(final NewLockActivity activity) {
        injectNewLockActivity(activity);
    }

    @Override
    public void inject(final AmWellStatesActivity amWellStatesActivity) {
        injectAmWellStatesActivity(amWellStatesActivity);
    }

}
