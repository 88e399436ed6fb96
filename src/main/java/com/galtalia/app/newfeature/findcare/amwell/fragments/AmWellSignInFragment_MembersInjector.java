/*
 * Fills the injected fields of AmWellSignInFragment for Dagger from six providers, calling each
 * provider's get() once per injectMembers call. The four BaseFragment fields are written first
 * through BaseFragment_MembersInjector, then the fragment's own mRxBus and mPresenter through the
 * static methods below. Those methods assign package-visible fields directly, so the fields cannot
 * be made private without breaking these writes.
 */
package com.galtalia.app.newfeature.findcare.amwell.fragments;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.findcare.amwell.presenters.AmWellSignInPresenter;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AmWellSignInFragment_MembersInjector implements MembersInjector<AmWellSignInFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  /**
   * Feeds the base class field mRxBus2, while mRxBusProvider below feeds the subclass's own
   * mRxBus, so the two fields are set from separate providers.
   */
  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<AmWellSignInPresenter> mPresenterProvider;

  public AmWellSignInFragment_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider, Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<RxBus> mRxBusProvider, Provider<AmWellSignInPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mRxBusProvider = mRxBusProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with the providers in the same
   * order.
   */
  public static MembersInjector<AmWellSignInFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<RxBus> mRxBusProvider, Provider<AmWellSignInPresenter> mPresenterProvider) {
    return new AmWellSignInFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider,
        mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mRxBusProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AmWellSignInFragment instance) {
    // Each call asks its provider afresh, so whether the fragment shares these instances with
    // other objects depends on how each binding is scoped.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    injectMRxBus(instance, mRxBusProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.amwell.fragments.AmWellSignInFragment.mRxBus")
  public static void injectMRxBus(AmWellSignInFragment instance, RxBus mRxBus) {
    instance.mRxBus = mRxBus;
  }

  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.amwell.fragments.AmWellSignInFragment.mPresenter")
  public static void injectMPresenter(AmWellSignInFragment instance,
      AmWellSignInPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
