/*
 * Fills an AbstractPermissionActivity's injected fields from three providers, reusing the setter
 * helpers of BaseActivity_MembersInjector, so the analytics, preference helper and RxBus fields
 * declared on the base activity are set the same way as for any BaseActivity.
 */
package com.galtalia.app.baseui.permissions;

import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractPermissionActivity_MembersInjector
    implements MembersInjector<AbstractPermissionActivity> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<RxBus> mRxBusProvider;

  public AbstractPermissionActivity_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
  }

  /**
   * Wraps the three providers in a new injector; none of them is queried until injectMembers runs.
   */
  public static MembersInjector<AbstractPermissionActivity> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider) {
    return new AbstractPermissionActivity_MembersInjector(
        mAnalyticsProvider, mGeneralPreferenceHelperProvider, mRxBusProvider);
  }

  @Override
  public void injectMembers(AbstractPermissionActivity instance) {
    // Each call asks every provider for a value through get(), so whether the activity receives a
    // shared or a fresh instance depends on the provider's own scoping, not on this injector.
    BaseActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(
        instance, mGeneralPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());
  }
}
