/*
 * Fills the injected fields of a MainActivity from four providers. injectMembers takes one value
 * from each provider per call and hands them to the static setters of BaseActivity_MembersInjector
 * and AbstractLocationActivity_MembersInjector, so the activity's base-class fields are set
 * through those helpers and not by this class.
 */
package com.galtalia.app.newfeature;

import com.galtalia.app.baseui.AbstractLocationActivity_MembersInjector;
import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;
import com.galtalia.app.util.LocationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<LocationService> mLocationServiceProvider;

  /**
   * Only stores the providers. No provider is asked for a value until injectMembers runs.
   */
  public MainActivity_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider, Provider<LocationService> mLocationServiceProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.mLocationServiceProvider = mLocationServiceProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returning the result typed as a plain
   * MembersInjector.
   */
  public static MembersInjector<MainActivity> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider, Provider<LocationService> mLocationServiceProvider) {
    return new MainActivity_MembersInjector(
        mAnalyticsProvider,
        mGeneralPreferenceHelperProvider,
        mRxBusProvider,
        mLocationServiceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The three BaseActivity fields are set first, then the location service. Each get() is called
    // once per injectMembers call, so whether the activity shares an instance with others depends
    // on how the provider is bound.
    BaseActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(
        instance, mGeneralPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());
    AbstractLocationActivity_MembersInjector.injectMLocationService(
        instance, mLocationServiceProvider.get());
  }
}
