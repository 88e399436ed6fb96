/*
 * Dagger Factory for WalkInCareModel. Each call to get() asks the ApiService provider for an
 * instance and passes it to the constructor through newInstance, so each call builds a new model.
 * The static create wraps a provider so a component can hold this factory.
 */
package com.galtalia.app.feature.walkincare;

import com.galtalia.app.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalkInCareModel_Factory implements Factory<WalkInCareModel> {
  private final Provider<ApiService> apiServiceProvider;

  public WalkInCareModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WalkInCareModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static WalkInCareModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new WalkInCareModel_Factory(apiServiceProvider);
  }

  public static WalkInCareModel newInstance(ApiService apiService) {
    return new WalkInCareModel(apiService);
  }
}
