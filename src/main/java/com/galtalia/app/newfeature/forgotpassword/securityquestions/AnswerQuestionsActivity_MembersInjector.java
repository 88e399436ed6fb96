/*
 * Fills the injectable fields of AnswerQuestionsActivity for Dagger. The three fields declared on
 * BaseActivity are set through BaseActivity_MembersInjector, then the activity's own mPresenter is
 * set. Every injectMembers call asks each provider for a value, so whether the activity shares an
 * instance with other objects depends on how each provider is scoped.
 */
package com.galtalia.app.newfeature.forgotpassword.securityquestions;

import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AnswerQuestionsActivity_MembersInjector implements MembersInjector<AnswerQuestionsActivity> {
  /**
   * Providers are stored instead of values, so each injection fetches whatever its provider
   * returns at that moment.
   */
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<AnswerQuestionsPresenter> mPresenterProvider;

  public AnswerQuestionsActivity_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider, Provider<AnswerQuestionsPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AnswerQuestionsActivity> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider, Provider<AnswerQuestionsPresenter> mPresenterProvider) {
    return new AnswerQuestionsActivity_MembersInjector(mAnalyticsProvider, mGeneralPreferenceHelperProvider, mRxBusProvider, mPresenterProvider);
  }

  /**
   * The base-class fields are set before mPresenter. The activity must not use the presenter until
   * this has run, because the field is null before then.
   */
  @Override
  public void injectMembers(AnswerQuestionsActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so the field can be assigned directly without an injector instance; the annotation
   * names the exact field it targets.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.forgotpassword.securityquestions.AnswerQuestionsActivity.mPresenter")
  public static void injectMPresenter(AnswerQuestionsActivity instance,
      AnswerQuestionsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
