/*
 * Fills the analytics field of a YourAccountPresenter that was built elsewhere, handing the write
 * to BasePresenter_MembersInjector. YourAccountPresenter_Factory.get already does this after
 * construction, so applying both to one presenter sets the field twice.
 */
package com.galtalia.app.newfeature.createaccount.stepthree;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YourAccountPresenter_MembersInjector implements MembersInjector<YourAccountPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public YourAccountPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<YourAccountPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new YourAccountPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(YourAccountPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
