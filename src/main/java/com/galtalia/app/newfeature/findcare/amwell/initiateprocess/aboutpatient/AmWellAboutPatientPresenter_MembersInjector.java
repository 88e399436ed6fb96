/*
 * Injects only the analytics field that AmWellAboutPatientPresenter inherits from BasePresenter,
 * delegating to BasePresenter_MembersInjector. The presenter's other dependencies arrive through
 * its constructor, so this injector works on an already built instance.
 */
package com.galtalia.app.newfeature.findcare.amwell.initiateprocess.aboutpatient;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmWellAboutPatientPresenter_MembersInjector
    implements MembersInjector<AmWellAboutPatientPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public AmWellAboutPatientPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<AmWellAboutPatientPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new AmWellAboutPatientPresenter_MembersInjector(mAnalyticsProvider);
  }

  /**
   * Asks the provider for a value on every call.
   */
  @Override
  public void injectMembers(AmWellAboutPatientPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
