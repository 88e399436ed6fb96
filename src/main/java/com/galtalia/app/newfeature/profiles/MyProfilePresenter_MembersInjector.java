/*
 * Injects the analytics field of MyProfilePresenter's base presenter, taking a new value from the
 * provider on each injectMembers call. This is the same step MyProfilePresenter_Factory.get
 * performs after construction.
 */
package com.galtalia.app.newfeature.profiles;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProfilePresenter_MembersInjector
    implements MembersInjector<MyProfilePresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public MyProfilePresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<MyProfilePresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new MyProfilePresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(MyProfilePresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
