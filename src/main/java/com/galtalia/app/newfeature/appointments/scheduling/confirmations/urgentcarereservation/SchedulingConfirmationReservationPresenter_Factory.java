/*
 * Builds SchedulingConfirmationReservationPresenter instances in two steps. The constructor
 * receives the ApiModels value, and then the analytics field declared on the base presenter is set
 * through BasePresenter_MembersInjector. get runs both steps on each call, while newInstance runs
 * only the construction step.
 */
package com.galtalia.app.newfeature.appointments.scheduling.confirmations.urgentcarereservation;

import com.galtalia.app.api2.ApiModels;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchedulingConfirmationReservationPresenter_Factory implements Factory<SchedulingConfirmationReservationPresenter> {
  private final Provider<ApiModels> mApiModelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public SchedulingConfirmationReservationPresenter_Factory(
      Provider<ApiModels> mApiModelProvider, Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mApiModelProvider = mApiModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public SchedulingConfirmationReservationPresenter get() {
    // The presenter's constructor runs before mAnalytics is assigned on the next line, so code in
    // that constructor cannot rely on the analytics field.
    SchedulingConfirmationReservationPresenter instance = newInstance(mApiModelProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static SchedulingConfirmationReservationPresenter_Factory create(
      Provider<ApiModels> mApiModelProvider, Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new SchedulingConfirmationReservationPresenter_Factory(mApiModelProvider, mAnalyticsProvider);
  }

  /**
   * Construction step alone; a presenter obtained only through this method has not had its
   * analytics field set by this class.
   */
  public static SchedulingConfirmationReservationPresenter newInstance(ApiModels mApiModel) {
    return new SchedulingConfirmationReservationPresenter(mApiModel);
  }
}
