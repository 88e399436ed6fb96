/*
 * Sets the four injected fields of an AbstractLocationActivity from the four providers it holds.
 * Dagger builds it through create and calls injectMembers once the activity exists, before the
 * fields are used. Each call asks every provider for a value, so whether the same object comes
 * back depends on how that provider is scoped. The static injectMLocationService writes the one
 * field this class adds and can be called on its own.
 */
package com.galtalia.app.baseui;

import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;
import com.galtalia.app.util.LocationService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the injected fields of AbstractLocationActivity, the three of BaseActivity first.
 */
public final class AbstractLocationActivity_MembersInjector implements MembersInjector<AbstractLocationActivity> {
  /**
   * Providers for the fields declared on BaseActivity; their values are written through
   * BaseActivity's own injector.
   */
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<LocationService> mLocationServiceProvider;

  public AbstractLocationActivity_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider, Provider<LocationService> mLocationServiceProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.mLocationServiceProvider = mLocationServiceProvider;
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static MembersInjector<AbstractLocationActivity> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider, Provider<LocationService> mLocationServiceProvider) {
    return new AbstractLocationActivity_MembersInjector(mAnalyticsProvider, mGeneralPreferenceHelperProvider, mRxBusProvider, mLocationServiceProvider);
  }

  @Override
  public void injectMembers(AbstractLocationActivity instance) {
    // Each get() runs here, at injection time, not when the constructor stored the provider.
    BaseActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());
    injectMLocationService(instance, mLocationServiceProvider.get());
  }

  @InjectedFieldSignature("com.galtalia.app.baseui.AbstractLocationActivity.mLocationService")
  public static void injectMLocationService(AbstractLocationActivity instance,
      LocationService mLocationService) {
    // A direct field write, so mLocationService must not be private to its class.
    instance.mLocationService = mLocationService;
  }
}
