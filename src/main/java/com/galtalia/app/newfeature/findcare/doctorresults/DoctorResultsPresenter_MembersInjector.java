/*
 * Sets only the analytics field a DoctorResultsPresenter inherits from the base presenter, by
 * passing the provider's current value to BasePresenter_MembersInjector. It repeats the field step
 * DoctorResultsPresenter_Factory.get() runs after construction, but leaves the
 * constructor-supplied models untouched.
 */
package com.galtalia.app.newfeature.findcare.doctorresults;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoctorResultsPresenter_MembersInjector implements MembersInjector<DoctorResultsPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public DoctorResultsPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<DoctorResultsPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new DoctorResultsPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(DoctorResultsPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
