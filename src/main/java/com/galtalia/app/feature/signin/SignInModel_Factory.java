/*
 * Dagger factory that builds a SignInModel from providers for the API service and the preference
 * helper.
 */
package com.galtalia.app.feature.signin;

import com.galtalia.app.api.ApiService;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInModel_Factory implements Factory<SignInModel> {
  /**
   * Supplies the API service on each get call.
   */
  private final Provider<ApiService> apiServiceProvider;

  /**
   * Supplies the preference helper that login uses to store the access token.
   */
  private final Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider;

  public SignInModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.generalPreferenceHelperProvider = generalPreferenceHelperProvider;
  }

  @Override
  public SignInModel get() {
    // Both providers are queried on each call. The SignInModel class carries a scope annotation,
    // and any reuse of instances under that scope is left to the component that calls this
    // factory.
    return newInstance(apiServiceProvider.get(), generalPreferenceHelperProvider.get());
  }

  public static SignInModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider) {
    return new SignInModel_Factory(apiServiceProvider, generalPreferenceHelperProvider);
  }

  /**
   * Builds the model directly from instances that are already resolved.
   */
  public static SignInModel newInstance(ApiService apiService,
      GeneralPreferenceHelper generalPreferenceHelper) {
    return new SignInModel(apiService, generalPreferenceHelper);
  }
}
