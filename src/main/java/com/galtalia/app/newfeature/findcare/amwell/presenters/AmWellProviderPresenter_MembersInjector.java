/*
 * Sets only the analytics field inherited from BasePresenter on an existing
 * AmWellProviderPresenter, taking a value from the stored provider each time injectMembers runs.
 * The model, preference helper and StateUtils are left to the constructor.
 */
package com.galtalia.app.newfeature.findcare.amwell.presenters;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmWellProviderPresenter_MembersInjector implements MembersInjector<AmWellProviderPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public AmWellProviderPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<AmWellProviderPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new AmWellProviderPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(AmWellProviderPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
