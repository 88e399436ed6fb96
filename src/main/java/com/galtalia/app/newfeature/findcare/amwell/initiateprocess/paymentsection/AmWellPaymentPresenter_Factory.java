/*
 * Builds payment presenters for Dagger. get() constructs one with the model from its provider,
 * then injects the analytics field declared on BasePresenter and returns the populated instance.
 * create and newInstance are static helpers, one for wiring the factory and one for construction
 * alone.
 */
package com.galtalia.app.newfeature.findcare.amwell.initiateprocess.paymentsection;

import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmWellPaymentPresenter_Factory implements Factory<AmWellPaymentPresenter> {
  private final Provider<VirtualVisitModel2> mVirtualVisitModelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public AmWellPaymentPresenter_Factory(Provider<VirtualVisitModel2> mVirtualVisitModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mVirtualVisitModelProvider = mVirtualVisitModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public AmWellPaymentPresenter get() {
    // Analytics is set only after construction, so the presenter's constructor cannot use it.
    AmWellPaymentPresenter instance = newInstance(mVirtualVisitModelProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static AmWellPaymentPresenter_Factory create(
      Provider<VirtualVisitModel2> mVirtualVisitModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new AmWellPaymentPresenter_Factory(mVirtualVisitModelProvider, mAnalyticsProvider);
  }

  /**
   * Constructs the presenter without the analytics field, so a caller using only this method must
   * inject that field separately.
   */
  public static AmWellPaymentPresenter newInstance(VirtualVisitModel2 virtualVisitModel) {
    return new AmWellPaymentPresenter(virtualVisitModel);
  }
}
