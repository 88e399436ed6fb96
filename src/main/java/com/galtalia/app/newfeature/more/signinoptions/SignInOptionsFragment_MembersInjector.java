/*
 * Fills the fields of a SignInOptionsFragment for Dagger's MembersInjector contract. Five
 * providers are kept from construction. injectMembers draws one value from each, hands analytics,
 * bus, state utilities and preferences to the BaseFragment injector helpers, and finally sets the
 * fragment's presenter. The static injectMPresenter assigns that field directly and can be used
 * alone when only the presenter needs setting.
 */
package com.galtalia.app.newfeature.more.signinoptions;

import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SignInOptionsFragment_MembersInjector implements MembersInjector<SignInOptionsFragment> {
  private final Provider<AnalyticsUtil> analyticsProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<StateUtils> stateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider;

  private final Provider<SignInOptionsPresenter> presenterProvider;

  /**
   * Nothing is fetched here; the providers are only stored for later calls to injectMembers.
   */
  public SignInOptionsFragment_MembersInjector(Provider<AnalyticsUtil> analyticsProvider,
      Provider<RxBus> rxBusProvider, Provider<StateUtils> stateUtilsProvider,
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider,
      Provider<SignInOptionsPresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.rxBusProvider = rxBusProvider;
    this.stateUtilsProvider = stateUtilsProvider;
    this.generalPreferenceHelperProvider = generalPreferenceHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory matching the constructor, returned as the MembersInjector interface type.
   */
  public static MembersInjector<SignInOptionsFragment> create(
      Provider<AnalyticsUtil> analyticsProvider, Provider<RxBus> rxBusProvider,
      Provider<StateUtils> stateUtilsProvider,
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider,
      Provider<SignInOptionsPresenter> presenterProvider) {
    return new SignInOptionsFragment_MembersInjector(analyticsProvider, rxBusProvider, stateUtilsProvider, generalPreferenceHelperProvider, presenterProvider);
  }

  /**
   * Base class fields are filled before the presenter. Each provider's get() runs once per call,
   * so injecting the same fragment twice fetches every dependency again.
   */
  @Override
  public void injectMembers(SignInOptionsFragment instance) {
    com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector.injectMAnalytics(instance, analyticsProvider.get());
    com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector.injectMRxBus2(instance, rxBusProvider.get());
    com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector.injectMStateUtils(instance, stateUtilsProvider.get());
    com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, generalPreferenceHelperProvider.get());
    injectMPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation names the fully qualified field being filled; the direct assignment requires
   * mPresenter to be visible within this package.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.more.signinoptions.SignInOptionsFragment.mPresenter")
  public static void injectMPresenter(SignInOptionsFragment instance,
      SignInOptionsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
