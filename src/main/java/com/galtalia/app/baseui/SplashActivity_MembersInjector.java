/*
 * Fills the injected fields of a SplashActivity from four providers. The constructor, or the
 * static create factory, only stores the providers; nothing is fetched until injectMembers runs.
 * injectMembers then pulls one value from each provider and assigns it. The three fields declared
 * on BaseActivity go through BaseActivity's own injector, and the splash screen's presenter is set
 * last.
 */
package com.galtalia.app.baseui;

import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.findcare.amwell.presenters.AmWellProviderPresenter;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<AmWellProviderPresenter> mPresenterProvider;

  public SplashActivity_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider, Provider<AmWellProviderPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider, Provider<AmWellProviderPresenter> mPresenterProvider) {
    return new SplashActivity_MembersInjector(mAnalyticsProvider, mGeneralPreferenceHelperProvider,
        mRxBusProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each call to injectMembers calls get once on every provider, so whether the activity shares
    // these objects with others depends on how each provider is scoped.
    BaseActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance,
        mGeneralPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());
    // The presenter is needed as soon as injection returns, because SplashActivity's onCreate
    // starts the SDK setup through it on the very next call.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The annotation names the field this method fills. The direct assignment only compiles because
   * mPresenter is not private and both classes share a package.
   */
  @InjectedFieldSignature("com.galtalia.app.baseui.SplashActivity.mPresenter")
  public static void injectMPresenter(SplashActivity instance, AmWellProviderPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
