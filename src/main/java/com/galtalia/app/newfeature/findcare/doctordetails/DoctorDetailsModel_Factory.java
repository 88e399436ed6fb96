/*
 * Creates DoctorDetailsModel instances for Dagger. It takes an ApiService from its provider on
 * each get() and passes it to the model's constructor through newInstance. No field injection
 * follows construction.
 */
package com.galtalia.app.newfeature.findcare.doctordetails;

import com.galtalia.app.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoctorDetailsModel_Factory implements Factory<DoctorDetailsModel> {
  private final Provider<ApiService> apiServiceProvider;

  public DoctorDetailsModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DoctorDetailsModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static DoctorDetailsModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new DoctorDetailsModel_Factory(apiServiceProvider);
  }

  /**
   * Usable without Dagger when an ApiService is already at hand.
   */
  public static DoctorDetailsModel newInstance(ApiService apiService) {
    return new DoctorDetailsModel(apiService);
  }
}
