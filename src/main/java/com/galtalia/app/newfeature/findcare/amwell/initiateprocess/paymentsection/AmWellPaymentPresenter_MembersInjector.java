/*
 * Injects only the analytics field that AmWellPaymentPresenter inherits from BasePresenter, taking
 * the value from the stored provider. The model is not handled here because it arrives through the
 * constructor.
 */
package com.galtalia.app.newfeature.findcare.amwell.initiateprocess.paymentsection;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmWellPaymentPresenter_MembersInjector implements MembersInjector<AmWellPaymentPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public AmWellPaymentPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<AmWellPaymentPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new AmWellPaymentPresenter_MembersInjector(mAnalyticsProvider);
  }

  /**
   * Takes a value from the provider on every call, so each injected presenter gets whatever the
   * binding supplies at that moment.
   */
  @Override
  public void injectMembers(AmWellPaymentPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
