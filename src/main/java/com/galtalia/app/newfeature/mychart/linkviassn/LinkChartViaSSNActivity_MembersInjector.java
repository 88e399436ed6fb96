/*
 * Fills the injectable fields of a LinkChartViaSSNActivity from four providers, one per
 * dependency. Analytics, preferences and the RxBus go to fields declared on the base activity, set
 * through BaseActivity_MembersInjector's static setters. The presenter goes to the activity's own
 * mPresenter field through injectMPresenter. Each provider is held from construction and asked for
 * a value once per injectMembers call. Whether activities share instances therefore depends on how
 * each provider is scoped.
 */
package com.galtalia.app.newfeature.mychart.linkviassn;

import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkChartViaSSNActivity_MembersInjector implements MembersInjector<LinkChartViaSSNActivity> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<LinkMyChartViaSSNPresenter> mPresenterProvider;

  public LinkChartViaSSNActivity_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<LinkMyChartViaSSNPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LinkChartViaSSNActivity> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider, Provider<LinkMyChartViaSSNPresenter> mPresenterProvider) {
    return new LinkChartViaSSNActivity_MembersInjector(mAnalyticsProvider, mGeneralPreferenceHelperProvider, mRxBusProvider, mPresenterProvider);
  }

  // Base-activity fields are set before the subclass's presenter. Each get() runs at injection
  // time, so a provider that throws stops the sequence and leaves every later field unset.
  @Override
  public void injectMembers(LinkChartViaSSNActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  // Public and static so a factory or another injector can set the field without building this
  // injector, as the presenter factories in this package do with their own injectors. The
  // annotation records the fully qualified field being written.
  @InjectedFieldSignature("com.galtalia.app.newfeature.mychart.linkviassn.LinkChartViaSSNActivity.mPresenter")
  public static void injectMPresenter(LinkChartViaSSNActivity instance,
      LinkMyChartViaSSNPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
