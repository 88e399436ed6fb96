/*
 * Sets the single injectable field, analytics, that AmwellDependentPresenter inherits from its
 * base presenter, on an instance that already exists. It uses the same
 * BasePresenter_MembersInjector call that the presenter factory's get() makes after construction,
 * so both paths leave that field set the same way.
 */
package com.galtalia.app.newfeature.profiles.amwelldependents;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmwellDependentPresenter_MembersInjector implements MembersInjector<AmwellDependentPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public AmwellDependentPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<AmwellDependentPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new AmwellDependentPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(AmwellDependentPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
