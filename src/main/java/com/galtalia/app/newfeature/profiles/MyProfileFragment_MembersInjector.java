/*
 * Dagger member injector for MyProfileFragment. It holds one provider per injected field.
 * injectMembers first fills the four fields inherited from BaseFragment through
 * BaseFragment_MembersInjector, then the fragment's own presenter and parallax controller. Every
 * injectMembers call asks each provider for a value again, so the providers' scoping decides
 * whether instances are shared. The constructor and create take the six providers in one fixed
 * order.
 */
package com.galtalia.app.newfeature.profiles;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;
import com.galtalia.app.util.ParallaxHeaderController;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MyProfileFragment_MembersInjector implements MembersInjector<MyProfileFragment> {
  /**
   * Providers are stored rather than resolved, so nothing is built until injectMembers runs.
   */
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<MyProfilePresenter> mMyProfilePresenterProvider;

  private final Provider<ParallaxHeaderController> mParallaxHeaderControllerProvider;

  public MyProfileFragment_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<MyProfilePresenter> mMyProfilePresenterProvider,
      Provider<ParallaxHeaderController> mParallaxHeaderControllerProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mMyProfilePresenterProvider = mMyProfilePresenterProvider;
    this.mParallaxHeaderControllerProvider = mParallaxHeaderControllerProvider;
  }

  /**
   * Same as calling the constructor; the arguments are passed through unchanged and in the same
   * order.
   */
  public static MembersInjector<MyProfileFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<MyProfilePresenter> mMyProfilePresenterProvider,
      Provider<ParallaxHeaderController> mParallaxHeaderControllerProvider) {
    return new MyProfileFragment_MembersInjector(
        mAnalyticsProvider,
        mRxBus2Provider,
        mStateUtilsProvider,
        mGeneralPreferenceHelper2Provider,
        mMyProfilePresenterProvider,
        mParallaxHeaderControllerProvider);
  }

  @Override
  public void injectMembers(MyProfileFragment instance) {
    // Superclass fields are injected before this class's own fields.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    injectMMyProfilePresenter(instance, mMyProfilePresenterProvider.get());
    injectMParallaxHeaderController(instance, mParallaxHeaderControllerProvider.get());
  }

  /**
   * The annotation names the exact target field; the method writes it directly, so the field must
   * be visible within this package.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.profiles.MyProfileFragment.mMyProfilePresenter")
  public static void injectMMyProfilePresenter(MyProfileFragment instance,
      MyProfilePresenter mMyProfilePresenter) {
    instance.mMyProfilePresenter = mMyProfilePresenter;
  }

  /**
   * Same direct field write, here for the parallax controller that refreshHeaderData starts.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.profiles.MyProfileFragment.mParallaxHeaderController")
  public static void injectMParallaxHeaderController(MyProfileFragment instance,
      ParallaxHeaderController mParallaxHeaderController) {
    instance.mParallaxHeaderController = mParallaxHeaderController;
  }
}
