/*
 * Sets the analytics member on an AppointmentListPresenter that already exists. injectMembers gets
 * an AnalyticsUtil from the provider and writes it through
 * BasePresenter_MembersInjector.injectMAnalytics, the same step the factory performs after
 * construction.
 */
package com.galtalia.app.newfeature.appointments;

import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentListPresenter_MembersInjector implements MembersInjector<AppointmentListPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public AppointmentListPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<AppointmentListPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new AppointmentListPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(AppointmentListPresenter instance) {
    com.galtalia.app.newbasemvp.BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
