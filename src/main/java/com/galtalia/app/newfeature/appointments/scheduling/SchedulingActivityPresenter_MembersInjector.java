/*
 * Sets the analytics field of a SchedulingActivityPresenter that already exists. It uses the same
 * BasePresenter_MembersInjector call as the factory's get(), so the field ends up the same
 * whichever path made the presenter.
 */
package com.galtalia.app.newfeature.appointments.scheduling;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchedulingActivityPresenter_MembersInjector
    implements MembersInjector<SchedulingActivityPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public SchedulingActivityPresenter_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<SchedulingActivityPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new SchedulingActivityPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(SchedulingActivityPresenter instance) {
    // The provider is asked again on each call, so injecting the same presenter twice replaces the
    // earlier analytics reference.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
