/*
 * Builds FindDoctorPresenter instances for Dagger. get passes a location filters model, a
 * find-doctor model and an ApiModels value to the constructor through newInstance, then sets the
 * analytics field through the BasePresenter injector. Every call asks all four providers again and
 * returns a new presenter, so the location filters and doctor models it receives are new or shared
 * depending on their own bindings.
 */
package com.galtalia.app.newfeature.findcare.search.doctorsearch;

import com.galtalia.app.api2.ApiModels;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.newfeature.findcare.search.filters.LocationFiltersModel;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindDoctorPresenter_Factory implements Factory<FindDoctorPresenter> {
  private final Provider<LocationFiltersModel> mLocationFiltersModelProvider;

  private final Provider<FindDoctorModel> mFindDoctorModelProvider;

  private final Provider<ApiModels> apiModelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public FindDoctorPresenter_Factory(
      Provider<LocationFiltersModel> mLocationFiltersModelProvider,
      Provider<FindDoctorModel> mFindDoctorModelProvider, Provider<ApiModels> apiModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mLocationFiltersModelProvider = mLocationFiltersModelProvider;
    this.mFindDoctorModelProvider = mFindDoctorModelProvider;
    this.apiModelProvider = apiModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  /**
   * The constructor runs first and the analytics field is injected afterwards, so the
   * FindDoctorPresenter constructor cannot use analytics.
   */
  @Override
  public FindDoctorPresenter get() {
    FindDoctorPresenter instance = newInstance(mLocationFiltersModelProvider.get(), mFindDoctorModelProvider.get(), apiModelProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static FindDoctorPresenter_Factory create(
      Provider<LocationFiltersModel> mLocationFiltersModelProvider,
      Provider<FindDoctorModel> mFindDoctorModelProvider, Provider<ApiModels> apiModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new FindDoctorPresenter_Factory(mLocationFiltersModelProvider, mFindDoctorModelProvider, apiModelProvider, mAnalyticsProvider);
  }

  /**
   * Constructor-only path: the returned presenter has no analytics value until
   * BasePresenter_MembersInjector.injectMAnalytics or FindDoctorPresenter_MembersInjector sets it.
   */
  public static FindDoctorPresenter newInstance(
      LocationFiltersModel mLocationFiltersModel, FindDoctorModel mFindDoctorModel,
      ApiModels apiModels) {
    return new FindDoctorPresenter(mLocationFiltersModel, mFindDoctorModel, apiModels);
  }
}
