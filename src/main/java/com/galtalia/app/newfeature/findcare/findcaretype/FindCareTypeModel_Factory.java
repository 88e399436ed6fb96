/*
 * Supplies FindCareTypeModel objects, each built by get() from a fresh call to the ApiService
 * provider. newInstance is the plain constructor path for callers that already have an ApiService,
 * and create only stores the provider.
 */
package com.galtalia.app.newfeature.findcare.findcaretype;

import com.galtalia.app.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindCareTypeModel_Factory implements Factory<FindCareTypeModel> {
  private final Provider<ApiService> apiServiceProvider;

  public FindCareTypeModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FindCareTypeModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static FindCareTypeModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new FindCareTypeModel_Factory(apiServiceProvider);
  }

  public static FindCareTypeModel newInstance(ApiService apiService) {
    return new FindCareTypeModel(apiService);
  }
}
