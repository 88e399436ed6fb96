/*
 * Builds SchedulingOptionsListModel instances for Dagger by resolving the ApiService provider and
 * passing the result to the model's injected constructor.
 */
package com.galtalia.app.newfeature.appointments.scheduling.scheduling_options;

import com.galtalia.app.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchedulingOptionsListModel_Factory implements Factory<SchedulingOptionsListModel> {
  private final Provider<ApiService> apiServiceProvider;

  public SchedulingOptionsListModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SchedulingOptionsListModel get() {
    // Each get() resolves the provider and constructs a new model. Any sharing of instances has to
    // come from scoping where this factory is used.
    return newInstance(apiServiceProvider.get());
  }

  public static SchedulingOptionsListModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SchedulingOptionsListModel_Factory(apiServiceProvider);
  }

  /**
   * Lets callers build a model from an ApiService they already hold, without a Provider.
   */
  public static SchedulingOptionsListModel newInstance(ApiService apiService) {
    return new SchedulingOptionsListModel(apiService);
  }
}
