/*
 * Fills a ConfirmPinFragment's injected fields using Dagger's MembersInjector contract. The four
 * fields declared on BaseFragment (analytics, RxBus, StateUtils and preference helper) are set
 * through BaseFragment_MembersInjector. The fragment's own mConfirmPinPresenter field is set last.
 * Each injectMembers call asks every provider for a value, so whether the fragment gets a shared
 * or a fresh object depends on each provider's scope.
 */
package com.galtalia.app.newfeature.more.signinoptions.setpin;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ConfirmPinFragment_MembersInjector implements MembersInjector<ConfirmPinFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<ConfirmPinPresenter> mConfirmPinPresenterProvider;

  public ConfirmPinFragment_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider, Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<ConfirmPinPresenter> mConfirmPinPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mConfirmPinPresenterProvider = mConfirmPinPresenterProvider;
  }

  /**
   * Static entry point; it only wraps the five providers, and no provider is called until
   * injectMembers runs.
   */
  public static MembersInjector<ConfirmPinFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<ConfirmPinPresenter> mConfirmPinPresenterProvider) {
    return new ConfirmPinFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mConfirmPinPresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmPinFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    // Done after the base-class fields; it writes the package-private field directly through the
    // helper below.
    injectMConfirmPinPresenter(instance, mConfirmPinPresenterProvider.get());
  }

  @InjectedFieldSignature("com.galtalia.app.newfeature.more.signinoptions.setpin.ConfirmPinFragment.mConfirmPinPresenter")
  public static void injectMConfirmPinPresenter(ConfirmPinFragment instance,
      ConfirmPinPresenter mConfirmPinPresenter) {
    // Plain field write, which works because this class is in the fragment's package and the field
    // is not private.
    instance.mConfirmPinPresenter = mConfirmPinPresenter;
  }
}
