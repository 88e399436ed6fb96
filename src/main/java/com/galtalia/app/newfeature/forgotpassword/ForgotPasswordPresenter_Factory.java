/*
 * Creates ForgotPasswordPresenter instances for Dagger in two steps. get() builds the presenter
 * through newInstance with a ForgotPasswordModel from its provider. It then sets the analytics
 * field inherited from BasePresenter. Nothing is kept here, so each get() call produces a new
 * presenter.
 */
package com.galtalia.app.newfeature.forgotpassword;

import com.galtalia.app.feature.signin.forgotpassword.ForgotPasswordModel;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
  private final Provider<ForgotPasswordModel> mForgotPasswordModelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public ForgotPasswordPresenter_Factory(Provider<ForgotPasswordModel> mForgotPasswordModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mForgotPasswordModelProvider = mForgotPasswordModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    ForgotPasswordPresenter instance = newInstance(mForgotPasswordModelProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static ForgotPasswordPresenter_Factory create(
      Provider<ForgotPasswordModel> mForgotPasswordModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new ForgotPasswordPresenter_Factory(mForgotPasswordModelProvider, mAnalyticsProvider);
  }

  /**
   * Only runs the constructor; the analytics field stays unset until BasePresenter_MembersInjector
   * fills it, as get() does.
   */
  public static ForgotPasswordPresenter newInstance(ForgotPasswordModel mForgotPasswordModel) {
    return new ForgotPasswordPresenter(mForgotPasswordModel);
  }
}
