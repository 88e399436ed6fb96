/*
 * Supplies CreateSecurityQuestionsAPIModel objects through Dagger's Factory interface. get takes
 * an ApiService from the stored provider and passes it to newInstance, which only calls the
 * model's constructor; create wraps a provider in a new factory.
 */
package com.galtalia.app.newfeature.createaccount.stepfour;

import com.galtalia.app.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateSecurityQuestionsAPIModel_Factory implements Factory<CreateSecurityQuestionsAPIModel> {
  private final Provider<ApiService> apiServiceProvider;

  public CreateSecurityQuestionsAPIModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CreateSecurityQuestionsAPIModel get() {
    // Each call builds a new model, using whatever ApiService the provider returns at that moment.
    return newInstance(apiServiceProvider.get());
  }

  public static CreateSecurityQuestionsAPIModel_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new CreateSecurityQuestionsAPIModel_Factory(apiServiceProvider);
  }

  public static CreateSecurityQuestionsAPIModel newInstance(ApiService apiService) {
    return new CreateSecurityQuestionsAPIModel(apiService);
  }
}
