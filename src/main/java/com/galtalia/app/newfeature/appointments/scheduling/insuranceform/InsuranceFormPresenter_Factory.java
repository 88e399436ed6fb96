/*
 * Builds InsuranceFormPresenter objects for Dagger. get() first creates one with the no-argument
 * constructor, then sets its analytics field through BasePresenter_MembersInjector, so a presenter
 * is complete only after both steps.
 */
package com.galtalia.app.newfeature.appointments.scheduling.insuranceform;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuranceFormPresenter_Factory implements Factory<InsuranceFormPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public InsuranceFormPresenter_Factory(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public InsuranceFormPresenter get() {
    InsuranceFormPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static InsuranceFormPresenter_Factory create(Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new InsuranceFormPresenter_Factory(mAnalyticsProvider);
  }

  /**
   * Plain construction with no fields set; a caller that uses this directly must inject analytics
   * itself, as get() does.
   */
  public static InsuranceFormPresenter newInstance() {
    return new InsuranceFormPresenter();
  }
}
