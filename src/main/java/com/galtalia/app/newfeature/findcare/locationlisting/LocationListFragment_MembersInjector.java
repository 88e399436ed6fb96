/*
 * Fills the injected fields of a LocationListFragment from six providers. The four fields declared
 * on its base fragment are set through BaseFragment_MembersInjector, and then the fragment's own
 * presenter and RxBus fields are set directly. injectMembers asks each provider once per call, so
 * every injection receives whatever instance the provider yields at that moment. The static inject
 * methods write by plain assignment, so the target fields must not be private and must be
 * reachable from this package.
 */
package com.galtalia.app.newfeature.findcare.locationlisting;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LocationListFragment_MembersInjector
    implements MembersInjector<LocationListFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  /**
   * Feeds the base fragment's mRxBus2 field, while mRxBusProvider below feeds the fragment's own
   * mRxBus. The two RxBus fields may therefore hold the same or different instances, depending on
   * how each provider is bound.
   */
  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<LocationListPresenter> mPresenterProvider;

  private final Provider<RxBus> mRxBusProvider;

  public LocationListFragment_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<LocationListPresenter> mPresenterProvider,
      Provider<RxBus> mRxBusProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPresenterProvider = mPresenterProvider;
    this.mRxBusProvider = mRxBusProvider;
  }

  public static MembersInjector<LocationListFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<LocationListPresenter> mPresenterProvider,
      Provider<RxBus> mRxBusProvider) {
    return new LocationListFragment_MembersInjector(
        mAnalyticsProvider,
        mRxBus2Provider,
        mStateUtilsProvider,
        mGeneralPreferenceHelper2Provider,
        mPresenterProvider,
        mRxBusProvider);
  }

  @Override
  public void injectMembers(LocationListFragment instance) {
    // Inherited fields are injected before the fragment's own, so the analytics, bus, state and
    // preference fields are already in place when mPresenter and mRxBus are assigned.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMRxBus(instance, mRxBusProvider.get());
  }

  /**
   * Static, so a presenter can be set on an existing fragment without building a whole injector.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.locationlisting.LocationListFragment.mPresenter")
  public static void injectMPresenter(LocationListFragment instance,
      LocationListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.locationlisting.LocationListFragment.mRxBus")
  public static void injectMRxBus(LocationListFragment instance, RxBus mRxBus) {
    instance.mRxBus = mRxBus;
  }
}
