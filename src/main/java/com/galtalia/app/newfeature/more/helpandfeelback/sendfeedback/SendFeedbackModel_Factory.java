/*
 * Builds SendFeedbackModel objects for Dagger: get() takes an ApiService from the stored provider
 * and passes it to newInstance, which calls the model's constructor.
 */
package com.galtalia.app.newfeature.more.helpandfeelback.sendfeedback;

import com.galtalia.app.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendFeedbackModel_Factory implements Factory<SendFeedbackModel> {
  private final Provider<ApiService> apiServiceProvider;

  public SendFeedbackModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SendFeedbackModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static SendFeedbackModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SendFeedbackModel_Factory(apiServiceProvider);
  }

  /**
   * Static, so callers already holding an ApiService can build the model without a provider.
   */
  public static SendFeedbackModel newInstance(ApiService apiService) {
    return new SendFeedbackModel(apiService);
  }
}
