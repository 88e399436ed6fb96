/*
 * Dagger factory that builds a SearchModel, resolving its StoreProvider and ApiService from
 * providers on each get call.
 */
package com.galtalia.app.feature.search;

import com.galtalia.app.api.ApiService;
import com.galtalia.app.util.StoreProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModel_Factory implements Factory<SearchModel> {
  private final Provider<StoreProvider> storeProvider;

  private final Provider<ApiService> apiServiceProvider;

  public SearchModel_Factory(Provider<StoreProvider> storeProvider,
      Provider<ApiService> apiServiceProvider) {
    this.storeProvider = storeProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SearchModel get() {
    // Fetches both dependencies again on every call and builds a new model each time.
    return newInstance(storeProvider.get(), apiServiceProvider.get());
  }

  public static SearchModel_Factory create(Provider<StoreProvider> storeProvider,
      Provider<ApiService> apiServiceProvider) {
    return new SearchModel_Factory(storeProvider, apiServiceProvider);
  }

  /**
   * Builds a model straight from instances that are already resolved, without going through
   * providers.
   */
  public static SearchModel newInstance(StoreProvider storeProvider, ApiService apiService) {
    return new SearchModel(storeProvider, apiService);
  }
}
