/*
 * Injects the only field-injected dependency of AmWellSignInPresenter, the analytics helper on its
 * base presenter, into an instance created elsewhere.
 */
package com.galtalia.app.newfeature.findcare.amwell.presenters;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmWellSignInPresenter_MembersInjector implements MembersInjector<AmWellSignInPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public AmWellSignInPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<AmWellSignInPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new AmWellSignInPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(AmWellSignInPresenter instance) {
    // The provider is read on each call, so repeated injection replaces the analytics value with a
    // fresh one.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
