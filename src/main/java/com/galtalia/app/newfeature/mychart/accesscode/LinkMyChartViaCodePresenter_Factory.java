/*
 * Builds a LinkMyChartViaCodePresenter in two stages: first a constructor call with a model, then
 * the analytics and preference-helper fields. get() resolves the model provider first, so if that
 * throws, no presenter is created. The two fields are then set through the base presenter's static
 * setter and the presenter's own members-injector setter.
 */
package com.galtalia.app.newfeature.mychart.accesscode;

import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkMyChartViaCodePresenter_Factory implements Factory<LinkMyChartViaCodePresenter> {
  private final Provider<LinkChartViaCodeModel> modelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  public LinkMyChartViaCodePresenter_Factory(Provider<LinkChartViaCodeModel> modelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    this.modelProvider = modelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
  }

  @Override
  public LinkMyChartViaCodePresenter get() {
    // newInstance alone returns a presenter whose analytics and preference-helper fields are still
    // unset; the next two lines fill them before the presenter is returned.
    LinkMyChartViaCodePresenter instance = newInstance(modelProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    // Reuses the setter from LinkMyChartViaCodePresenter_MembersInjector, so construction and
    // later injection both write mGeneralPreferenceHelper through the same method.
    LinkMyChartViaCodePresenter_MembersInjector.injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
    return instance;
  }

  public static LinkMyChartViaCodePresenter_Factory create(
      Provider<LinkChartViaCodeModel> modelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    return new LinkMyChartViaCodePresenter_Factory(modelProvider, mAnalyticsProvider, mGeneralPreferenceHelperProvider);
  }

  public static LinkMyChartViaCodePresenter newInstance(LinkChartViaCodeModel model) {
    return new LinkMyChartViaCodePresenter(model);
  }
}
