/*
 * Injects the one field it handles on an existing SchedulingConfirmationReservationPresenter, the
 * analytics helper declared on the base presenter, by delegating to BasePresenter_MembersInjector.
 * This is the same step the presenter factory's get performs after construction.
 */
package com.galtalia.app.newfeature.appointments.scheduling.confirmations.urgentcarereservation;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchedulingConfirmationReservationPresenter_MembersInjector implements MembersInjector<SchedulingConfirmationReservationPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public SchedulingConfirmationReservationPresenter_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<SchedulingConfirmationReservationPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new SchedulingConfirmationReservationPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(SchedulingConfirmationReservationPresenter instance) {
    // The provider is asked again on each call and the field is overwritten, so injecting twice
    // replaces the earlier value.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
