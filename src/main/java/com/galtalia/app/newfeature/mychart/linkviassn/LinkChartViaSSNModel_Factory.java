/*
 * Builds a LinkChartViaSSNModel on each get() by taking an ApiService from the held provider and
 * passing it to the model's constructor.
 */
package com.galtalia.app.newfeature.mychart.linkviassn;

import com.galtalia.app.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkChartViaSSNModel_Factory implements Factory<LinkChartViaSSNModel> {
  private final Provider<ApiService> apiServiceProvider;

  public LinkChartViaSSNModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LinkChartViaSSNModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static LinkChartViaSSNModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new LinkChartViaSSNModel_Factory(apiServiceProvider);
  }

  // Takes an ApiService the caller already holds and skips the provider; get() also delegates
  // here.
  public static LinkChartViaSSNModel newInstance(ApiService apiService) {
    return new LinkChartViaSSNModel(apiService);
  }
}
