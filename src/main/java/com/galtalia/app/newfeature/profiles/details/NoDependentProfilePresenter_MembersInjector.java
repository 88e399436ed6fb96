/*
 * Sets the analytics field that NoDependentProfilePresenter inherits from its base presenter, on
 * an existing instance, and asks its one provider for a value on every injectMembers call. This is
 * the same step NoDependentProfilePresenter_Factory performs after construction, and it sets no
 * other field.
 */
package com.galtalia.app.newfeature.profiles.details;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoDependentProfilePresenter_MembersInjector implements MembersInjector<NoDependentProfilePresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public NoDependentProfilePresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<NoDependentProfilePresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new NoDependentProfilePresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(NoDependentProfilePresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
