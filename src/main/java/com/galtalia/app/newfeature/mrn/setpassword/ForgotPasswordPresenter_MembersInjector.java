/*
 * Sets only the base-class analytics field on a presenter that already exists. It pulls a value
 * from the provider on every injectMembers call.
 */
package com.galtalia.app.newfeature.mrn.setpassword;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPasswordPresenter_MembersInjector implements MembersInjector<ForgotPasswordPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public ForgotPasswordPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<ForgotPasswordPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new ForgotPasswordPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
