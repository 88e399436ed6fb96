/*
 * Creates SendFeedbackPresenter objects in two steps: get() builds the presenter from a
 * SendFeedbackModel supplied by one provider, then passes an AnalyticsUtil from the other provider
 * to the BasePresenter injector helper.
 */
package com.galtalia.app.newfeature.more.helpandfeelback.sendfeedback;

import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendFeedbackPresenter_Factory implements Factory<SendFeedbackPresenter> {
  private final Provider<SendFeedbackModel> sendFeedbackModelProvider;

  private final Provider<AnalyticsUtil> analyticsProvider;

  public SendFeedbackPresenter_Factory(Provider<SendFeedbackModel> sendFeedbackModelProvider,
      Provider<AnalyticsUtil> analyticsProvider) {
    this.sendFeedbackModelProvider = sendFeedbackModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SendFeedbackPresenter get() {
    // The analytics value reaches the instance only after its constructor has returned, so the
    // constructor cannot use it.
    SendFeedbackPresenter instance = newInstance(sendFeedbackModelProvider.get());
    com.galtalia.app.newbasemvp.BasePresenter_MembersInjector.injectMAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static SendFeedbackPresenter_Factory create(
      Provider<SendFeedbackModel> sendFeedbackModelProvider,
      Provider<AnalyticsUtil> analyticsProvider) {
    return new SendFeedbackPresenter_Factory(sendFeedbackModelProvider, analyticsProvider);
  }

  /**
   * Only the constructor argument is handled here; a presenter made this way gets no analytics
   * value.
   */
  public static SendFeedbackPresenter newInstance(SendFeedbackModel sendFeedbackModel) {
    return new SendFeedbackPresenter(sendFeedbackModel);
  }
}
