/*
 * Sets the analytics field that OtpPresenter inherits from its base presenter on an already built
 * instance, asking the stored provider for a value on each injectMembers call. The OtpModel passed
 * to the constructor is outside its reach.
 */
package com.galtalia.app.newfeature.unlockaccount;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtpPresenter_MembersInjector implements MembersInjector<OtpPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public OtpPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<OtpPresenter> create(Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new OtpPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(OtpPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
