/*
 * Injects the analytics field declared on the base presenter into an existing
 * ReasonVisitTypePresenter. It uses the same helper as ReasonVisitTypePresenter_Factory.get, so
 * presenters not built by that factory can still receive the field. The provider is read again on
 * each injectMembers call.
 */
package com.galtalia.app.newfeature.reasonforvisit;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReasonVisitTypePresenter_MembersInjector
    implements MembersInjector<ReasonVisitTypePresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public ReasonVisitTypePresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<ReasonVisitTypePresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new ReasonVisitTypePresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(ReasonVisitTypePresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
