/*
 * Builds LocationListModel instances from an ApiService provider and a GeneralPreferenceHelper
 * provider. get() asks both providers again on every call and passes the results to newInstance,
 * so each get() yields a new model. newInstance takes ready objects and can build a model with no
 * providers at all.
 */
package com.galtalia.app.newfeature.findcare.locationlisting;

import com.galtalia.app.api.ApiService;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationListModel_Factory implements Factory<LocationListModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  public LocationListModel_Factory(
      Provider<ApiService> mApiServiceProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
  }

  @Override
  public LocationListModel get() {
    return newInstance(mApiServiceProvider.get(), mGeneralPreferenceHelperProvider.get());
  }

  public static LocationListModel_Factory create(
      Provider<ApiService> mApiServiceProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    return new LocationListModel_Factory(mApiServiceProvider, mGeneralPreferenceHelperProvider);
  }

  /**
   * Only runs the constructor, because the model needs no field injection here, unlike the
   * presenter factory.
   */
  public static LocationListModel newInstance(ApiService mApiService,
      GeneralPreferenceHelper mGeneralPreferenceHelper) {
    return new LocationListModel(mApiService, mGeneralPreferenceHelper);
  }
}
