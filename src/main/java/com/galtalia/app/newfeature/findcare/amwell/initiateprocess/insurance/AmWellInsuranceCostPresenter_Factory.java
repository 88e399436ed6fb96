/*
 * Builds AmWellInsuranceCostPresenter instances for Dagger: get() passes the model to the
 * constructor, then sets the analytics field declared in BasePresenter through
 * BasePresenter_MembersInjector. Each get() call asks both providers again and returns a new
 * presenter.
 */
package com.galtalia.app.newfeature.findcare.amwell.initiateprocess.insurance;

import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmWellInsuranceCostPresenter_Factory implements Factory<AmWellInsuranceCostPresenter> {
  private final Provider<VirtualVisitModel2> mVirtualVisitModelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public AmWellInsuranceCostPresenter_Factory(
      Provider<VirtualVisitModel2> mVirtualVisitModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mVirtualVisitModelProvider = mVirtualVisitModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public AmWellInsuranceCostPresenter get() {
    AmWellInsuranceCostPresenter instance = newInstance(mVirtualVisitModelProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static AmWellInsuranceCostPresenter_Factory create(
      Provider<VirtualVisitModel2> mVirtualVisitModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new AmWellInsuranceCostPresenter_Factory(mVirtualVisitModelProvider, mAnalyticsProvider);
  }

  /**
   * Constructs the presenter without setting the analytics field, so a caller using this directly
   * must set that field as get() does.
   */
  public static AmWellInsuranceCostPresenter newInstance(
      VirtualVisitModel2 mVirtualVisitModelProvider) {
    return new AmWellInsuranceCostPresenter(mVirtualVisitModelProvider);
  }
}
