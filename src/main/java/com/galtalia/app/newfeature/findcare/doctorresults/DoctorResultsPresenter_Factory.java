/*
 * Creates DoctorResultsPresenter objects in two stages. First the constructor receives a
 * DoctorResultsModel and a LocationFiltersModel, then the AnalyticsUtil field declared on the base
 * presenter is filled. get() reads one value from each provider per call and always constructs a
 * new presenter, so building one also triggers whatever work the model providers do.
 */
package com.galtalia.app.newfeature.findcare.doctorresults;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.newfeature.findcare.search.filters.LocationFiltersModel;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoctorResultsPresenter_Factory implements Factory<DoctorResultsPresenter> {
  private final Provider<DoctorResultsModel> doctorResultsModelProvider;

  private final Provider<LocationFiltersModel> locationFiltersModelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public DoctorResultsPresenter_Factory(
      Provider<DoctorResultsModel> doctorResultsModelProvider,
      Provider<LocationFiltersModel> locationFiltersModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.doctorResultsModelProvider = doctorResultsModelProvider;
    this.locationFiltersModelProvider = locationFiltersModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public DoctorResultsPresenter get() {
    DoctorResultsPresenter instance = newInstance(doctorResultsModelProvider.get(), locationFiltersModelProvider.get());
    // Analytics is set only after the constructor returns, so the presenter's constructor cannot
    // use that field. This is the same step DoctorResultsPresenter_MembersInjector performs on an
    // existing presenter.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static DoctorResultsPresenter_Factory create(
      Provider<DoctorResultsModel> doctorResultsModelProvider,
      Provider<LocationFiltersModel> locationFiltersModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new DoctorResultsPresenter_Factory(doctorResultsModelProvider, locationFiltersModelProvider, mAnalyticsProvider);
  }

  public static DoctorResultsPresenter newInstance(DoctorResultsModel doctorResultsModel,
      LocationFiltersModel locationFiltersModel) {
    return new DoctorResultsPresenter(doctorResultsModel, locationFiltersModel);
  }
}
