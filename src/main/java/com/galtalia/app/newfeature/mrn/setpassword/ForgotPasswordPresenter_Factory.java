/*
 * Creates ForgotPasswordPresenter instances for injection. Each get call builds a new presenter
 * from a model supplied by the provider, then sets the base-class analytics field on it.
 * newInstance only calls the constructor, and create just wraps the two providers.
 */
package com.galtalia.app.newfeature.mrn.setpassword;

import com.galtalia.app.feature.signin.forgotpassword.ForgotPasswordModel;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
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
    // The presenter is constructed first and has its field injected afterwards, so the constructor
    // cannot use analytics.
    ForgotPasswordPresenter instance = newInstance(mForgotPasswordModelProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static ForgotPasswordPresenter_Factory create(
      Provider<ForgotPasswordModel> mForgotPasswordModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new ForgotPasswordPresenter_Factory(mForgotPasswordModelProvider, mAnalyticsProvider);
  }

  public static ForgotPasswordPresenter newInstance(ForgotPasswordModel model) {
    return new ForgotPasswordPresenter(model);
  }
}
