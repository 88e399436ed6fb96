/*
 * Builds ChoosePharmacyPresenter for Dagger. It passes VirtualVisitModel2 to the constructor, then
 * sets the analytics field through BasePresenter_MembersInjector. Each get() makes a new presenter
 * from the providers' current values.
 */
package com.galtalia.app.newfeature.findcare.amwell.initiateprocess.choosepharmacy;

import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoosePharmacyPresenter_Factory implements Factory<ChoosePharmacyPresenter> {
  private final Provider<VirtualVisitModel2> mVirtualVisitModelProvider;
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public ChoosePharmacyPresenter_Factory(Provider<VirtualVisitModel2> mVirtualVisitModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mVirtualVisitModelProvider = mVirtualVisitModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public ChoosePharmacyPresenter get() {
    // The field is injected only after the constructor returns, so the presenter's constructor
    // cannot use analytics.
    ChoosePharmacyPresenter instance = newInstance(mVirtualVisitModelProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them. They are queried only in get().
   */
  public static ChoosePharmacyPresenter_Factory create(
      Provider<VirtualVisitModel2> mVirtualVisitModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new ChoosePharmacyPresenter_Factory(mVirtualVisitModelProvider, mAnalyticsProvider);
  }

  /**
   * Skips field injection, so a caller using this alone must set analytics itself.
   */
  public static ChoosePharmacyPresenter newInstance(VirtualVisitModel2 mVirtualVisitModel) {
    return new ChoosePharmacyPresenter(mVirtualVisitModel);
  }
}
