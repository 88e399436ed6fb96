/*
 * Builds MRNAboutYouModel objects by constructor injection, taking one ApiService from the held
 * provider on each get call.
 */
package com.galtalia.app.newfeature.mrn.createaccount.stepone;

import com.galtalia.app.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MRNAboutYouModel_Factory implements Factory<MRNAboutYouModel> {
  private final Provider<ApiService> apiServiceProvider;

  public MRNAboutYouModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MRNAboutYouModel get() {
    // Each get call creates a new model; newInstance can be called directly when an ApiService is
    // already at hand.
    return newInstance(apiServiceProvider.get());
  }

  public static MRNAboutYouModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new MRNAboutYouModel_Factory(apiServiceProvider);
  }

  public static MRNAboutYouModel newInstance(ApiService apiService) {
    return new MRNAboutYouModel(apiService);
  }
}
