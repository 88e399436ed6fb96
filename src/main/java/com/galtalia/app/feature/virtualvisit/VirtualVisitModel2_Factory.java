/*
 * Supplies VirtualVisitModel2 instances for dependency injection. get() takes one value from each
 * stored provider, ApiService first and then AWSDK, and passes them to newInstance, which calls
 * the constructor. get() does no caching itself, so each call builds a new model, and that model
 * reads its logger from the supplied AWSDK.
 */
package com.galtalia.app.feature.virtualvisit;

import com.taldavo.sdk.AWSDK;
import com.galtalia.app.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VirtualVisitModel2_Factory implements Factory<VirtualVisitModel2> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AWSDK> awsdkProvider;

  public VirtualVisitModel2_Factory(
      Provider<ApiService> apiServiceProvider, Provider<AWSDK> awsdkProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.awsdkProvider = awsdkProvider;
  }

  @Override
  public VirtualVisitModel2 get() {
    return newInstance(apiServiceProvider.get(), awsdkProvider.get());
  }

  public static VirtualVisitModel2_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<AWSDK> awsdkProvider) {
    return new VirtualVisitModel2_Factory(apiServiceProvider, awsdkProvider);
  }

  public static VirtualVisitModel2 newInstance(ApiService apiService, AWSDK awsdk) {
    return new VirtualVisitModel2(apiService, awsdk);
  }
}
