/*
 * Builds ResetPasswordPresenter instances for injection: get() constructs one through the public
 * constructor with a model and a preference helper, then sets the analytics field inherited from
 * BasePresenter. Nothing is cached here, so each get() yields a new presenter and draws fresh
 * values from all three providers.
 */
package com.galtalia.app.newfeature.forgotpassword.resetpassword;

import com.galtalia.app.feature.signin.forgotpassword.ForgotPasswordModel;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordPresenter_Factory
    implements Factory<ResetPasswordPresenter> {
  private final Provider<ForgotPasswordModel> mResetPasswordModelProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public ResetPasswordPresenter_Factory(
      Provider<ForgotPasswordModel> mResetPasswordModelProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mResetPasswordModelProvider = mResetPasswordModelProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  /**
   * Constructor arguments come first; the inherited analytics field is filled afterwards, so it is
   * unset while the constructor runs.
   */
  @Override
  public ResetPasswordPresenter get() {
    ResetPasswordPresenter instance =
        newInstance(mResetPasswordModelProvider.get(), mGeneralPreferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static ResetPasswordPresenter_Factory create(
      Provider<ForgotPasswordModel> mResetPasswordModelProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new ResetPasswordPresenter_Factory(mResetPasswordModelProvider,
        mGeneralPreferenceHelperProvider,
        mAnalyticsProvider);
  }

  /**
   * Plain construction without the analytics field; callers of this alone must inject that field
   * themselves.
   */
  public static ResetPasswordPresenter newInstance(ForgotPasswordModel mResetPasswordModel,
      GeneralPreferenceHelper mGeneralPreferenceHelper) {
    return new ResetPasswordPresenter(mResetPasswordModel, mGeneralPreferenceHelper);
  }
}
