/*
 * Produces LinkMyChartViaSSNPresenter objects in two stages: constructor injection with the model,
 * then field injection of analytics and preferences. The model, analytics and preference providers
 * are each queried once per get(). Every presenter is therefore built from fresh provider lookups
 * rather than cached values.
 */
package com.galtalia.app.newfeature.mychart.linkviassn;

import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkMyChartViaSSNPresenter_Factory implements Factory<LinkMyChartViaSSNPresenter> {
  private final Provider<LinkChartViaSSNModel> modelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  public LinkMyChartViaSSNPresenter_Factory(Provider<LinkChartViaSSNModel> modelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    this.modelProvider = modelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
  }

  @Override
  public LinkMyChartViaSSNPresenter get() {
    LinkMyChartViaSSNPresenter instance = newInstance(modelProvider.get());
    // These fields are set only after the constructor returns, so the constructor cannot use
    // mAnalytics or mGeneralPreferenceHelper. Analytics goes through the base presenter's setter
    // because that field is declared on the base class.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    LinkMyChartViaSSNPresenter_MembersInjector.injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
    return instance;
  }

  public static LinkMyChartViaSSNPresenter_Factory create(
      Provider<LinkChartViaSSNModel> modelProvider, Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    return new LinkMyChartViaSSNPresenter_Factory(modelProvider, mAnalyticsProvider, mGeneralPreferenceHelperProvider);
  }

  // Constructs the presenter without any field injection, so callers using this directly must set
  // both fields themselves.
  public static LinkMyChartViaSSNPresenter newInstance(LinkChartViaSSNModel model) {
    return new LinkMyChartViaSSNPresenter(model);
  }
}
