/*
 * Sets the analytics field declared on BasePresenter on an existing FindLocationPresenter, using
 * the shared BasePresenter helper. It builds nothing itself: create() only wraps the provider, and
 * each injectMembers call fetches a value from it again.
 */
package com.galtalia.app.newfeature.findcare.search.locationsearch;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindLocationPresenter_MembersInjector implements MembersInjector<FindLocationPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public FindLocationPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<FindLocationPresenter> create(Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new FindLocationPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(FindLocationPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
