/*
 * Supplies OtpModel instances: get() draws an ApiService from the stored provider and passes it
 * through newInstance to the constructor, so each call builds a new OtpModel.
 */
package com.galtalia.app.newfeature.unlockaccount;

import com.galtalia.app.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpModel_Factory implements Factory<OtpModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public OtpModel_Factory(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public OtpModel get() {
    return newInstance(mApiServiceProvider.get());
  }

  public static OtpModel_Factory create(Provider<ApiService> mApiServiceProvider) {
    return new OtpModel_Factory(mApiServiceProvider);
  }

  public static OtpModel newInstance(ApiService mApiService) {
    return new OtpModel(mApiService);
  }
}
