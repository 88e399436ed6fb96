/*
 * Supplies PastAppointmentsPresenter instances to a dagger graph. get() builds the presenter with
 * its no-argument constructor and then sets its analytics field through the base presenter's
 * injector, so the presenter receives analytics without any constructor parameter.
 */
package com.galtalia.app.newfeature.appointments.pastappointments;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PastAppointmentsPresenter_Factory implements Factory<PastAppointmentsPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public PastAppointmentsPresenter_Factory(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public PastAppointmentsPresenter get() {
    // The instance is bare here, and the analytics field is set only by the next line, so it must
    // not be read before that call.
    PastAppointmentsPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static PastAppointmentsPresenter_Factory create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new PastAppointmentsPresenter_Factory(mAnalyticsProvider);
  }

  /**
   * Builds the presenter without injection, so callers of this method must fill the analytics
   * field themselves.
   */
  public static PastAppointmentsPresenter newInstance() {
    return new PastAppointmentsPresenter();
  }
}
