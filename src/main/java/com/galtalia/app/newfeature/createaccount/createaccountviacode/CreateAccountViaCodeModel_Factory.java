/*
 * Builds CreateAccountViaCodeModel objects for Dagger: get() reads one ApiService from the stored
 * provider and passes it to newInstance, which calls the model's constructor, so each get() call
 * yields a new model.
 */
package com.galtalia.app.newfeature.createaccount.createaccountviacode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountViaCodeModel_Factory implements Factory<CreateAccountViaCodeModel> {

  /**
   * Spells out the fully qualified ApiService type instead of importing it; it is the same type
   * that CompareCareModel_Factory imports.
   */
  private final Provider<com.galtalia.app.api.ApiService> apiServiceProvider;

  public CreateAccountViaCodeModel_Factory(
      Provider<com.galtalia.app.api.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CreateAccountViaCodeModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static CreateAccountViaCodeModel_Factory create(
      Provider<com.galtalia.app.api.ApiService> apiServiceProvider) {
    return new CreateAccountViaCodeModel_Factory(apiServiceProvider);
  }

  public static CreateAccountViaCodeModel newInstance(com.galtalia.app.api.ApiService apiService) {
    return new CreateAccountViaCodeModel(apiService);
  }
}
