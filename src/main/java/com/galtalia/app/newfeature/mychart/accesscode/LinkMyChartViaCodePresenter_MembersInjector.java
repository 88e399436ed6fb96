/*
 * Sets the two injectable fields of a LinkMyChartViaCodePresenter that was constructed elsewhere.
 * Analytics goes through the base presenter's setter and the preference helper through this
 * class's own. injectMembers calls each provider's get() once per call. The static
 * injectMGeneralPreferenceHelper is also called by LinkMyChartViaCodePresenter_Factory right after
 * it constructs a presenter, without building this injector.
 */
package com.galtalia.app.newfeature.mychart.accesscode;

import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LinkMyChartViaCodePresenter_MembersInjector implements MembersInjector<LinkMyChartViaCodePresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  public LinkMyChartViaCodePresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
  }

  public static MembersInjector<LinkMyChartViaCodePresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    return new LinkMyChartViaCodePresenter_MembersInjector(mAnalyticsProvider, mGeneralPreferenceHelperProvider);
  }

  @Override
  public void injectMembers(LinkMyChartViaCodePresenter instance) {
      // The base field is written before the subclass field; the two writes do not depend on each
      // other, so the order matters only when a get() throws.
      BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
      injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
  }

  /**
   * Assigns the field directly from outside the presenter class, which requires
   * mGeneralPreferenceHelper to be non-private; a null argument is stored as is.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.mychart.accesscode.LinkMyChartViaCodePresenter.mGeneralPreferenceHelper")
  public static void injectMGeneralPreferenceHelper(LinkMyChartViaCodePresenter instance,
      GeneralPreferenceHelper mGeneralPreferenceHelper) {
    instance.mGeneralPreferenceHelper = mGeneralPreferenceHelper;
  }
}
