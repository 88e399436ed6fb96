/*
 * Dagger factory for ConfigModel: get asks the ApiService provider for a dependency on each call
 * and passes it to newInstance, which runs the injectable constructor. create only wraps the
 * provider, so no ConfigModel exists until get runs.
 */
package com.galtalia.app.config;

import com.galtalia.app.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigModel_Factory implements Factory<ConfigModel> {
  private final Provider<ApiService> apiServiceProvider;

  public ConfigModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ConfigModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ConfigModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ConfigModel_Factory(apiServiceProvider);
  }

  public static ConfigModel newInstance(ApiService apiService) {
    return new ConfigModel(apiService);
  }
}
