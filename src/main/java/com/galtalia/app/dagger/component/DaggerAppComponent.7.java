package com.galtalia.app.dagger.component;
import com.galtalia.app.baseui.AbstractLocationActivity_MembersInjector;
import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.newfeature.MainActivity;
import com.galtalia.app.newfeature.createaccount.stepthree.YourAccountFragment;
import com.galtalia.app.newfeature.createaccount.stepthree.YourAccountFragment_MembersInjector;
import com.galtalia.app.newfeature.findcare.FindCareFragment;
import com.galtalia.app.newfeature.findcare.amwell.activity.AboutVideoVisitsActivity;
import com.galtalia.app.newfeature.findcare.amwell.activity.AboutVideoVisitsActivity_MembersInjector;
import com.galtalia.app.newfeature.findcare.amwell.activity.AmWellStatesActivity;
import com.galtalia.app.newfeature.findcare.amwell.activity.AmWellStatesActivity_MembersInjector;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.aboutpatient.AmWellAboutPatientFragment;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.aboutpatient.AmWellAboutPatientFragment_MembersInjector;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.aboutpatient.AmWellAboutPatientPresenter;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.callbackinformation.CallbackInformationActivity;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.callbackinformation.CallbackInformationActivity_MembersInjector;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.callbackinformation.CallbackInformationPresenter;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.choosepharmacy.ChoosePharmacyActivity;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.choosepharmacy.ChoosePharmacyActivity_MembersInjector;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.choosepharmacy.ChoosePharmacyPresenter;
import com.galtalia.app.newfeature.findcare.amwell.providerdetail.AmWellProviderDetailFragment;
import com.galtalia.app.newfeature.findcare.amwell.providerdetail.AmWellProviderDetailFragment_MembersInjector;
import com.galtalia.app.newfeature.findcare.amwell.providerdetail.ProviderDetailPresenter;
import com.galtalia.app.newfeature.more.accountsetting.notificationsettings.NotificationSettingsFragment;
import com.galtalia.app.newfeature.more.accountsetting.notificationsettings.NotificationSettingsFragment_MembersInjector;
import com.galtalia.app.newfeature.more.accountsetting.notificationsettings.NotificationSettingsPresenter;
import com.galtalia.app.newfeature.more.accountsetting.notificationsettings.NotificationSettingsPresenter_MembersInjector;
import com.galtalia.app.newfeature.more.accountsetting.referralcode.SubmitReferralCodeFragment;
import com.galtalia.app.newfeature.more.accountsetting.referralcode.SubmitReferralCodeFragment_MembersInjector;
import com.galtalia.app.newfeature.more.accountsetting.referralcode.SubmitReferralCodePresenter;
import com.galtalia.app.newfeature.more.accountsetting.referralcode.SubmitReferralCodePresenter_MembersInjector;
import com.galtalia.app.newfeature.more.accountsetting.securityquestions.UpdateSecurityQuestionsPresenter;
import com.galtalia.app.newfeature.more.accountsetting.securityquestions.UpdateSecurityQuestionsPresenter_MembersInjector;
import com.galtalia.app.newfeature.more.signinoptions.SignInOptionsFragment;
import com.galtalia.app.newfeature.more.signinoptions.SignInOptionsFragment_MembersInjector;
import com.galtalia.app.newfeature.more.signinoptions.SignInOptionsPresenter;
import com.galtalia.app.newfeature.more.signinoptions.applock.NewLockActivity;
import com.galtalia.app.newfeature.more.signinoptions.applock.NewLockActivity_MembersInjector;
import com.galtalia.app.newfeature.more.signinoptions.setpin.ConfirmPinFragment;
import com.galtalia.app.newfeature.more.signinoptions.setpin.ConfirmPinFragment_MembersInjector;
import com.galtalia.app.newfeature.more.signinoptions.setpin.ConfirmPinPresenter;
import com.galtalia.app.newfeature.mychart.accesscode.LinkChartViaCodeActivity;
import com.galtalia.app.newfeature.mychart.accesscode.LinkChartViaCodeActivity_MembersInjector;
import com.galtalia.app.newfeature.mychart.accesscode.LinkMyChartViaCodePresenter;
import com.galtalia.app.newfeature.mychart.accesscode.LinkMyChartViaCodePresenter_MembersInjector;
import com.galtalia.app.newfeature.mychart.linkviaexperian.profiledetails.LinkViaExpPersonalInfoFragment;
import com.galtalia.app.newfeature.mychart.linkviaexperian.profiledetails.LinkViaExpPersonalInfoFragment_MembersInjector;
import com.galtalia.app.newfeature.mychart.linkviaexperian.profiledetails.LinkViaExpPersonalInfoPresenter;
import com.galtalia.app.newfeature.mychart.linkviaexperian.questions.LinkViaExpQuesFragment;
import com.galtalia.app.newfeature.mychart.linkviaexperian.questions.LinkViaExpQuesFragment_MembersInjector;
import com.galtalia.app.newfeature.mychart.linkviaexperian.questions.LinkViaExpQuesPresenter;
import com.galtalia.app.newfeature.waitingroom.NewWaitingRoomActivity;
import com.galtalia.app.newfeature.waitingroom.NewWaitingRoomActivity_MembersInjector;
import com.galtalia.app.newfeature.waitingroom.NewWaitingRoomPresenter;
import com.galtalia.app.util.AnalyticsUtil;
import com.galtalia.app.util.LocationService;

import javax.inject.Provider;

// Private helpers that inject members into fragments, activities and presenters,
// using the component's shared providers.
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every inject method calls get() on these providers with no null check, so all five must be
   * assigned before any injection runs. Each get() call is separate, so whether two targets share
   * one instance depends on the provider.
   */
  private Provider<GeneralPreferenceHelper> providePreferenceProvider;

  /**
   * Read only by the three activities that extend the location base.
   */
  private Provider<LocationService> provideLocationServiceProvider;

  private Provider<RxBus> provideRxBusProvider;

  private Provider<AnalyticsUtil> provideAnalyticsUtilsProvider;

  /**
   * Fragments get this through the base fragment injector. Among the activities shown, only
   * CallbackInformationActivity takes it, through its own field.
   */
  private Provider<StateUtils> provideStateUtilsProvider;

  /**
   * Fragment pattern: the four base-fragment fields (analytics, bus, state utils, preferences)
   * first, then the fragment's presenter. The same instance passed in is returned, so a call can
   * be chained.
   */
  private YourAccountFragment injectYourAccountFragment(YourAccountFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(
        instance, providePreferenceProvider.get());
    // The presenter comes from its getter rather than a provider field, so it gets its own
    // analytics through the matching presenter inject method.
    YourAccountFragment_MembersInjector.injectMPresenter(instance, getYourAccountPresenter());
    return instance;
  }

  /**
   * Presenters get only the base analytics field here. Their other dependencies, if any, are not
   * set by this method.
   */
  private SignInOptionsPresenter injectSignInOptionsPresenter(SignInOptionsPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  private SignInOptionsFragment injectSignInOptionsFragment(SignInOptionsFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(
        instance, providePreferenceProvider.get());
    // Same fragment pattern. The presenter is obtained at injection time, once per call.
    SignInOptionsFragment_MembersInjector.injectMPresenter(instance, getSignInOptionsPresenter());
    return instance;
  }

  private ConfirmPinPresenter injectConfirmPinPresenter(ConfirmPinPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  private ConfirmPinFragment injectConfirmPinFragment(ConfirmPinFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(
        instance, providePreferenceProvider.get());
    // The presenter field here is MConfirmPinPresenter, not MPresenter. The injector call must use
    // this exact name.
    ConfirmPinFragment_MembersInjector.injectMConfirmPinPresenter(
        instance, getConfirmPinPresenter());
    return instance;
  }

  /**
   * Activity pattern: the three base-activity fields (analytics, preferences, bus), then any
   * subclass fields such as the presenter.
   */
  private NewLockActivity injectNewLockActivity(NewLockActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(
        instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    // The lock screen takes the same presenter type as ConfirmPinFragment, from the same getter. A
    // change to that getter or presenter affects both screens.
    NewLockActivity_MembersInjector.injectMPresenter(instance, getConfirmPinPresenter());
    return instance;
  }

  private AmWellStatesActivity injectAmWellStatesActivity(AmWellStatesActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(
        instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    // Only activities built on the location base receive this: AmWellStatesActivity, MainActivity
    // and ChoosePharmacyActivity. It comes after the base-activity fields, keeping base-first
    // order.
    AbstractLocationActivity_MembersInjector.injectMLocationService(
        instance, provideLocationServiceProvider.get());
    // The presenter comes last, after the location service.
    AmWellStatesActivity_MembersInjector.injectMPresenter(instance, getAmWellStatesPresenter());
    return instance;
  }

  private AboutVideoVisitsActivity injectAboutVideoVisitsActivity(
      AboutVideoVisitsActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(
        instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    // This activity keeps its own preference field next to the base one, and both are filled. It
    // has no presenter, so these four fields are all it receives.
    AboutVideoVisitsActivity_MembersInjector.injectMGeneralPrefHelper(
        instance, providePreferenceProvider.get());
    return instance;
  }

  private LinkViaExpPersonalInfoPresenter injectLinkViaExpPersonalInfoPresenter(
      LinkViaExpPersonalInfoPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  private LinkViaExpPersonalInfoFragment injectLinkViaExpPersonalInfoFragment(
      LinkViaExpPersonalInfoFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(
        instance, providePreferenceProvider.get());
    // The presenter field has a longer name than the plain MPresenter used elsewhere. It is set
    // last, after the base fields.
    LinkViaExpPersonalInfoFragment_MembersInjector.injectMLinkViaExpPersonalInfoPresenter(
        instance, getLinkViaExpPersonalInfoPresenter());
    return instance;
  }

  private ProviderDetailPresenter injectProviderDetailPresenter(ProviderDetailPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  private AmWellProviderDetailFragment injectAmWellProviderDetailFragment(
      AmWellProviderDetailFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(
        instance, providePreferenceProvider.get());
    AmWellProviderDetailFragment_MembersInjector.injectMPresenter(
        instance, getProviderDetailPresenter());
    // Besides the base MRxBus2 field, this fragment declares its own RxBus field. Each gets its
    // own get() call, so both must stay.
    AmWellProviderDetailFragment_MembersInjector.injectMRxBus(
        instance, provideRxBusProvider.get());
    return instance;
  }

  private LinkMyChartViaCodePresenter injectLinkMyChartViaCodePresenter(
      LinkMyChartViaCodePresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    // Besides analytics, this presenter takes the preference helper through its own field.
    LinkMyChartViaCodePresenter_MembersInjector.injectMGeneralPreferenceHelper(
        instance, providePreferenceProvider.get());
    return instance;
  }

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

  private LinkViaExpQuesPresenter injectLinkViaExpQuesPresenter(LinkViaExpQuesPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  private LinkViaExpQuesFragment injectLinkViaExpQuesFragment(LinkViaExpQuesFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(
        instance, providePreferenceProvider.get());
    // Same fragment pattern, presenter last.
    LinkViaExpQuesFragment_MembersInjector.injectMPresenter(
        instance, getLinkViaExpQuesPresenter());
    return instance;
  }

  /**
   * MainActivity gets the base and location fields only, with no presenter.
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

  private NewWaitingRoomPresenter injectNewWaitingRoomPresenter(NewWaitingRoomPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  private NewWaitingRoomActivity injectNewWaitingRoomActivity(NewWaitingRoomActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(
        instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    // The waiting-room presenter gets only the base analytics field. Anything else it needs is not
    // set here.
    NewWaitingRoomActivity_MembersInjector.injectMPresenter(
        instance, getNewWaitingRoomPresenter());
    return instance;
  }

  private AmWellAboutPatientPresenter injectAmWellAboutPatientPresenter(
      AmWellAboutPatientPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  private AmWellAboutPatientFragment injectAmWellAboutPatientFragment(
      AmWellAboutPatientFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(
        instance, providePreferenceProvider.get());
    // The presenter gets only analytics before being handed to the fragment.
    AmWellAboutPatientFragment_MembersInjector.injectMPresenter(
        instance, getAmWellAboutPatientPresenter());
    return instance;
  }

  private ChoosePharmacyPresenter injectChoosePharmacyPresenter(ChoosePharmacyPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  private ChoosePharmacyActivity injectChoosePharmacyActivity(ChoosePharmacyActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(
        instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    AbstractLocationActivity_MembersInjector.injectMLocationService(
        instance, provideLocationServiceProvider.get());
    // Presenter last, after the base and location fields.
    ChoosePharmacyActivity_MembersInjector.injectMPresenter(instance, getChoosePharmacyPresenter());
    return instance;
  }

  /**
   * FindCareFragment gets the four base-fragment fields only, with no presenter.
   */
  private FindCareFragment injectFindCareFragment(FindCareFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(
        instance, providePreferenceProvider.get());
    return instance;
  }

  private CallbackInformationPresenter injectCallbackInformationPresenter(
      CallbackInformationPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  private CallbackInformationActivity injectCallbackInformationActivity(
      CallbackInformationActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(
        instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    // The presenter is set before the activity's own state utils. Neither depends on the other
    // here.
    CallbackInformationActivity_MembersInjector.injectMPresenter(
        instance, getCallbackInformationPresenter());
    // BaseActivity_MembersInjector sets no state utils. Among the activities here, only this one
    // receives them, through its own field.
    CallbackInformationActivity_MembersInjector.injectMStateUtils(
        instance, provideStateUtilsProvider.get());
    return instance;
  }

  private NotificationSettingsPresenter injectNotificationSettingsPresenter(
      NotificationSettingsPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    // Like the other presenters that read preferences, this one gets them through its own injector
    // after the base analytics field.
    NotificationSettingsPresenter_MembersInjector.injectMGeneralPreferenceHelper(
        instance, providePreferenceProvider.get());
    return instance;
  }

  private NotificationSettingsFragment injectNotificationSettingsFragment(
      NotificationSettingsFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(
        instance, providePreferenceProvider.get());
    // The fragment's presenter is built with the preference helper already set, through
    // injectNotificationSettingsPresenter.
    NotificationSettingsFragment_MembersInjector.injectMPresenter(
        instance, getNotificationSettingsPresenter());
    return instance;
  }

  private SubmitReferralCodePresenter injectSubmitReferralCodePresenter(
      SubmitReferralCodePresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    // Preferences go into the presenter's own field after the base analytics.
    SubmitReferralCodePresenter_MembersInjector.injectMGeneralPreferenceHelper(
        instance, providePreferenceProvider.get());
    return instance;
  }

  private SubmitReferralCodeFragment injectSubmitReferralCodeFragment(
      SubmitReferralCodeFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(
        instance, providePreferenceProvider.get());
    // The presenter is set before the fragment's own preference field. Neither step reads the
    // other, so the order only follows the base-then-subclass pattern.
    SubmitReferralCodeFragment_MembersInjector.injectMPresenter(
        instance, getSubmitReferralCodePresenter());
    // This fragment has its own preference field besides the base one. Both are set, each from a
    // separate get() call. Removing either call leaves that field unset.
    SubmitReferralCodeFragment_MembersInjector.injectMGeneralPreferenceHelper(
        instance, providePreferenceProvider.get());
    return instance;
  }

  private UpdateSecurityQuestionsPresenter injectUpdateSecurityQuestionsPresenter(
      UpdateSecurityQuestionsPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    // The odd casing must match the injector method exactly, since Java names are case-sensitive.
    UpdateSecurityQuestionsPresenter_MembersInjector.injectMGeneRalPreferenceHelper(
        instance, providePreferenceProvider.get());
    return instance;
  }
}
