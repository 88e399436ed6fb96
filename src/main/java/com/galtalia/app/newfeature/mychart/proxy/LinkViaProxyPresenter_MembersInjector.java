/*
 * Sets the single injectable field of an existing LinkViaProxyPresenter, the analytics helper
 * declared in the base presenter. It pulls the value from the held provider and delegates to
 * BasePresenter_MembersInjector.
 */
package com.galtalia.app.newfeature.mychart.proxy;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkViaProxyPresenter_MembersInjector implements MembersInjector<LinkViaProxyPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public LinkViaProxyPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<LinkViaProxyPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new LinkViaProxyPresenter_MembersInjector(mAnalyticsProvider);
  }

  // Each call fetches a new value from the provider and overwrites the previous one.
  @Override
  public void injectMembers(LinkViaProxyPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
