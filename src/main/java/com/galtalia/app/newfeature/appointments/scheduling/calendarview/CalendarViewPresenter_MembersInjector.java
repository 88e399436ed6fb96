/*
 * Sets the inherited analytics field on an existing CalendarViewPresenter by delegating to
 * BasePresenter_MembersInjector. It is the same step the factory performs right after
 * construction.
 */
package com.galtalia.app.newfeature.appointments.scheduling.calendarview;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarViewPresenter_MembersInjector
    implements MembersInjector<CalendarViewPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public CalendarViewPresenter_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<CalendarViewPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new CalendarViewPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(CalendarViewPresenter instance) {
    // A fresh provider lookup happens on every call, so a second injection overwrites the first
    // analytics reference.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
