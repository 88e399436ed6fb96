/*
 * Builds a LinkViaProxyModel each time get() runs, taking a new ApiService from the held provider
 * and handing it to the model's constructor.
 */
package com.galtalia.app.newfeature.mychart.proxy;

import com.galtalia.app.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkViaProxyModel_Factory implements Factory<LinkViaProxyModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public LinkViaProxyModel_Factory(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public LinkViaProxyModel get() {
    return newInstance(mApiServiceProvider.get());
  }

  public static LinkViaProxyModel_Factory create(Provider<ApiService> mApiServiceProvider) {
    return new LinkViaProxyModel_Factory(mApiServiceProvider);
  }

  // Bypasses the provider for callers that already have an ApiService; get() uses this as well.
  public static LinkViaProxyModel newInstance(ApiService mApiService) {
    return new LinkViaProxyModel(mApiService);
  }
}
