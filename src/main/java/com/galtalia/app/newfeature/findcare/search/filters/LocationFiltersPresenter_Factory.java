/*
 * Produces LocationFiltersPresenter objects. get() constructs one around a model taken from its
 * provider, then sets the analytics field declared on the base presenter before returning it.
 * newInstance performs only the constructor step, so a presenter made through it has no analytics
 * field until injectMAnalytics is applied.
 */
package com.galtalia.app.newfeature.findcare.search.filters;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationFiltersPresenter_Factory implements Factory<LocationFiltersPresenter> {
  private final Provider<LocationFiltersModel> locationFiltersModelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public LocationFiltersPresenter_Factory(
      Provider<LocationFiltersModel> locationFiltersModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.locationFiltersModelProvider = locationFiltersModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public LocationFiltersPresenter get() {
    LocationFiltersPresenter instance =
        newInstance(locationFiltersModelProvider.get());
    // The analytics helper is set on the finished instance rather than passed to the constructor,
    // so this step has to follow construction.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static LocationFiltersPresenter_Factory create(
      Provider<LocationFiltersModel> locationFiltersModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new LocationFiltersPresenter_Factory(locationFiltersModelProvider, mAnalyticsProvider);
  }

  public static LocationFiltersPresenter newInstance(
      LocationFiltersModel locationFiltersModel) {
    return new LocationFiltersPresenter(locationFiltersModel);
  }
}
