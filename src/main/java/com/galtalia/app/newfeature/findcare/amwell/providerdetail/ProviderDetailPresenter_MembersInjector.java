/*
 * Injects the analytics field inherited from BasePresenter into an existing
 * ProviderDetailPresenter by delegating to BasePresenter_MembersInjector. This is the same step
 * ProviderDetailPresenter_Factory.get() applies right after constructing a presenter.
 */
package com.galtalia.app.newfeature.findcare.amwell.providerdetail;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProviderDetailPresenter_MembersInjector implements MembersInjector<ProviderDetailPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public ProviderDetailPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<ProviderDetailPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new ProviderDetailPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(ProviderDetailPresenter instance) {
    // Calls get() on the provider at each injection, so the instance received depends on how that
    // provider is scoped.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
