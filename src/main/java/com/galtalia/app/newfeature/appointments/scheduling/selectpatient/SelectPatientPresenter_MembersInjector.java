/*
 * Sets the analytics member of an already built SelectPatientPresenter, for instances Dagger did
 * not construct itself. It stores one Provider and reads it on each injectMembers call.
 */
package com.galtalia.app.newfeature.appointments.scheduling.selectpatient;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectPatientPresenter_MembersInjector implements MembersInjector<SelectPatientPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public SelectPatientPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<SelectPatientPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new SelectPatientPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(SelectPatientPresenter instance) {
    // This is the same call SelectPatientPresenter_Factory.get makes after construction, so both
    // paths set analytics the same way.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
