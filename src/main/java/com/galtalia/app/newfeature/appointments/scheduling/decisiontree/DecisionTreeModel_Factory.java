/*
 * Builds DecisionTreeModel objects by passing an ApiService from its provider to the constructor.
 * No fields are injected afterwards, so get and newInstance produce equally complete objects.
 */
package com.galtalia.app.newfeature.appointments.scheduling.decisiontree;

import com.galtalia.app.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DecisionTreeModel_Factory implements Factory<DecisionTreeModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public DecisionTreeModel_Factory(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public DecisionTreeModel get() {
    // Constructs a new model on each call and asks the provider for the ApiService each time.
    return newInstance(mApiServiceProvider.get());
  }

  public static DecisionTreeModel_Factory create(Provider<ApiService> mApiServiceProvider) {
    return new DecisionTreeModel_Factory(mApiServiceProvider);
  }

  public static DecisionTreeModel newInstance(ApiService mApiService) {
    return new DecisionTreeModel(mApiService);
  }
}
