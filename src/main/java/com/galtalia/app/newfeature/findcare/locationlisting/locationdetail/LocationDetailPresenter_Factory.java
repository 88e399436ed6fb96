/*
 * Builds a LocationDetailPresenter in two stages: the constructor receives the preference helper
 * and location list model, then the analytics and RxBus fields are set afterward. The field step
 * reuses the static setters of BasePresenter_MembersInjector and
 * LocationDetailPresenter_MembersInjector rather than holding injector instances. get() constructs
 * a new presenter on every call.
 */
package com.galtalia.app.newfeature.findcare.locationlisting.locationdetail;

import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.newfeature.findcare.locationlisting.LocationListModel;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationDetailPresenter_Factory implements Factory<LocationDetailPresenter> {
  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<LocationListModel> mLocationModelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBusProvider;

  public LocationDetailPresenter_Factory(
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<LocationListModel> mLocationModelProvider, Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBusProvider) {
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mLocationModelProvider = mLocationModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBusProvider = mRxBusProvider;
  }

  @Override
  public LocationDetailPresenter get() {
    // Only two of the four providers feed the constructor; the other two are used for fields after
    // it returns.
    LocationDetailPresenter instance = newInstance(mGeneralPreferenceHelperProvider.get(), mLocationModelProvider.get());
    // Fields are assigned only after construction, so the presenter's constructor cannot yet use
    // mAnalytics or mRxBus.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    LocationDetailPresenter_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());
    return instance;
  }

  public static LocationDetailPresenter_Factory create(
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<LocationListModel> mLocationModelProvider, Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBusProvider) {
    return new LocationDetailPresenter_Factory(mGeneralPreferenceHelperProvider, mLocationModelProvider, mAnalyticsProvider, mRxBusProvider);
  }

  /**
   * Performs the constructor call alone, leaving both injected fields unset, unlike get().
   */
  public static LocationDetailPresenter newInstance(GeneralPreferenceHelper mGeneralPreferenceHelper,
      LocationListModel mLocationModel) {
    return new LocationDetailPresenter(mGeneralPreferenceHelper, mLocationModel);
  }
}
