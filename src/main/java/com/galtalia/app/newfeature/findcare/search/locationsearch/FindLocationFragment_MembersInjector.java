/*
 * Injects a FindLocationFragment's fields from six providers. The four fields inherited from
 * BaseFragment are set through BaseFragment_MembersInjector's static setters, then the fragment's
 * own mRxBus and mFindLocationPresenter are assigned directly. create and the constructor only
 * store the providers. Each injectMembers call asks every provider for a value, so whether
 * instances are shared depends on how each provider is scoped.
 */
package com.galtalia.app.newfeature.findcare.search.locationsearch;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FindLocationFragment_MembersInjector implements MembersInjector<FindLocationFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<FindLocationPresenter> mFindLocationPresenterProvider;

  public FindLocationFragment_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider, Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<RxBus> mRxBusProvider,
      Provider<FindLocationPresenter> mFindLocationPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mRxBusProvider = mRxBusProvider;
    this.mFindLocationPresenterProvider = mFindLocationPresenterProvider;
  }

  public static MembersInjector<FindLocationFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<RxBus> mRxBusProvider,
      Provider<FindLocationPresenter> mFindLocationPresenterProvider) {
    return new FindLocationFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mRxBusProvider, mFindLocationPresenterProvider);
  }

  @Override
  public void injectMembers(FindLocationFragment instance) {
    // Base-class fields are filled before the fragment's own. Two separate RxBus providers feed
    // the base's mRxBus2 and the fragment's mRxBus.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    injectMRxBus(instance, mRxBusProvider.get());
    injectMFindLocationPresenter(instance, mFindLocationPresenterProvider.get());
  }

  /**
   * These setters write package-visible fields directly, so they work only for fields reachable
   * from this package. They also accept a value already built, without a provider.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.search.locationsearch.FindLocationFragment.mRxBus")
  public static void injectMRxBus(FindLocationFragment instance, RxBus mRxBus) {
    instance.mRxBus = mRxBus;
  }

  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.search.locationsearch.FindLocationFragment.mFindLocationPresenter")
  public static void injectMFindLocationPresenter(FindLocationFragment instance,
      FindLocationPresenter mFindLocationPresenter) {
    instance.mFindLocationPresenter = mFindLocationPresenter;
  }
}
