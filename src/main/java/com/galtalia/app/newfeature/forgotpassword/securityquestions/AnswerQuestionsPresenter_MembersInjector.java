/*
 * Sets the analytics field that AnswerQuestionsPresenter inherits from BasePresenter on an
 * instance that already exists. The factory does the same step itself right after construction.
 */
package com.galtalia.app.newfeature.forgotpassword.securityquestions;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerQuestionsPresenter_MembersInjector implements MembersInjector<AnswerQuestionsPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public AnswerQuestionsPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<AnswerQuestionsPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new AnswerQuestionsPresenter_MembersInjector(mAnalyticsProvider);
  }

  /**
   * Fetches a value from the provider on every call.
   */
  @Override
  public void injectMembers(AnswerQuestionsPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
