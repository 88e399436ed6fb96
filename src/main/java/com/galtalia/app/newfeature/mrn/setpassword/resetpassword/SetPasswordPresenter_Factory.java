/*
 * Dagger Factory that builds SetPasswordPresenter. get calls the @Inject constructor with the
 * model and preference helper, then sets the analytics field through
 * BasePresenter_MembersInjector. That field is injected into the base class rather than passed to
 * the constructor.
 */
package com.galtalia.app.newfeature.mrn.setpassword.resetpassword;

import com.galtalia.app.feature.signin.forgotpassword.ForgotPasswordModel;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPasswordPresenter_Factory implements Factory<SetPasswordPresenter> {
  /**
   * Providers are stored and read only when get runs, so nothing is created until a presenter is
   * requested.
   */
  private final Provider<ForgotPasswordModel> mResetPasswordModelProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public SetPasswordPresenter_Factory(Provider<ForgotPasswordModel> mResetPasswordModelProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mResetPasswordModelProvider = mResetPasswordModelProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public SetPasswordPresenter get() {
    // Each get returns a new presenter built from the values the providers return at that moment.
    SetPasswordPresenter instance = newInstance(mResetPasswordModelProvider.get(), mGeneralPreferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static SetPasswordPresenter_Factory create(
      Provider<ForgotPasswordModel> mResetPasswordModelProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new SetPasswordPresenter_Factory(mResetPasswordModelProvider, mGeneralPreferenceHelperProvider, mAnalyticsProvider);
  }

  /**
   * Plain constructor call without member injection, so the analytics field is left unset for
   * instances made this way.
   */
  public static SetPasswordPresenter newInstance(ForgotPasswordModel resetPasswordModel,
      GeneralPreferenceHelper generalPreferenceHelper) {
    return new SetPasswordPresenter(resetPasswordModel, generalPreferenceHelper);
  }
}
