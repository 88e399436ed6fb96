/*
 * Sets the analytics field on an existing FindDoctorPresenter through the BasePresenter injector.
 * This is the same step FindDoctorPresenter_Factory.get performs after construction, made
 * available for a presenter obtained some other way.
 */
package com.galtalia.app.newfeature.findcare.search.doctorsearch;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindDoctorPresenter_MembersInjector implements MembersInjector<FindDoctorPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public FindDoctorPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<FindDoctorPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new FindDoctorPresenter_MembersInjector(mAnalyticsProvider);
  }

  /**
   * Calls the provider on each injection, so injecting a presenter twice replaces its analytics
   * value with whatever the provider returns the second time.
   */
  @Override
  public void injectMembers(FindDoctorPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
