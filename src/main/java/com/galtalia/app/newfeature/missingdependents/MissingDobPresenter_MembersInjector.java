/*
 * Sets the analytics field on a presenter that already exists, using the same call that
 * MissingDobPresenter_Factory.get makes after the constructor runs. Each injectMembers call takes
 * one value from the provider.
 */
package com.galtalia.app.newfeature.missingdependents;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MissingDobPresenter_MembersInjector
    implements MembersInjector<MissingDobPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public MissingDobPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<MissingDobPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new MissingDobPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(MissingDobPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
