/*
 * Creates MRNContactInfoPresenter objects. One ApiModels value from apiModels1Provider goes into
 * the constructor, and the analytics helper is set afterwards through
 * BasePresenter_MembersInjector.
 */
package com.galtalia.app.newfeature.mrn.createaccount.steptwo;

import com.galtalia.app.api2.ApiModels;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MRNContactInfoPresenter_Factory implements Factory<MRNContactInfoPresenter> {
  private final Provider<ApiModels> apiModels1Provider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public MRNContactInfoPresenter_Factory(Provider<ApiModels> apiModels1Provider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.apiModels1Provider = apiModels1Provider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public MRNContactInfoPresenter get() {
    // Each get builds a fresh presenter and draws one value from each provider; the analytics
    // helper is not yet set while the constructor runs.
    MRNContactInfoPresenter instance = newInstance(apiModels1Provider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static MRNContactInfoPresenter_Factory create(Provider<ApiModels> apiModels1Provider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new MRNContactInfoPresenter_Factory(apiModels1Provider, mAnalyticsProvider);
  }

  /**
   * Constructor-only path; the caller must inject mAnalytics afterwards.
   */
  public static MRNContactInfoPresenter newInstance(ApiModels apiModels1) {
    return new MRNContactInfoPresenter(apiModels1);
  }
}
