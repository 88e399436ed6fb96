/*
 * Builds UpdateSecurityQuestionsApiModel objects for Dagger by passing an ApiService to the
 * model's constructor. get() looks the service up from the provider on each call, while
 * newInstance takes one directly. Both routes construct the model the same way.
 */
package com.galtalia.app.newfeature.more.accountsetting.securityquestions;

import com.galtalia.app.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSecurityQuestionsApiModel_Factory implements Factory<UpdateSecurityQuestionsApiModel> {
  private final Provider<ApiService> apiServiceProvider;

  public UpdateSecurityQuestionsApiModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UpdateSecurityQuestionsApiModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static UpdateSecurityQuestionsApiModel_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new UpdateSecurityQuestionsApiModel_Factory(apiServiceProvider);
  }

  public static UpdateSecurityQuestionsApiModel newInstance(ApiService apiService) {
    return new UpdateSecurityQuestionsApiModel(apiService);
  }
}
