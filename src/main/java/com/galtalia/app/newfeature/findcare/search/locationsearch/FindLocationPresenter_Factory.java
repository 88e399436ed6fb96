/*
 * Builds FindLocationPresenter instances for Dagger. get() first runs the constructor with an
 * AnalyticsUtil and an ApiModels taken from their providers. It then sets the analytics field
 * inherited from BasePresenter on the finished instance. That field has its own provider, which is
 * separate from the one used for the constructor argument. Nothing is cached, so each get() call
 * asks every provider again.
 */
package com.galtalia.app.newfeature.findcare.search.locationsearch;

import com.galtalia.app.api2.ApiModels;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindLocationPresenter_Factory implements Factory<FindLocationPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<ApiModels> apiModelsProvider;

  /**
   * Feeds only the BasePresenter field. It is a separate Provider from mAnalyticsProvider, so the
   * two AnalyticsUtil values match only if their bindings make them match.
   */
  private final Provider<AnalyticsUtil> baseAnalyticsProvider;

  public FindLocationPresenter_Factory(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<ApiModels> apiModelsProvider, Provider<AnalyticsUtil> baseAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.apiModelsProvider = apiModelsProvider;
    this.baseAnalyticsProvider = baseAnalyticsProvider;
  }

  @Override
  public FindLocationPresenter get() {
    FindLocationPresenter instance = newInstance(mAnalyticsProvider.get(), apiModelsProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, baseAnalyticsProvider.get());
    return instance;
  }

  public static FindLocationPresenter_Factory create(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<ApiModels> apiModelsProvider,
      Provider<AnalyticsUtil> baseAnalyticsProvider) {
    return new FindLocationPresenter_Factory(mAnalyticsProvider, apiModelsProvider, baseAnalyticsProvider);
  }

  /**
   * Only runs the constructor. A caller using this directly gets a presenter whose base analytics
   * field is still unset.
   */
  public static FindLocationPresenter newInstance(AnalyticsUtil mAnalytics, ApiModels apiModels) {
    return new FindLocationPresenter(mAnalytics, apiModels);
  }
}
