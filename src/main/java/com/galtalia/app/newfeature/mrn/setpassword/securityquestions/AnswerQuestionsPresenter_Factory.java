/*
 * Builds AnswerQuestionsPresenter instances. get constructs one from the model provider and then
 * sets the analytics field inherited from BasePresenter. Every get call creates a new presenter.
 */
package com.galtalia.app.newfeature.mrn.setpassword.securityquestions;

import com.galtalia.app.feature.signin.forgotpassword.ForgotPasswordModel;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerQuestionsPresenter_Factory implements Factory<AnswerQuestionsPresenter> {
  private final Provider<ForgotPasswordModel> mAnswerQuestionModelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public AnswerQuestionsPresenter_Factory(Provider<ForgotPasswordModel> mAnswerQuestionModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnswerQuestionModelProvider = mAnswerQuestionModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public AnswerQuestionsPresenter get() {
    AnswerQuestionsPresenter instance = newInstance(mAnswerQuestionModelProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  /**
   * Wraps the two providers without resolving either one.
   */
  public static AnswerQuestionsPresenter_Factory create(
      Provider<ForgotPasswordModel> mAnswerQuestionModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new AnswerQuestionsPresenter_Factory(mAnswerQuestionModelProvider, mAnalyticsProvider);
  }

  /**
   * Passes only the constructor argument, so the analytics field stays unset unless it is injected
   * afterwards, as get does.
   */
  public static AnswerQuestionsPresenter newInstance(
      ForgotPasswordModel mAnswerQuestionModel) {
    return new AnswerQuestionsPresenter(mAnswerQuestionModel);
  }
}
