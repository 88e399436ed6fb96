/*
 * Sets the single injectable field declared on BasePresenter, the analytics helper, on an existing
 * CallbackInformationPresenter. It does this by passing the value from its one Provider to
 * BasePresenter_MembersInjector.
 */
package com.galtalia.app.newfeature.findcare.amwell.initiateprocess.callbackinformation;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallbackInformationPresenter_MembersInjector implements MembersInjector<CallbackInformationPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public CallbackInformationPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<CallbackInformationPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new CallbackInformationPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(CallbackInformationPresenter instance) {
    // The provider is queried again on each injectMembers call.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
