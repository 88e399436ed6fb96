/*
 * Sets the analytics field declared on BasePresenter for an already-built ConfirmPinPresenter. It
 * leaves the constructor dependencies untouched and asks its provider for a value on every
 * injectMembers call.
 */
package com.galtalia.app.newfeature.more.signinoptions.setpin;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmPinPresenter_MembersInjector implements MembersInjector<ConfirmPinPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public ConfirmPinPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<ConfirmPinPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new ConfirmPinPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(ConfirmPinPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
