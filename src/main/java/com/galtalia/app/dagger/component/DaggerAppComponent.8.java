package com.galtalia.app.dagger.component;
import com.galtalia.app.baseui.AbstractLocationActivity_MembersInjector;
import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.baseui.SplashActivity;
import com.galtalia.app.baseui.SplashActivity_MembersInjector;
import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.newfeature.comparecare.CompareCareActivity;
import com.galtalia.app.newfeature.comparecare.CompareCareActivity_MembersInjector;
import com.galtalia.app.newfeature.comparecare.CompareCarePresenter;
import com.galtalia.app.newfeature.createaccount.stepone.ConfirmIdentityFragment;
import com.galtalia.app.newfeature.createaccount.stepone.ConfirmIdentityFragment_MembersInjector;
import com.galtalia.app.newfeature.createaccount.stepone.ConfirmIdentityPresenter;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.insurance.AmWellInsuranceCostFragment;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.insurance.AmWellInsuranceCostFragment_MembersInjector;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.insurance.AmWellInsuranceCostPresenter;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.paymentsection.AmWellPaymentFragment;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.paymentsection.AmWellPaymentFragment_MembersInjector;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.paymentsection.AmWellPaymentPresenter;
import com.galtalia.app.newfeature.findcare.amwell.postvisitsummary.PostVisitSummaryActivity;
import com.galtalia.app.newfeature.findcare.amwell.postvisitsummary.PostVisitSummaryActivity_MembersInjector;
import com.galtalia.app.newfeature.findcare.amwell.postvisitsummary.PostVisitSummaryPresenter;
import com.galtalia.app.newfeature.findcare.search.locationsearch.FindLocationFragment;
import com.galtalia.app.newfeature.findcare.search.locationsearch.FindLocationFragment_MembersInjector;
import com.galtalia.app.newfeature.missinginfo.MissingInfo2Activity;
import com.galtalia.app.newfeature.missinginfo.MissingInfo2Activity_MembersInjector;
import com.galtalia.app.newfeature.missinginfo.MissingInfo2Presenter;
import com.galtalia.app.newfeature.more.accountsetting.UserAccountSettingFragment;
import com.galtalia.app.newfeature.more.accountsetting.UserAccountSettingFragment_MembersInjector;
import com.galtalia.app.newfeature.more.accountsetting.deleteaccount.DeleteAccountPresenter;
import com.galtalia.app.newfeature.more.accountsetting.securityquestions.UpdateSecurityQuestionsActivity;
import com.galtalia.app.newfeature.more.accountsetting.securityquestions.UpdateSecurityQuestionsActivity_MembersInjector;
import com.galtalia.app.newfeature.mychart.proxy.LinkViaProxyActivity;
import com.galtalia.app.newfeature.mychart.proxy.LinkViaProxyActivity_MembersInjector;
import com.galtalia.app.newfeature.mychart.proxy.LinkViaProxyPresenter;
import com.galtalia.app.newfeature.myhealth.MyHealthFragment;
import com.galtalia.app.newfeature.myhealth.MyHealthFragment_MembersInjector;
import com.galtalia.app.newfeature.myhealth.MyHealthPresenter;
import com.galtalia.app.newfeature.profiles.MyProfileFragment;
import com.galtalia.app.newfeature.profiles.MyProfileFragment_MembersInjector;
import com.galtalia.app.newfeature.profiles.MyProfilePresenter;
import com.galtalia.app.newfeature.profiles.amwelldependents.AmwellDependentActivity;
import com.galtalia.app.newfeature.profiles.amwelldependents.AmwellDependentActivity_MembersInjector;
import com.galtalia.app.newfeature.profiles.amwelldependents.AmwellDependentPresenter;
import com.galtalia.app.newfeature.profiles.details.ProfileDetailsFragment;
import com.galtalia.app.newfeature.profiles.details.ProfileDetailsFragment_MembersInjector;
import com.galtalia.app.newfeature.profiles.details.ProfileDetailsPresenter;
import com.galtalia.app.newfeature.profiles.edit.EditProfileActivity;
import com.galtalia.app.newfeature.profiles.edit.EditProfileActivity_MembersInjector;
import com.galtalia.app.newfeature.profiles.edit.EditProfilePresenter;
import com.galtalia.app.newfeature.profiles.favorite.MyFavoritePresenter;
import com.galtalia.app.newfeature.profiles.favorite.MyFavoritesFragment;
import com.galtalia.app.newfeature.profiles.favorite.MyFavoritesFragment_MembersInjector;
import com.galtalia.app.newfeature.profiles.newdependents.AddNewDependentActivity;
import com.galtalia.app.newfeature.profiles.newdependents.AddNewDependentActivity_MembersInjector;
import com.galtalia.app.newfeature.profiles.newdependents.AddNewDependentPresenter;
import com.galtalia.app.util.AnalyticsUtil;
import com.galtalia.app.util.LocationService;

import javax.inject.Provider;

/**
 * Component that fills the injected fields of screens and presenters. Each inject method writes
 * into the instance it is given and returns that same instance, so a caller can create an object
 * and inject it in one expression.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These five providers must be assigned before any inject method runs. Every inject method calls
   * get() on them with no null check, so an unassigned provider throws NullPointerException
   * part-way through injection and leaves the instance half filled.
   */
  private Provider<AnalyticsUtil> provideAnalyticsUtilsProvider;

  private Provider<LocationService> provideLocationServiceProvider;

  private Provider<GeneralPreferenceHelper> providePreferenceProvider;

  private Provider<RxBus> provideRxBusProvider;

  private Provider<StateUtils> provideStateUtilsProvider;

  /**
   * Activity injection always runs the BaseActivity members first (analytics, preferences, RxBus)
   * and the screen's own members last. The base fields are therefore already set when the screen's
   * presenter field is assigned.
   */
  private UpdateSecurityQuestionsActivity injectUpdateSecurityQuestionsActivity(UpdateSecurityQuestionsActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    UpdateSecurityQuestionsActivity_MembersInjector.injectMPresenter(instance, getUpdateSecurityQuestionsPresenter());
    return instance;
  }

  /**
   * Presenters here only receive the analytics field declared on BasePresenter. Any other
   * dependency must come through the presenter's constructor, not through this method.
   */
  private DeleteAccountPresenter injectDeleteAccountPresenter(DeleteAccountPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Fragment injection always sets the four BaseFragment fields first and the fragment's own
   * fields after them.
   */
  private UserAccountSettingFragment injectUserAccountSettingFragment(UserAccountSettingFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    // The preference helper is requested twice, once for the base field and once for this
    // fragment's own field. Each call is a separate get(), so the two fields hold the same object
    // only if the provider hands back one shared instance.
    UserAccountSettingFragment_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    // The presenter comes from getDeleteAccountPresenter(), not from a stored provider. Whether
    // every fragment gets a new presenter or a shared one depends on that method.
    UserAccountSettingFragment_MembersInjector.injectMPresenter(instance, getDeleteAccountPresenter());
    return instance;
  }

  private AmWellInsuranceCostPresenter injectAmWellInsuranceCostPresenter(AmWellInsuranceCostPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  private AmWellInsuranceCostFragment injectAmWellInsuranceCostFragment(AmWellInsuranceCostFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    // In this fragment the presenter is set before the fragment's own preference helper. The two
    // fields are independent, so their order does not matter.
    AmWellInsuranceCostFragment_MembersInjector.injectMVirtualVisitInsurancePresenter(instance, getAmWellInsuranceCostPresenter());
    AmWellInsuranceCostFragment_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    return instance;
  }

  private PostVisitSummaryPresenter injectPostVisitSummaryPresenter(PostVisitSummaryPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  private PostVisitSummaryActivity injectPostVisitSummaryActivity(PostVisitSummaryActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    PostVisitSummaryActivity_MembersInjector.injectMPresenter(instance, getPostVisitSummaryPresenter());
    return instance;
  }

  private AmWellPaymentPresenter injectAmWellPaymentPresenter(AmWellPaymentPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  private AmWellPaymentFragment injectAmWellPaymentFragment(AmWellPaymentFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    AmWellPaymentFragment_MembersInjector.injectMVirtualVisitPaymentPresenter(instance, getAmWellPaymentPresenter());
    AmWellPaymentFragment_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    return instance;
  }

  private MissingInfo2Presenter injectMissingInfo2Presenter(MissingInfo2Presenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  private MissingInfo2Activity injectMissingInfo2Activity(MissingInfo2Activity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    MissingInfo2Activity_MembersInjector.injectM2Presenter(instance, getMissingInfo2Presenter());
    return instance;
  }

  private FindLocationFragment injectFindLocationFragment(FindLocationFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    // This fragment gets RxBus twice: once into the base field and once into its own field. Both
    // come from separate get() calls on the same provider.
    FindLocationFragment_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    FindLocationFragment_MembersInjector.injectMFindLocationPresenter(instance, getFindLocationPresenter());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    // The splash screen's presenter field is filled from getAmWellProviderPresenter(). The field
    // type has to accept whatever that method returns.
    SplashActivity_MembersInjector.injectMPresenter(instance, getAmWellProviderPresenter());
    return instance;
  }

  private CompareCarePresenter injectCompareCarePresenter(CompareCarePresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Only this screen goes through the AbstractLocationActivity injector. That step sits between
   * the BaseActivity members and the screen's own members, following the class chain from base to
   * subclass.
   */
  private CompareCareActivity injectCompareCareActivity(CompareCareActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    // Location service is set here, so it is available before the presenter field is assigned.
    AbstractLocationActivity_MembersInjector.injectMLocationService(instance, provideLocationServiceProvider.get());
    CompareCareActivity_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    CompareCareActivity_MembersInjector.injectMCompareCarePresenter(instance, getCompareCarePresenter());
    return instance;
  }

  private MyFavoritePresenter injectMyFavoritePresenter(MyFavoritePresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  private MyFavoritesFragment injectMyFavoritesFragment(MyFavoritesFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    // Presenter is set before the fragment's own RxBus field here, the reverse of
    // FindLocationFragment. Neither field depends on the other.
    MyFavoritesFragment_MembersInjector.injectMyFavoritePresenter(instance, getMyFavoritePresenter());
    MyFavoritesFragment_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    return instance;
  }

  private EditProfilePresenter injectEditProfilePresenter(EditProfilePresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  private ProfileDetailsPresenter injectProfileDetailsPresenter(ProfileDetailsPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * This screen receives two presenters, one for editing and one for profile details.
   */
  private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    EditProfileActivity_MembersInjector.injectMPresenter(instance, getEditProfilePresenter());
    // getProfileDetailsPresenter() is also used by ProfileDetailsFragment. This screen and that
    // fragment share a presenter only if that method returns a shared instance.
    EditProfileActivity_MembersInjector.injectMProfilePresenter(instance, getProfileDetailsPresenter());
    return instance;
  }

  private AddNewDependentPresenter injectAddNewDependentPresenter(AddNewDependentPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  private AddNewDependentActivity injectAddNewDependentActivity(AddNewDependentActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    AddNewDependentActivity_MembersInjector.injectMPresenter(instance, getAddNewDependentPresenter());
    return instance;
  }

  private ProfileDetailsFragment injectProfileDetailsFragment(ProfileDetailsFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    ProfileDetailsFragment_MembersInjector.injectMProfileDetailsPresenter(instance, getProfileDetailsPresenter());
    // The parallax header controller comes from getParallaxHeaderController(), the same call
    // MyProfileFragment uses.
    ProfileDetailsFragment_MembersInjector.injectMParallaxHeaderController(instance, getParallaxHeaderController());
    return instance;
  }

  private AmwellDependentPresenter injectAmwellDependentPresenter(AmwellDependentPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  private AmwellDependentActivity injectAmwellDependentActivity(AmwellDependentActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    AmwellDependentActivity_MembersInjector.injectMPresenter(instance, getAmwellDependentPresenter());
    return instance;
  }

  private LinkViaProxyPresenter injectLinkViaProxyPresenter(LinkViaProxyPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  private LinkViaProxyActivity injectLinkViaProxyActivity(LinkViaProxyActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    // The presenter is set before the screen's extra RxBus field. That field and the base RxBus
    // field come from two separate get() calls.
    LinkViaProxyActivity_MembersInjector.injectMPresenter(instance, getLinkViaProxyPresenter());
    LinkViaProxyActivity_MembersInjector.injectMyRxBus(instance, provideRxBusProvider.get());
    return instance;
  }

  private MyHealthPresenter injectMyHealthPresenter(MyHealthPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Among the fragments here, this one takes the most duplicate requests. The preference helper is
   * fetched twice and RxBus twice, once for the base fields and once for the fragment's own.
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

  private MyProfilePresenter injectMyProfilePresenter(MyProfilePresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Follows the same layout as ProfileDetailsFragment: base fields first, then the presenter, then
   * the parallax header controller.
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

  private ConfirmIdentityPresenter injectConfirmIdentityPresenter(ConfirmIdentityPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Only the base fields and the presenter are set here. No field of this fragment gets a second
   * preference helper or RxBus.
   */
  private ConfirmIdentityFragment injectConfirmIdentityFragment(ConfirmIdentityFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    ConfirmIdentityFragment_MembersInjector.injectMPresenter(instance, getConfirmIdentityPresenter());
    return instance;
  }
}
