/*
 * Injects the only member handled here, the analytics field that
 * SelectDoctorForSchedulingPresenter inherits, by delegating to BasePresenter_MembersInjector. It
 * asks the stored provider for a value on every injectMembers call.
 */
package com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.choosedoctor;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDoctorForSchedulingPresenter_MembersInjector implements MembersInjector<SelectDoctorForSchedulingPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public SelectDoctorForSchedulingPresenter_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<SelectDoctorForSchedulingPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new SelectDoctorForSchedulingPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(SelectDoctorForSchedulingPresenter instance) {
    // This is the same step the presenter factory's get() performs right after construction. It is
    // needed for presenters created by other means.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
