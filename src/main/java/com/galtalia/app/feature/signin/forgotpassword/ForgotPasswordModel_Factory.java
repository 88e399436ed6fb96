/*
 * Dagger factory that builds a ForgotPasswordModel from a single ApiService provider.
 */
package com.galtalia.app.feature.signin.forgotpassword;

import com.galtalia.app.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordModel_Factory implements Factory<ForgotPasswordModel> {
  private final Provider<ApiService> apiServiceProvider;

  public ForgotPasswordModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ForgotPasswordModel get() {
    // Resolves the API service again and builds a new model on every call.
    return newInstance(apiServiceProvider.get());
  }

  public static ForgotPasswordModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ForgotPasswordModel_Factory(apiServiceProvider);
  }

  /**
   * Builds the model directly from an API service that is already resolved.
   */
  public static ForgotPasswordModel newInstance(ApiService apiService) {
    return new ForgotPasswordModel(apiService);
  }
}
