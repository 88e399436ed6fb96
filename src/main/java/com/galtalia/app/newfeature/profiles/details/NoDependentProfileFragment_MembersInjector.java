/*
 * Fills the injectable fields of a NoDependentProfileFragment from five stored providers. The
 * constructor and create only keep the providers, so no dependency is resolved until injection
 * runs. injectMembers first writes the four fields declared on the base fragment through
 * BaseFragment_MembersInjector, then the fragment's own presenter through injectMPresenter.
 */
package com.galtalia.app.newfeature.profiles.details;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NoDependentProfileFragment_MembersInjector implements MembersInjector<NoDependentProfileFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  /**
   * Each provider is passed to the BaseFragment_MembersInjector method whose name matches it, for
   * example mRxBus2Provider to injectMRxBus2.
   */
  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<NoDependentProfilePresenter> mPresenterProvider;

  public NoDependentProfileFragment_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<NoDependentProfilePresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoDependentProfileFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<NoDependentProfilePresenter> mPresenterProvider) {
    return new NoDependentProfileFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mPresenterProvider);
  }

  @Override
  public void injectMembers(NoDependentProfileFragment instance) {
    // Base-class fields go first and the presenter last. Each provider is asked for one value per
    // call, so injecting the same fragment twice asks every provider again and overwrites all five
    // fields.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which requires mPresenter to be non-private and reachable from
   * this package. A null instance throws NullPointerException, and a null presenter from the
   * provider is stored as is.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.profiles.details.NoDependentProfileFragment.mPresenter")
  public static void injectMPresenter(
      NoDependentProfileFragment instance, NoDependentProfilePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
