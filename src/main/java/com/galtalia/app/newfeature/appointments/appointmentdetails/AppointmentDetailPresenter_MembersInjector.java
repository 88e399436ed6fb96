/*
 * Sets the one injectable field the appointment detail presenter inherits, analytics, by
 * delegating to BasePresenter_MembersInjector with a new get() from the stored provider on each
 * injectMembers call.
 */
package com.galtalia.app.newfeature.appointments.appointmentdetails;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentDetailPresenter_MembersInjector implements MembersInjector<AppointmentDetailPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public AppointmentDetailPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<AppointmentDetailPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new AppointmentDetailPresenter_MembersInjector(mAnalyticsProvider);
  }

  /**
   * Performs the same step the factory's get() does after construction, for a presenter built some
   * other way.
   */
  @Override
  public void injectMembers(AppointmentDetailPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
