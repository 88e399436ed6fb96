/*
 * Creates LocationListPresenter objects in two steps. The constructor receives a preference
 * helper, a list model and a filters model, and then the analytics helper declared on the base
 * presenter is set as a field. All four providers are queried again on each get(), so every call
 * produces a fresh presenter with freshly resolved dependencies.
 */
package com.galtalia.app.newfeature.findcare.locationlisting;

import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.newfeature.findcare.search.filters.LocationFiltersModel;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationListPresenter_Factory implements Factory<LocationListPresenter> {
  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<LocationListModel> mLocationListModelProvider;

  private final Provider<LocationFiltersModel> mLocationFiltersModelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public LocationListPresenter_Factory(
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<LocationListModel> mLocationListModelProvider,
      Provider<LocationFiltersModel> mLocationFiltersModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mLocationListModelProvider = mLocationListModelProvider;
    this.mLocationFiltersModelProvider = mLocationFiltersModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public LocationListPresenter get() {
    // The constructor runs before mAnalytics is assigned, so nothing reached from the presenter's
    // constructor can rely on that field, because it is still unset at that point.
    LocationListPresenter instance = newInstance(mGeneralPreferenceHelperProvider.get(), mLocationListModelProvider.get(), mLocationFiltersModelProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static LocationListPresenter_Factory create(
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<LocationListModel> mLocationListModelProvider,
      Provider<LocationFiltersModel> mLocationFiltersModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new LocationListPresenter_Factory(mGeneralPreferenceHelperProvider, mLocationListModelProvider, mLocationFiltersModelProvider, mAnalyticsProvider);
  }

  /**
   * Unlike get(), this returns a presenter whose analytics field is not injected. A caller using
   * it directly must set that field, for example through
   * BasePresenter_MembersInjector.injectMAnalytics.
   */
  public static LocationListPresenter newInstance(GeneralPreferenceHelper mGeneralPreferenceHelper,
      LocationListModel mLocationListModel, LocationFiltersModel mLocationFiltersModel) {
    return new LocationListPresenter(mGeneralPreferenceHelper, mLocationListModel, mLocationFiltersModel);
  }
}
