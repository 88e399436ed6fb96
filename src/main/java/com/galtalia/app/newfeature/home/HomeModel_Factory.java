/*
 * Creates HomeModel instances for Dagger. get() asks both providers for their current values and
 * passes them through newInstance to the constructor, so each get() returns a new HomeModel.
 * create and newInstance expose the same construction path as static methods.
 */
package com.galtalia.app.newfeature.home;

import com.galtalia.app.api.ApiService;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModel_Factory implements Factory<HomeModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider;

  public HomeModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.generalPreferenceHelperProvider = generalPreferenceHelperProvider;
  }

  @Override
  public HomeModel get() {
    return newInstance(apiServiceProvider.get(), generalPreferenceHelperProvider.get());
  }

  public static HomeModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider) {
    return new HomeModel_Factory(apiServiceProvider, generalPreferenceHelperProvider);
  }

  /**
   * Single place where the constructor's argument order is fixed; get() delegates here.
   */
  public static HomeModel newInstance(ApiService apiService,
      GeneralPreferenceHelper generalPreferenceHelper) {
    return new HomeModel(apiService, generalPreferenceHelper);
  }
}
