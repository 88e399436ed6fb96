/*
 * Builds SelectPatientPresenter instances for Dagger: get makes one with the no-argument
 * constructor, then sets its analytics member through BasePresenter_MembersInjector.
 */
package com.galtalia.app.newfeature.appointments.scheduling.selectpatient;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectPatientPresenter_Factory implements Factory<SelectPatientPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public SelectPatientPresenter_Factory(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public SelectPatientPresenter get() {
    // The presenter is constructed before mAnalytics is set, so its constructor cannot rely on
    // analytics. Calling newInstance alone returns a presenter with that member still unset.
    SelectPatientPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static SelectPatientPresenter_Factory create(Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new SelectPatientPresenter_Factory(mAnalyticsProvider);
  }

  public static SelectPatientPresenter newInstance() {
    return new SelectPatientPresenter();
  }
}
