/*
 * Builds AppointmentListModel instances for Dagger. get() takes an ApiService from its provider on
 * every call and passes it to newInstance, which can also be called directly when an ApiService is
 * already at hand.
 */
package com.galtalia.app.newfeature.appointments;

import com.galtalia.app.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentListModel_Factory implements Factory<AppointmentListModel> {
  private final Provider<ApiService> apiServiceProvider;

  public AppointmentListModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AppointmentListModel get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Static factory that wraps the provider without asking it for a value yet.
   */
  public static AppointmentListModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new AppointmentListModel_Factory(apiServiceProvider);
  }

  public static AppointmentListModel newInstance(ApiService apiService) {
    return new AppointmentListModel(apiService);
  }
}
