/*
 * Fills the dependencies of a PastAppointmentsPresenter that already exists, as opposed to the
 * factory, which also constructs it. Its only dependency is the analytics object, which is written
 * through the base presenter's injector.
 */
package com.galtalia.app.newfeature.appointments.pastappointments;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PastAppointmentsPresenter_MembersInjector implements
MembersInjector<PastAppointmentsPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public PastAppointmentsPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<PastAppointmentsPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new PastAppointmentsPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(PastAppointmentsPresenter instance) {
    // Each call takes a fresh value from the provider, and whether that value is shared depends on
    // how the provider is bound.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
