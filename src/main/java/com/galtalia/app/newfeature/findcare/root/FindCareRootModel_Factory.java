/*
 * Creates a FindCareRootModel by passing the ApiService from its provider to the constructor, with
 * no field injection afterward. get() builds a new model on every call, and newInstance performs
 * the same constructor call without any provider.
 */
package com.galtalia.app.newfeature.findcare.root;

import com.galtalia.app.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindCareRootModel_Factory implements Factory<FindCareRootModel> {
  private final Provider<ApiService> apiServiceProvider;

  public FindCareRootModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FindCareRootModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static FindCareRootModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new FindCareRootModel_Factory(apiServiceProvider);
  }

  public static FindCareRootModel newInstance(ApiService apiService) {
    return new FindCareRootModel(apiService);
  }
}
