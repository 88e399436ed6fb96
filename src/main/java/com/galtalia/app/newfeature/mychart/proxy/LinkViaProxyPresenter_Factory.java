/*
 * Creates a LinkViaProxyPresenter by constructing one with a model from the provider, then setting
 * its analytics field through the base presenter's setter. Unlike the SSN presenter factory, only
 * one field is injected after construction.
 */
package com.galtalia.app.newfeature.mychart.proxy;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkViaProxyPresenter_Factory implements Factory<LinkViaProxyPresenter> {
  private final Provider<LinkViaProxyModel> mLinkViaProxyModelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public LinkViaProxyPresenter_Factory(Provider<LinkViaProxyModel> mLinkViaProxyModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mLinkViaProxyModelProvider = mLinkViaProxyModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public LinkViaProxyPresenter get() {
    LinkViaProxyPresenter instance = newInstance(mLinkViaProxyModelProvider.get());
    // Set after the constructor returns, so the constructor runs with mAnalytics still unset.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static LinkViaProxyPresenter_Factory create(
      Provider<LinkViaProxyModel> mLinkViaProxyModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new LinkViaProxyPresenter_Factory(mLinkViaProxyModelProvider, mAnalyticsProvider);
  }

  // Returns a presenter with analytics not yet set.
  public static LinkViaProxyPresenter newInstance(LinkViaProxyModel mLinkViaProxyModel) {
    return new LinkViaProxyPresenter(mLinkViaProxyModel);
  }
}
