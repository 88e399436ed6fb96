/*
 * Fills the injectable fields of a LinkViaProxyActivity from five providers. Analytics,
 * preferences and the base RxBus go to base-activity fields through BaseActivity_MembersInjector.
 * The presenter and a second bus, myRxBus, go to fields on the activity itself. Two separate RxBus
 * providers are kept, so the activity holds two bus references that are the same object only if
 * both providers return it.
 */
package com.galtalia.app.newfeature.mychart.proxy;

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
public final class LinkViaProxyActivity_MembersInjector implements MembersInjector<LinkViaProxyActivity> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<LinkViaProxyPresenter> mPresenterProvider;

  // Kept apart from mRxBusProvider although both supply RxBus. The constructor and create() take
  // it last, and because the two parameters share a type, swapping them would still compile.
  private final Provider<RxBus> myRxBusProvider;

  public LinkViaProxyActivity_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider, Provider<LinkViaProxyPresenter> mPresenterProvider,
      Provider<RxBus> myRxBusProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.myRxBusProvider = myRxBusProvider;
  }

  public static MembersInjector<LinkViaProxyActivity> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider, Provider<LinkViaProxyPresenter> mPresenterProvider,
      Provider<RxBus> myRxBusProvider) {
    return new LinkViaProxyActivity_MembersInjector(mAnalyticsProvider, mGeneralPreferenceHelperProvider, mRxBusProvider, mPresenterProvider, myRxBusProvider);
  }

  @Override
  public void injectMembers(LinkViaProxyActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the base fields and the presenter, so a provider that throws earlier leaves
    // myRxBus unset.
    injectMyRxBus(instance, myRxBusProvider.get());
  }

  @InjectedFieldSignature("com.galtalia.app.newfeature.mychart.proxy.LinkViaProxyActivity.mPresenter")
  public static void injectMPresenter(LinkViaProxyActivity instance,
      LinkViaProxyPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  // Writes only the subclass field; the base bus set by injectMRxBus is left as it was.
  @InjectedFieldSignature("com.galtalia.app.newfeature.mychart.proxy.LinkViaProxyActivity.myRxBus")
  public static void injectMyRxBus(LinkViaProxyActivity instance, RxBus myRxBus) {
    instance.myRxBus = myRxBus;
  }
}
