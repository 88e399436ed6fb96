/*
 * Applies the single field injection that a RequestAppointmentPresenter needs after construction.
 * It sets the inherited AnalyticsUtil from the stored provider through
 * BasePresenter_MembersInjector.
 */
package com.galtalia.app.newfeature.appointments.scheduling.requestappointment;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestAppointmentPresenter_MembersInjector implements MembersInjector<RequestAppointmentPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public RequestAppointmentPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<RequestAppointmentPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new RequestAppointmentPresenter_MembersInjector(mAnalyticsProvider);
  }

  /**
   * Leaves the SchedulingOptionsListModel alone; that value reaches the presenter only through its
   * constructor, as RequestAppointmentPresenter_Factory shows.
   */
  @Override
  public void injectMembers(RequestAppointmentPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
