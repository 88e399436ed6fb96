/*
 * Fills the injectable fields of a LinkViaExperianActivity from four providers held since
 * construction. Each injectMembers call pulls one value from every provider. It stores the three
 * base-activity values through BaseActivity_MembersInjector before setting the activity's own
 * presenter field.
 */
package com.galtalia.app.newfeature.mychart.linkviaexperian;

import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.mychart.linkviassn.LinkMyChartViaSSNPresenter;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LinkViaExperianActivity_MembersInjector implements MembersInjector<LinkViaExperianActivity> {
  /**
   * Providers are only held here. Nothing is obtained from them until injectMembers runs, so
   * building this injector creates no dependency.
   */
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<LinkMyChartViaSSNPresenter> mPresenterProvider;

  public LinkViaExperianActivity_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider, Provider<LinkMyChartViaSSNPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LinkViaExperianActivity> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider, Provider<LinkMyChartViaSSNPresenter> mPresenterProvider) {
    return new LinkViaExperianActivity_MembersInjector(mAnalyticsProvider, mGeneralPreferenceHelperProvider, mRxBusProvider, mPresenterProvider);
  }

  /**
   * Calls get on each provider once per call, so injecting the same activity twice may hand it new
   * objects where a binding is unscoped.
   */
  @Override
  public void injectMembers(LinkViaExperianActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which needs mPresenter to be visible from this package; a private
   * field would not compile. The value is typed as LinkMyChartViaSSNPresenter, matching the field
   * declared on the activity.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.mychart.linkviaexperian.LinkViaExperianActivity.mPresenter")
  public static void injectMPresenter(LinkViaExperianActivity instance,
      LinkMyChartViaSSNPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
