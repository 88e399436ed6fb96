/*
 * Creates ReasonVisitTypePresenter objects in two steps. First the presenter is constructed with a
 * ReasonVisitTypeModel. Then the analytics field declared on the base presenter is set. Every get
 * call requests a model and builds a new presenter.
 */
package com.galtalia.app.newfeature.reasonforvisit;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReasonVisitTypePresenter_Factory
    implements Factory<ReasonVisitTypePresenter> {
  private final Provider<ReasonVisitTypeModel> mReasonVisitTypeModelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public ReasonVisitTypePresenter_Factory(
      Provider<ReasonVisitTypeModel> mReasonVisitTypeModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mReasonVisitTypeModelProvider = mReasonVisitTypeModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public ReasonVisitTypePresenter get() {
    // Analytics is assigned only after the constructor returns, so the constructor cannot use it.
    ReasonVisitTypePresenter instance = newInstance(mReasonVisitTypeModelProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static ReasonVisitTypePresenter_Factory create(
      Provider<ReasonVisitTypeModel> mReasonVisitTypeModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new ReasonVisitTypePresenter_Factory(mReasonVisitTypeModelProvider, mAnalyticsProvider);
  }

  /**
   * Builds a presenter without the analytics field. Callers that use only this method must inject
   * that field themselves, for example through ReasonVisitTypePresenter_MembersInjector.
   */
  public static ReasonVisitTypePresenter newInstance(
      ReasonVisitTypeModel mReasonVisitTypeModel) {
    return new ReasonVisitTypePresenter(mReasonVisitTypeModel);
  }
}
