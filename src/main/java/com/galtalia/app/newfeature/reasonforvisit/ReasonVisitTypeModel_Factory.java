/*
 * Builds a new ReasonVisitTypeModel from an ApiService on each get call. The create method wraps a
 * provider into this factory, and newInstance calls the constructor directly for callers that
 * already hold the service.
 */
package com.galtalia.app.newfeature.reasonforvisit;

import com.galtalia.app.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReasonVisitTypeModel_Factory
    implements Factory<ReasonVisitTypeModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public ReasonVisitTypeModel_Factory(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public ReasonVisitTypeModel get() {
    return newInstance(mApiServiceProvider.get());
  }

  public static ReasonVisitTypeModel_Factory create(Provider<ApiService> mApiServiceProvider) {
    return new ReasonVisitTypeModel_Factory(mApiServiceProvider);
  }

  public static ReasonVisitTypeModel newInstance(ApiService mApiService) {
    return new ReasonVisitTypeModel(mApiService);
  }
}
