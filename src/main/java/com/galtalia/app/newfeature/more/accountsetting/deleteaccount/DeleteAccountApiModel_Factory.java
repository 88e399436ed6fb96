/*
 * Builds a DeleteAccountApiModel by pulling one ApiService from the held Provider on every get()
 * call and passing it to the constructor. newInstance does the same construction from an
 * ApiService the caller already holds, and create wraps a Provider in a new factory.
 */
package com.galtalia.app.newfeature.more.accountsetting.deleteaccount;

import com.galtalia.app.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountApiModel_Factory implements Factory<DeleteAccountApiModel> {
  private final Provider<ApiService> apiServiceProvider;

  public DeleteAccountApiModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DeleteAccountApiModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static DeleteAccountApiModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new DeleteAccountApiModel_Factory(apiServiceProvider);
  }

  public static DeleteAccountApiModel newInstance(ApiService apiService) {
    return new DeleteAccountApiModel(apiService);
  }
}
