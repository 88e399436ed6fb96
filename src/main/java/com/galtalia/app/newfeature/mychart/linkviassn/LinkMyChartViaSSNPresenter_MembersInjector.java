/*
 * Sets the two injectable fields on an already constructed LinkMyChartViaSSNPresenter. mAnalytics
 * is declared in the base presenter and is set through BasePresenter_MembersInjector.
 * mGeneralPreferenceHelper is the presenter's own field. injectMembers repeats the field-injection
 * stage of LinkMyChartViaSSNPresenter_Factory.get(), which reuses the static setter here rather
 * than an instance of this class.
 */
package com.galtalia.app.newfeature.mychart.linkviassn;

import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkMyChartViaSSNPresenter_MembersInjector implements MembersInjector<LinkMyChartViaSSNPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  public LinkMyChartViaSSNPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
  }

  public static MembersInjector<LinkMyChartViaSSNPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    return new LinkMyChartViaSSNPresenter_MembersInjector(mAnalyticsProvider, mGeneralPreferenceHelperProvider);
  }

  // Nothing is checked for null; whatever each provider returns is stored as is. Calling this
  // twice replaces both fields with new lookups.
  @Override
  public void injectMembers(LinkMyChartViaSSNPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
  }

  // Static so the factory can set the field without constructing an injector.
  @InjectedFieldSignature("com.galtalia.app.newfeature.mychart.linkviassn.LinkMyChartViaSSNPresenter.mGeneralPreferenceHelper")
  public static void injectMGeneralPreferenceHelper(LinkMyChartViaSSNPresenter instance,
      GeneralPreferenceHelper mGeneralPreferenceHelper) {
    instance.mGeneralPreferenceHelper = mGeneralPreferenceHelper;
  }
}
