/*
 * Builds AnswerQuestionsPresenter for Dagger. get() constructs it through the constructor with a
 * ForgotPasswordModel, then sets the analytics field declared on BasePresenter. Each get() call
 * makes a new presenter, so any sharing depends on scoping outside this class.
 */
package com.galtalia.app.newfeature.forgotpassword.securityquestions;

import com.galtalia.app.feature.signin.forgotpassword.ForgotPasswordModel;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerQuestionsPresenter_Factory implements Factory<AnswerQuestionsPresenter> {
  private final Provider<ForgotPasswordModel> mAnswerQuestionModelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public AnswerQuestionsPresenter_Factory(
      Provider<ForgotPasswordModel> mAnswerQuestionModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnswerQuestionModelProvider = mAnswerQuestionModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public AnswerQuestionsPresenter get() {
    // Constructor injection comes first and field injection second, so the analytics field is not
    // yet set while the constructor runs.
    AnswerQuestionsPresenter instance = newInstance(mAnswerQuestionModelProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static AnswerQuestionsPresenter_Factory create(
      Provider<ForgotPasswordModel> mAnswerQuestionModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new AnswerQuestionsPresenter_Factory(mAnswerQuestionModelProvider, mAnalyticsProvider);
  }

  /**
   * The only place the constructor is called; it can be used without any providers.
   */
  public static AnswerQuestionsPresenter newInstance(ForgotPasswordModel forgotPassModel) {
    return new AnswerQuestionsPresenter(forgotPassModel);
  }
}
