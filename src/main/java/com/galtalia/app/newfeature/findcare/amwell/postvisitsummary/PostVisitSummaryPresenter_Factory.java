/*
 * Builds PostVisitSummaryPresenter objects. The model goes in through the constructor, and the
 * analytics field inherited from BasePresenter is set afterwards. A presenter from get() has both
 * set. One from newInstance alone has only the model, with analytics left unset.
 */
package com.galtalia.app.newfeature.findcare.amwell.postvisitsummary;

import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostVisitSummaryPresenter_Factory implements Factory<PostVisitSummaryPresenter> {
  private final Provider<VirtualVisitModel2> virtualVisitModelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public PostVisitSummaryPresenter_Factory(
      Provider<VirtualVisitModel2> virtualVisitModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.virtualVisitModelProvider = virtualVisitModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  /**
   * Analytics is assigned after construction, so it is not yet available inside the presenter's
   * constructor.
   */
  @Override
  public PostVisitSummaryPresenter get() {
    PostVisitSummaryPresenter instance = newInstance(virtualVisitModelProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static PostVisitSummaryPresenter_Factory create(
      Provider<VirtualVisitModel2> virtualVisitModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new PostVisitSummaryPresenter_Factory(virtualVisitModelProvider, mAnalyticsProvider);
  }

  public static PostVisitSummaryPresenter newInstance(VirtualVisitModel2 virtualVisitModel) {
    return new PostVisitSummaryPresenter(virtualVisitModel);
  }
}
