/*
 * Sets the single injectable field of an existing FindCareRootPresenter, its inherited analytics
 * field, by delegating to BasePresenter_MembersInjector. FindCareRootPresenter_Factory performs
 * this same step itself after construction.
 */
package com.galtalia.app.newfeature.findcare.root;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindCareRootPresenter_MembersInjector implements MembersInjector<FindCareRootPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public FindCareRootPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<FindCareRootPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new FindCareRootPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(FindCareRootPresenter instance) {
    // Takes a value from the provider on every call, overwriting any analytics object already
    // present.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
