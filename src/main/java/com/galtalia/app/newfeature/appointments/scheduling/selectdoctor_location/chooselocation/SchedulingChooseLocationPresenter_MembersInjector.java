/*
 * Injects the analytics field that SchedulingChooseLocationPresenter inherits, by delegating to
 * BasePresenter_MembersInjector. Each injectMembers call takes a fresh value from the provider.
 */
package com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.chooselocation;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchedulingChooseLocationPresenter_MembersInjector implements MembersInjector<SchedulingChooseLocationPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public SchedulingChooseLocationPresenter_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<SchedulingChooseLocationPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new SchedulingChooseLocationPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(SchedulingChooseLocationPresenter instance) {
    // Mirrors the injection step in the presenter factory's get(), for presenters constructed
    // elsewhere.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
