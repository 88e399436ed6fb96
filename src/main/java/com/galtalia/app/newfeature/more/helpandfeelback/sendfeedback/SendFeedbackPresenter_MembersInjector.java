/*
 * Sets the analytics dependency on an already built SendFeedbackPresenter: injectMembers fetches
 * one AnalyticsUtil from the stored provider and passes it to the BasePresenter injector helper,
 * the same step the presenter factory runs after construction.
 */
package com.galtalia.app.newfeature.more.helpandfeelback.sendfeedback;

import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendFeedbackPresenter_MembersInjector implements MembersInjector<SendFeedbackPresenter> {
  private final Provider<AnalyticsUtil> analyticsProvider;

  public SendFeedbackPresenter_MembersInjector(Provider<AnalyticsUtil> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SendFeedbackPresenter> create(
      Provider<AnalyticsUtil> analyticsProvider) {
    return new SendFeedbackPresenter_MembersInjector(analyticsProvider);
  }

  /**
   * Calls the provider once per invocation and touches nothing else on the presenter.
   */
  @Override
  public void injectMembers(SendFeedbackPresenter instance) {
    com.galtalia.app.newbasemvp.BasePresenter_MembersInjector.injectMAnalytics(instance, analyticsProvider.get());
  }
}
