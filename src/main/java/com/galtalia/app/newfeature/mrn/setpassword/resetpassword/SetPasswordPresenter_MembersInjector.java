/*
 * Fills only the analytics field SetPasswordPresenter inherits from BasePresenter, through
 * BasePresenter_MembersInjector; the constructor-supplied model and preference helper are
 * untouched.
 */
package com.galtalia.app.newfeature.mrn.setpassword.resetpassword;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordPresenter_MembersInjector implements MembersInjector<SetPasswordPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public SetPasswordPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<SetPasswordPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new SetPasswordPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(SetPasswordPresenter instance) {
    // One value is taken from the provider on each call.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());  }
}
