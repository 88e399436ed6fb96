/*
 * Injects the analytics field inherited from BasePresenter into an existing
 * DoctorDetailsPresenter, reading a new value from the provider each time injectMembers runs.
 */
package com.galtalia.app.newfeature.findcare.doctordetails;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoctorDetailsPresenter_MembersInjector
    implements MembersInjector<DoctorDetailsPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public DoctorDetailsPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<DoctorDetailsPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new DoctorDetailsPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(DoctorDetailsPresenter instance) {
    // No presenter-specific field is injected here, so this base-class call is the entire
    // injection.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
