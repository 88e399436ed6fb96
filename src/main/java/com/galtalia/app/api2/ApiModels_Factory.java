/*
 * Dagger factory that builds ApiModels from an ApiService provider.
 */
package com.galtalia.app.api2;

import com.galtalia.app.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiModels_Factory implements Factory<ApiModels> {
  private final Provider<ApiService> apiServiceProvider;

  public ApiModels_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ApiModels get() {
    // Each get() call builds a new ApiModels and pulls the service from the provider again; any
    // reuse has to come from the binding's scope.
    return newInstance(apiServiceProvider.get());
  }

  public static ApiModels_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ApiModels_Factory(apiServiceProvider);
  }

  public static ApiModels newInstance(ApiService apiService) {
    return new ApiModels(apiService);
  }
}
