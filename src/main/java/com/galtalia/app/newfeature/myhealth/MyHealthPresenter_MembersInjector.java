/*
 * Sets the analytics field of an existing MyHealthPresenter by delegating to
 * BasePresenter_MembersInjector. This is the same field MyHealthPresenter_Factory fills after
 * construction.
 */
package com.galtalia.app.newfeature.myhealth;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyHealthPresenter_MembersInjector implements MembersInjector<MyHealthPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public MyHealthPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<MyHealthPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new MyHealthPresenter_MembersInjector(mAnalyticsProvider);
  }

  /**
   * Each call takes a value from the provider and overwrites whatever the field held before.
   */
  @Override
  public void injectMembers(MyHealthPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
