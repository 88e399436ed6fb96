/*
 * Fills the injectable fields of an existing LinkChartViaCodeActivity from four providers stored
 * at construction. injectMembers calls get() once on each provider per call. It passes the
 * analytics, preference-helper and bus values to the BaseActivity injector's static setters. It
 * then stores the LinkMyChartViaCodePresenter through this class's own injectMPresenter, which can
 * also be called alone to set just that field.
 */
package com.galtalia.app.newfeature.mychart.accesscode;

import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LinkChartViaCodeActivity_MembersInjector implements MembersInjector<LinkChartViaCodeActivity> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<RxBus> mRxBusProvider;

  /**
   * The only provider here whose type comes from this feature's own package; the other three match
   * the base-activity fields.
   */
  private final Provider<LinkMyChartViaCodePresenter> mPresenterProvider;

  public LinkChartViaCodeActivity_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider, Provider<RxBus> mRxBusProvider, Provider<LinkMyChartViaCodePresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LinkChartViaCodeActivity> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider, Provider<RxBus> mRxBusProvider, Provider<LinkMyChartViaCodePresenter> mPresenterProvider) {
    return new LinkChartViaCodeActivity_MembersInjector(mAnalyticsProvider, mGeneralPreferenceHelperProvider, mRxBusProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LinkChartViaCodeActivity instance) {
      // Base-activity fields are written first and the presenter last; if a get() throws, the
      // earlier fields stay set.
      BaseActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
      BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
      BaseActivity_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());
      injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the package-visible mPresenter field named in the annotation, with no null check.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.mychart.accesscode.LinkChartViaCodeActivity.mPresenter")
  public static void injectMPresenter(LinkChartViaCodeActivity instance,
      LinkMyChartViaCodePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
