/*
 * Builds a FindDoctorModel from an ApiService. get asks the provider for the service on each call
 * and constructs a new model, while newInstance does the construction alone for a caller that
 * already holds a service.
 */
package com.galtalia.app.newfeature.findcare.search.doctorsearch;

import com.galtalia.app.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindDoctorModel_Factory implements Factory<FindDoctorModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public FindDoctorModel_Factory(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  /**
   * No caching here, so two calls return two models, which share a service only if the provider
   * returns the same one.
   */
  @Override
  public FindDoctorModel get() {
    return newInstance(mApiServiceProvider.get());
  }

  public static FindDoctorModel_Factory create(Provider<ApiService> mApiServiceProvider) {
    return new FindDoctorModel_Factory(mApiServiceProvider);
  }

  public static FindDoctorModel newInstance(ApiService mApiService) {
    return new FindDoctorModel(mApiService);
  }
}
