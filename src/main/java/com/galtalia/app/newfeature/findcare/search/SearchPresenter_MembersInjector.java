/*
 * Sets the analytics field on an existing SearchPresenter, using the same BasePresenter injector
 * call that SearchPresenter_Factory.get makes after construction.
 */
package com.galtalia.app.newfeature.findcare.search;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public SearchPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<SearchPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new SearchPresenter_MembersInjector(mAnalyticsProvider);
  }

  /**
   * Takes a fresh value from the provider on each call, so calling this on a presenter the factory
   * already built replaces its analytics value.
   */
  @Override
  public void injectMembers(SearchPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
