/*
 * Sets the analytics field that MyFavoritePresenter inherits from the presenter base class on an
 * existing instance, taking a value from the provider on every injectMembers call. No other field
 * of the presenter is touched here.
 */
package com.galtalia.app.newfeature.profiles.favorite;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFavoritePresenter_MembersInjector implements MembersInjector<MyFavoritePresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public MyFavoritePresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<MyFavoritePresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new MyFavoritePresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(MyFavoritePresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
