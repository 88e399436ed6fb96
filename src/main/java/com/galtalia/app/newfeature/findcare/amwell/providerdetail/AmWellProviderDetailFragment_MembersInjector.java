/*
 * Fills the injectable fields of an AmWellProviderDetailFragment from six Dagger Provider objects,
 * calling get() on each one during every injectMembers call. The constructor and create only store
 * the providers, so no dependency is obtained until injection runs. Four values go into fields set
 * through BaseFragment_MembersInjector's static helpers. The fragment's own mPresenter and mRxBus
 * are then assigned directly by the two static inject methods declared here.
 */
package com.galtalia.app.newfeature.findcare.amwell.providerdetail;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AmWellProviderDetailFragment_MembersInjector implements MembersInjector<AmWellProviderDetailFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<ProviderDetailPresenter> mPresenterProvider;

  /**
   * A second RxBus provider, separate from mRxBus2Provider: this one feeds the fragment's own
   * mRxBus field, while mRxBus2Provider feeds the mRxBus2 field set through
   * BaseFragment_MembersInjector.
   */
  private final Provider<RxBus> mRxBusProvider;

  public AmWellProviderDetailFragment_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<ProviderDetailPresenter> mPresenterProvider, Provider<RxBus> mRxBusProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPresenterProvider = mPresenterProvider;
    this.mRxBusProvider = mRxBusProvider;
  }

  public static MembersInjector<AmWellProviderDetailFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<ProviderDetailPresenter> mPresenterProvider, Provider<RxBus> mRxBusProvider) {
    return new AmWellProviderDetailFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider,
        mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mPresenterProvider, mRxBusProvider);
  }

  @Override
  public void injectMembers(AmWellProviderDetailFragment instance) {
    // The fields handled by BaseFragment_MembersInjector are filled first, so they are already
    // present by the time mPresenter and mRxBus are assigned below.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMRxBus(instance, mRxBusProvider.get());
  }

  /**
   * The annotation names the exact field this helper writes; the direct assignment requires
   * mPresenter to be reachable from this package, so the field cannot be private.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.amwell.providerdetail.AmWellProviderDetailFragment.mPresenter")
  public static void injectMPresenter(AmWellProviderDetailFragment instance,
      ProviderDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Same pattern as injectMPresenter, writing the fragment's own mRxBus rather than the mRxBus2
   * field set through BaseFragment_MembersInjector.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.amwell.providerdetail.AmWellProviderDetailFragment.mRxBus")
  public static void injectMRxBus(AmWellProviderDetailFragment instance, RxBus mRxBus) {
    instance.mRxBus = mRxBus;
  }
}
