/*
 * Sets the single injectable field of an existing InsuranceFormPresenter, the AnalyticsUtil
 * inherited from its base presenter. It calls BasePresenter_MembersInjector with a value taken
 * from the stored provider.
 */
package com.galtalia.app.newfeature.appointments.scheduling.insuranceform;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsuranceFormPresenter_MembersInjector implements MembersInjector<InsuranceFormPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public InsuranceFormPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<InsuranceFormPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new InsuranceFormPresenter_MembersInjector(mAnalyticsProvider);
  }

  /**
   * Performs the same injection step that InsuranceFormPresenter_Factory.get() runs after
   * construction, here for instances that were built elsewhere.
   */
  @Override
  public void injectMembers(InsuranceFormPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
