/*
 * Sets the analytics field on an already built ChoosePharmacyPresenter by handing it to the base
 * presenter's injector. It adds no members of its own.
 */
package com.galtalia.app.newfeature.findcare.amwell.initiateprocess.choosepharmacy;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosePharmacyPresenter_MembersInjector
    implements MembersInjector<ChoosePharmacyPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public ChoosePharmacyPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<ChoosePharmacyPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new ChoosePharmacyPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(ChoosePharmacyPresenter instance) {
    // The provider is asked on every call, so each injection fetches its value afresh.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
