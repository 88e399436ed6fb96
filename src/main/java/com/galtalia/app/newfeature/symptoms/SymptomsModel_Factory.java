/*
 * Supplies SymptomsModel instances: each get() asks the provider for an ApiService and passes it
 * to the constructor through newInstance. newInstance can also be called directly with an
 * ApiService already in hand.
 */
package com.galtalia.app.newfeature.symptoms;

import com.galtalia.app.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SymptomsModel_Factory implements Factory<SymptomsModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public SymptomsModel_Factory(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public SymptomsModel get() {
    return newInstance(mApiServiceProvider.get());
  }

  public static SymptomsModel_Factory create(Provider<ApiService> mApiServiceProvider) {
    return new SymptomsModel_Factory(mApiServiceProvider);
  }

  public static SymptomsModel newInstance(ApiService mApiService) {
    return new SymptomsModel(mApiService);
  }
}
