/*
 * Builds YourAccountModel objects by reading an ApiService from its provider and passing it to the
 * model's constructor. get resolves the service again on each call, while newInstance lets a
 * caller that already holds a service skip the provider.
 */
package com.galtalia.app.newfeature.createaccount.stepthree;

import com.galtalia.app.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YourAccountModel_Factory implements Factory<YourAccountModel> {
  private final Provider<ApiService> apiServiceProvider;

  public YourAccountModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public YourAccountModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static YourAccountModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new YourAccountModel_Factory(apiServiceProvider);
  }

  public static YourAccountModel newInstance(ApiService apiService) {
    return new YourAccountModel(apiService);
  }
}
