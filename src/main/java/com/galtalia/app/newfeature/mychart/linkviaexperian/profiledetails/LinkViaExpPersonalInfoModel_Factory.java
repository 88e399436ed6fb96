/*
 * Builds LinkViaExpPersonalInfoModel objects, each wrapping the ApiService its provider returns at
 * that moment.
 */
package com.galtalia.app.newfeature.mychart.linkviaexperian.profiledetails;

import com.galtalia.app.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkViaExpPersonalInfoModel_Factory implements Factory<LinkViaExpPersonalInfoModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public LinkViaExpPersonalInfoModel_Factory(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  /**
   * Calls the provider on every get, so this factory caches nothing. Whether models share an
   * ApiService depends on how that provider is bound.
   */
  @Override
  public LinkViaExpPersonalInfoModel get() {
    return newInstance(mApiServiceProvider.get());
  }

  public static LinkViaExpPersonalInfoModel_Factory create(
      Provider<ApiService> mApiServiceProvider) {
    return new LinkViaExpPersonalInfoModel_Factory(mApiServiceProvider);
  }

  /**
   * Constructs a model without any provider, for callers that already hold an ApiService.
   */
  public static LinkViaExpPersonalInfoModel newInstance(ApiService mApiService) {
    return new LinkViaExpPersonalInfoModel(mApiService);
  }
}
