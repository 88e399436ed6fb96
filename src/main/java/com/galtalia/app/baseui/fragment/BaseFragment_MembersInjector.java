/*
 * Dagger members injector for BaseFragment's four injected fields, holding one provider per field.
 * Each injectMembers call fetches one value from every provider, in the order analytics, bus,
 * state utils, preferences. Each value is assigned through its own static inject method, which
 * writes the public field directly. The static methods can also be called alone to set a single
 * field, and their InjectedFieldSignature annotations name the field each one fills.
 */
package com.galtalia.app.baseui.fragment;

import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  /**
   * The providers are only stored here; nothing is fetched until injectMembers runs.
   */
  public BaseFragment_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider) {
    return new BaseFragment_MembersInjector(
        mAnalyticsProvider,
        mRxBus2Provider,
        mStateUtilsProvider,
        mGeneralPreferenceHelper2Provider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Each provider is queried once per call, and all four fields are overwritten every time.
    // Whether a provider returns a new or a shared object depends on that provider, not on this
    // class.
    injectMAnalytics(instance, mAnalyticsProvider.get());
    injectMRxBus2(instance, mRxBus2Provider.get());
    injectMStateUtils(instance, mStateUtilsProvider.get());
    injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
  }

  @InjectedFieldSignature("com.galtalia.app.baseui.fragment.BaseFragment.mAnalytics")
  public static void injectMAnalytics(BaseFragment instance, AnalyticsUtil mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }

  @InjectedFieldSignature("com.galtalia.app.baseui.fragment.BaseFragment.mRxBus2")
  public static void injectMRxBus2(BaseFragment instance, RxBus mRxBus2) {
    instance.mRxBus2 = mRxBus2;
  }

  @InjectedFieldSignature("com.galtalia.app.baseui.fragment.BaseFragment.mStateUtils")
  public static void injectMStateUtils(BaseFragment instance, StateUtils mStateUtils) {
    instance.mStateUtils = mStateUtils;
  }

  @InjectedFieldSignature("com.galtalia.app.baseui.fragment.BaseFragment.mGeneralPreferenceHelper2")
  public static void injectMGeneralPreferenceHelper2(
      BaseFragment instance, GeneralPreferenceHelper mGeneralPreferenceHelper2) {
    instance.mGeneralPreferenceHelper2 = mGeneralPreferenceHelper2;
  }
}
