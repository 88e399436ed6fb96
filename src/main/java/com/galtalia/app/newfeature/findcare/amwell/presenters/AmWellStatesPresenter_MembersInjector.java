/*
 * Supplies the analytics helper to an AmWellStatesPresenter created elsewhere; it is the only
 * field this injector sets, since the other dependencies come through the constructor.
 */
package com.galtalia.app.newfeature.findcare.amwell.presenters;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmWellStatesPresenter_MembersInjector implements MembersInjector<AmWellStatesPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public AmWellStatesPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<AmWellStatesPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new AmWellStatesPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(AmWellStatesPresenter instance) {
    // Each call fetches a new value from the provider and overwrites the base presenter's
    // analytics field.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
