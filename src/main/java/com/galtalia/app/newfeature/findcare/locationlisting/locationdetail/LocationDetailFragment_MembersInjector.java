/*
 * Fills the injectable fields of an already created LocationDetailFragment from six providers
 * captured at construction. injectMembers first sets the four fields declared on BaseFragment
 * through BaseFragment_MembersInjector, then the fragment's own mPresenter and mRxBus. Each
 * provider's get() is called once per injection, so whether the same objects come back each time
 * depends on how those providers were bound. The static inject methods assign a single field
 * directly, so other code can set one dependency without holding an injector.
 */
package com.galtalia.app.newfeature.findcare.locationlisting.locationdetail;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LocationDetailFragment_MembersInjector implements MembersInjector<LocationDetailFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  /**
   * Feeds the base class field mRxBus2, kept separate from mRxBusProvider because BaseFragment and
   * the fragment each declare their own RxBus field.
   */
  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<LocationDetailPresenter> mPresenterProvider;

  private final Provider<RxBus> mRxBusProvider;

  public LocationDetailFragment_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider, Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<LocationDetailPresenter> mPresenterProvider, Provider<RxBus> mRxBusProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPresenterProvider = mPresenterProvider;
    this.mRxBusProvider = mRxBusProvider;
  }

  public static MembersInjector<LocationDetailFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<LocationDetailPresenter> mPresenterProvider, Provider<RxBus> mRxBusProvider) {
    // Same as calling the constructor, but returns the MembersInjector interface type.
    return new LocationDetailFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider,
        mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mPresenterProvider, mRxBusProvider);
  }

  @Override
  public void injectMembers(LocationDetailFragment instance) {
    // The four inherited fields are filled before the subclass's own, so by the time mPresenter
    // and mRxBus are set, every BaseFragment dependency is already in place.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    // Takes a fresh value from the presenter provider on every injection, so injecting the same
    // fragment twice replaces mPresenter with whatever the provider returns the second time.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMRxBus(instance, mRxBusProvider.get());
  }

  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.locationlisting.locationdetail.LocationDetailFragment.mPresenter")
  public static void injectMPresenter(LocationDetailFragment instance,
      LocationDetailPresenter mPresenter) {
    // Plain assignment with no null check, which requires mPresenter to be visible from this
    // package.
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.locationlisting.locationdetail.LocationDetailFragment.mRxBus")
  public static void injectMRxBus(LocationDetailFragment instance, RxBus mRxBus) {
    instance.mRxBus = mRxBus;
  }
}
