/*
 * Builds DoctorResultsModel instances by passing an ApiService to the model's constructor. get()
 * asks the provider for a fresh value on each call, and newInstance serves callers that already
 * hold an ApiService.
 */
package com.galtalia.app.newfeature.findcare.doctorresults;

import com.galtalia.app.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoctorResultsModel_Factory implements Factory<DoctorResultsModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public DoctorResultsModel_Factory(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public DoctorResultsModel get() {
    return newInstance(mApiServiceProvider.get());
  }

  public static DoctorResultsModel_Factory create(Provider<ApiService> mApiServiceProvider) {
    return new DoctorResultsModel_Factory(mApiServiceProvider);
  }

  public static DoctorResultsModel newInstance(ApiService mApiService) {
    return new DoctorResultsModel(mApiService);
  }
}
