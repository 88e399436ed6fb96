/*
 * Sets the base-presenter analytics field on an existing LinkViaExpQuesPresenter, the same step
 * LinkViaExpQuesPresenter_Factory performs after construction.
 */
package com.galtalia.app.newfeature.mychart.linkviaexperian.questions;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkViaExpQuesPresenter_MembersInjector implements MembersInjector<LinkViaExpQuesPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public LinkViaExpQuesPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<LinkViaExpQuesPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new LinkViaExpQuesPresenter_MembersInjector(mAnalyticsProvider);
  }

  /**
   * Pulls one value from the provider per call. The presenter's other dependencies are constructor
   * arguments and are not touched here.
   */
  @Override
  public void injectMembers(LinkViaExpQuesPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
