/*
 * Writes the analytics field inherited from BasePresenter into an existing
 * SelectDependentPresenter, taking a fresh value from the provider on each injectMembers call.
 */
package com.galtalia.app.newfeature.findcare.amwell.selectdependent;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDependentPresenter_MembersInjector
    implements MembersInjector<SelectDependentPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public SelectDependentPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<SelectDependentPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new SelectDependentPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(SelectDependentPresenter instance) {
    // The presenter has no injected field of its own, so this one base-class call is the whole
    // injection, the same step the factory's get() performs.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
