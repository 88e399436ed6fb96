/*
 * Builds SubmitReferralCodeApiModel objects for Dagger. get() asks the stored ApiService provider
 * for a service at call time and passes it to the static newInstance. The component can also call
 * newInstance directly with a service it already holds.
 */
package com.galtalia.app.newfeature.more.accountsetting.referralcode;

import com.galtalia.app.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitReferralCodeApiModel_Factory implements Factory<SubmitReferralCodeApiModel> {
  private final Provider<ApiService> apiServiceProvider;

  public SubmitReferralCodeApiModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SubmitReferralCodeApiModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static SubmitReferralCodeApiModel_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new SubmitReferralCodeApiModel_Factory(apiServiceProvider);
  }

  public static SubmitReferralCodeApiModel newInstance(ApiService apiService) {
    return new SubmitReferralCodeApiModel(apiService);
  }
}
