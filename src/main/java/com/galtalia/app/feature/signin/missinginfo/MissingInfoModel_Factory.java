/*
 * Supplies MissingInfoModel instances for dependency injection. get() takes an ApiService from the
 * stored provider and passes it to newInstance, which calls the constructor. create() only wraps a
 * provider, and get() caches nothing, so each call builds a new model.
 */
package com.galtalia.app.feature.signin.missinginfo;

import com.galtalia.app.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MissingInfoModel_Factory implements Factory<MissingInfoModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public MissingInfoModel_Factory(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public MissingInfoModel get() {
    return newInstance(mApiServiceProvider.get());
  }

  public static MissingInfoModel_Factory create(Provider<ApiService> mApiServiceProvider) {
    return new MissingInfoModel_Factory(mApiServiceProvider);
  }

  public static MissingInfoModel newInstance(ApiService mApiService) {
    return new MissingInfoModel(mApiService);
  }
}
