/*
 * Sets the analytics field that ResetPasswordPresenter inherits from BasePresenter on an existing
 * instance, asking the provider anew on each injectMembers call.
 */
package com.galtalia.app.newfeature.forgotpassword.resetpassword;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordPresenter_MembersInjector
    implements MembersInjector<ResetPasswordPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public ResetPasswordPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<ResetPasswordPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new ResetPasswordPresenter_MembersInjector(mAnalyticsProvider);
  }

  /**
   * Performs the same field write that ResetPasswordPresenter_Factory.get does after construction.
   */
  @Override
  public void injectMembers(ResetPasswordPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
