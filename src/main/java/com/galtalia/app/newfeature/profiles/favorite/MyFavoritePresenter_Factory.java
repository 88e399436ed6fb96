/*
 * Creates MyFavoritePresenter instances for Dagger from four constructor dependencies: a
 * doctor-details model, the ApiModels object, a location-list model and the event bus. It then
 * assigns the analytics field inherited from the presenter base class. The providers are stored at
 * construction and queried only inside get, so building the factory builds no dependency.
 */
package com.galtalia.app.newfeature.profiles.favorite;

import com.galtalia.app.api2.ApiModels;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.newfeature.findcare.doctordetails.DoctorDetailsModel;
import com.galtalia.app.newfeature.findcare.locationlisting.LocationListModel;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFavoritePresenter_Factory implements Factory<MyFavoritePresenter> {
  private final Provider<DoctorDetailsModel> doctorDetailsModelProvider;

  private final Provider<ApiModels> apiModelsProvider;

  private final Provider<LocationListModel> locationModelProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public MyFavoritePresenter_Factory(Provider<DoctorDetailsModel> doctorDetailsModelProvider,
      Provider<ApiModels> apiModelsProvider, Provider<LocationListModel> locationModelProvider,
      Provider<RxBus> rxBusProvider, Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.doctorDetailsModelProvider = doctorDetailsModelProvider;
    this.apiModelsProvider = apiModelsProvider;
    this.locationModelProvider = locationModelProvider;
    this.rxBusProvider = rxBusProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public MyFavoritePresenter get() {
    // All four constructor dependencies are fetched before the presenter exists. Analytics is
    // fetched only afterwards, because it is a base-class field rather than a constructor
    // argument.
    MyFavoritePresenter instance = newInstance(doctorDetailsModelProvider.get(), apiModelsProvider.get(), locationModelProvider.get(), rxBusProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static MyFavoritePresenter_Factory create(
      Provider<DoctorDetailsModel> doctorDetailsModelProvider, Provider<ApiModels> apiModelsProvider,
      Provider<LocationListModel> locationModelProvider, Provider<RxBus> rxBusProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new MyFavoritePresenter_Factory(doctorDetailsModelProvider, apiModelsProvider, locationModelProvider, rxBusProvider, mAnalyticsProvider);
  }

  /**
   * Builds the presenter without setting analytics; get is the path that also fills that field.
   */
  public static MyFavoritePresenter newInstance(DoctorDetailsModel doctorDetailsModel,
      ApiModels apiModels, LocationListModel locationModel, RxBus rxBus) {
    return new MyFavoritePresenter(doctorDetailsModel, apiModels, locationModel, rxBus);
  }
}
