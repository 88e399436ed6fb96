/*
 * Sets only the analytics field that a MorePresenter inherits from BasePresenter, on an existing
 * instance, taking a value from the provider each time injectMembers runs; constructor
 * dependencies are not touched.
 */
package com.galtalia.app.newfeature.more;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MorePresenter_MembersInjector implements MembersInjector<MorePresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public MorePresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<MorePresenter> create(Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new MorePresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(MorePresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
