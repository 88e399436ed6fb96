/*
 * Sets the single injectable field that SchedulingOptionsListPresenter inherits from
 * BasePresenter, the AnalyticsUtil, by delegating to BasePresenter_MembersInjector.
 */
package com.galtalia.app.newfeature.appointments.scheduling.scheduling_options;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchedulingOptionsListPresenter_MembersInjector
    implements MembersInjector<SchedulingOptionsListPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public SchedulingOptionsListPresenter_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<SchedulingOptionsListPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new SchedulingOptionsListPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(SchedulingOptionsListPresenter instance) {
    // Only the base-class field is written here. The model is not a field injection and is handled
    // by the presenter's factory.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
