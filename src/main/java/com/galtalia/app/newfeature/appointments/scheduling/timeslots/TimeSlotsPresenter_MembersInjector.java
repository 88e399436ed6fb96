/*
 * Sets the analytics member of an already built TimeSlotsPresenter, for instances not made by
 * TimeSlotsPresenter_Factory. Its two constructor dependencies are not touched here.
 */
package com.galtalia.app.newfeature.appointments.scheduling.timeslots;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeSlotsPresenter_MembersInjector implements MembersInjector<TimeSlotsPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public TimeSlotsPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<TimeSlotsPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new TimeSlotsPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(TimeSlotsPresenter instance) {
    // Reads the Provider on every call, so injecting the same presenter twice replaces analytics
    // with the Provider's next result.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
