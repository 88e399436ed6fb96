/*
 * Sets the two injectable fields of an existing LocationDetailPresenter: the inherited analytics
 * field through BasePresenter_MembersInjector, then its own mRxBus.
 * LocationDetailPresenter_Factory calls injectMRxBus directly after construction, so that static
 * setter is used even where no injector instance is created.
 */
package com.galtalia.app.newfeature.findcare.locationlisting.locationdetail;

import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LocationDetailPresenter_MembersInjector implements MembersInjector<LocationDetailPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBusProvider;

  public LocationDetailPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBusProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBusProvider = mRxBusProvider;
  }

  public static MembersInjector<LocationDetailPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBusProvider) {
    return new LocationDetailPresenter_MembersInjector(mAnalyticsProvider, mRxBusProvider);
  }

  @Override
  public void injectMembers(LocationDetailPresenter instance) {
    // Inherited field first, then the subclass field, the same order the factory follows.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    injectMRxBus(instance, mRxBusProvider.get());
  }

  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.locationlisting.locationdetail.LocationDetailPresenter.mRxBus")
  public static void injectMRxBus(LocationDetailPresenter instance, RxBus mRxBus) {
    // Direct assignment with no null check, so mRxBus must be reachable from this package.
    instance.mRxBus = mRxBus;
  }
}
