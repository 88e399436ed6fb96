/*
 * Sets the analytics field that CompareCarePresenter inherits on a presenter that already exists.
 * Each injectMembers call takes one AnalyticsUtil from the stored provider and passes it to
 * BasePresenter_MembersInjector.injectMAnalytics.
 */
package com.galtalia.app.newfeature.comparecare;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompareCarePresenter_MembersInjector implements MembersInjector<CompareCarePresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public CompareCarePresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<CompareCarePresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new CompareCarePresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(CompareCarePresenter instance) {
    // Performs the same step that CompareCarePresenter_Factory.get runs after construction.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
