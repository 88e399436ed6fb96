/*
 * Builds a LinkChartViaCodeModel by handing it an ApiService from the held provider. get() does
 * this on every call, so each call constructs a new model. newInstance builds one from an
 * ApiService the caller already has.
 */
package com.galtalia.app.newfeature.mychart.accesscode;

import com.galtalia.app.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkChartViaCodeModel_Factory implements Factory<LinkChartViaCodeModel> {
  private final Provider<ApiService> apiServiceProvider;

  public LinkChartViaCodeModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LinkChartViaCodeModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static LinkChartViaCodeModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new LinkChartViaCodeModel_Factory(apiServiceProvider);
  }

  public static LinkChartViaCodeModel newInstance(ApiService apiService) {
    return new LinkChartViaCodeModel(apiService);
  }
}
