/*
 * Sets only the analytics field inherited from BasePresenter on an existing
 * PostVisitSummaryPresenter, pulling a fresh value from the stored provider on every injectMembers
 * call. The model passed to the constructor is not touched.
 */
package com.galtalia.app.newfeature.findcare.amwell.postvisitsummary;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostVisitSummaryPresenter_MembersInjector implements MembersInjector<PostVisitSummaryPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public PostVisitSummaryPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<PostVisitSummaryPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new PostVisitSummaryPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(PostVisitSummaryPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
