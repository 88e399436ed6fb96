package com.galtalia.app.newfeature.createaccount.stepone;

import com.galtalia.app.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutYouModel_Factory implements Factory<AboutYouModel> {
  private final Provider<ApiService> apiServiceProvider;

  public AboutYouModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AboutYouModel get() {
    // Every call constructs a new model; sharing one instance would have to come from the provider
    // that wraps this factory.
    return newInstance(apiServiceProvider.get());
  }

  public static AboutYouModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new AboutYouModel_Factory(apiServiceProvider);
  }

  public static AboutYouModel newInstance(ApiService apiService) {
    return new AboutYouModel(apiService);
  }
}
