/*
 * Builds a FindCareRootPresenter by passing the model, RxBus and location filters model to its
 * constructor, then sets only the inherited analytics field through BasePresenter_MembersInjector.
 * Unlike the location detail presenter, the RxBus arrives as a constructor argument rather than
 * through a field setter. get() constructs a new presenter on every call.
 */
package com.galtalia.app.newfeature.findcare.root;

import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.newfeature.findcare.search.filters.LocationFiltersModel;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindCareRootPresenter_Factory implements Factory<FindCareRootPresenter> {
  private final Provider<FindCareRootModel> findCareRootModelProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<LocationFiltersModel> mLocationFiltersModelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public FindCareRootPresenter_Factory(Provider<FindCareRootModel> findCareRootModelProvider,
      Provider<RxBus> rxBusProvider, Provider<LocationFiltersModel> mLocationFiltersModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.findCareRootModelProvider = findCareRootModelProvider;
    this.rxBusProvider = rxBusProvider;
    this.mLocationFiltersModelProvider = mLocationFiltersModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public FindCareRootPresenter get() {
    // The three constructor providers are queried in argument order, before the analytics
    // provider.
    FindCareRootPresenter instance = newInstance(findCareRootModelProvider.get(), rxBusProvider.get(), mLocationFiltersModelProvider.get());
    // Analytics is assigned only after construction returns, so the constructor cannot use it.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static FindCareRootPresenter_Factory create(
      Provider<FindCareRootModel> findCareRootModelProvider, Provider<RxBus> rxBusProvider,
      Provider<LocationFiltersModel> mLocationFiltersModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new FindCareRootPresenter_Factory(findCareRootModelProvider, rxBusProvider, mLocationFiltersModelProvider, mAnalyticsProvider);
  }

  public static FindCareRootPresenter newInstance(FindCareRootModel findCareRootModel,
      RxBus rxBus, LocationFiltersModel mLocationFiltersModel) {
    // The constructor call alone, leaving the analytics field unset.
    return new FindCareRootPresenter(findCareRootModel, rxBus, mLocationFiltersModel);
  }
}
