/*
 * Sets the analytics field declared on the base presenter for an already built
 * LinkViaExpPersonalInfoPresenter. This is the same post-construction step the presenter factory
 * runs inside get.
 */
package com.galtalia.app.newfeature.mychart.linkviaexperian.profiledetails;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkViaExpPersonalInfoPresenter_MembersInjector implements MembersInjector<LinkViaExpPersonalInfoPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public LinkViaExpPersonalInfoPresenter_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<LinkViaExpPersonalInfoPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new LinkViaExpPersonalInfoPresenter_MembersInjector(mAnalyticsProvider);
  }

  /**
   * Calls the provider on every call, so injecting again passes whatever the provider returns at
   * that time.
   */
  @Override
  public void injectMembers(LinkViaExpPersonalInfoPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
