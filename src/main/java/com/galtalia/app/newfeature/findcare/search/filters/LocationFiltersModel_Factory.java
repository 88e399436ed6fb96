/*
 * Builds LocationFiltersModel instances for Dagger. get() takes a StoreProvider from the held
 * provider on every call and passes it to newInstance, which calls the model's constructor, so
 * each get() returns a new model.
 */
package com.galtalia.app.newfeature.findcare.search.filters;

import com.galtalia.app.util.StoreProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationFiltersModel_Factory implements Factory<LocationFiltersModel> {
  private final Provider<StoreProvider> storeProvider;

  public LocationFiltersModel_Factory(Provider<StoreProvider> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public LocationFiltersModel get() {
    return newInstance(storeProvider.get());
  }

  public static LocationFiltersModel_Factory create(Provider<StoreProvider> storeProvider) {
    return new LocationFiltersModel_Factory(storeProvider);
  }

  public static LocationFiltersModel newInstance(StoreProvider storeProvider) {
    return new LocationFiltersModel(storeProvider);
  }
}
