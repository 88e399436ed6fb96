/*
 * Dagger member injector for BaseActivity. It holds one provider for each injected field.
 * injectMembers asks each provider for an instance and writes it straight into the activity's
 * public field. The static inject methods set one field each, so code built for a subclass can
 * reuse them.
 */
package com.galtalia.app.baseui;

import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<RxBus> mRxBusProvider;

  public BaseActivity_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
		  Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
		  Provider<RxBus> mRxBusProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<AnalyticsUtil> mAnalyticsProvider,
	  Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
	  Provider<RxBus> mRxBusProvider) {
    return new BaseActivity_MembersInjector(mAnalyticsProvider, mGeneralPreferenceHelperProvider, mRxBusProvider);
  }

  /**
   * Fills the fields in a fixed order: analytics, then preferences, then the event bus. Each call
   * to get may build a new instance, depending on the provider's binding.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectMAnalytics(instance, mAnalyticsProvider.get());
    injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
    injectMRxBus(instance, mRxBusProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this setter writes.
   */
  @InjectedFieldSignature("com.galtalia.app.baseui.BaseActivity.mAnalytics")
  public static void injectMAnalytics(BaseActivity instance, AnalyticsUtil mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }

  @InjectedFieldSignature("com.galtalia.app.baseui.BaseActivity.mGeneralPreferenceHelper")
  public static void injectMGeneralPreferenceHelper(BaseActivity instance,
      GeneralPreferenceHelper mGeneralPreferenceHelper) {
    instance.mGeneralPreferenceHelper = mGeneralPreferenceHelper;
  }

  @InjectedFieldSignature("com.galtalia.app.baseui.BaseActivity.mRxBus")
  public static void injectMRxBus(BaseActivity instance, RxBus mRxBus) {
    instance.mRxBus = mRxBus;
  }
}
