/*
 * Sets the analytics field declared on the base presenter for an AddNewDependentPresenter that
 * already exists. This is the same field step that AddNewDependentPresenter_Factory.get performs
 * after construction, and it reads the provider again on each injectMembers call.
 */
package com.galtalia.app.newfeature.profiles.newdependents;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewDependentPresenter_MembersInjector
    implements MembersInjector<AddNewDependentPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public AddNewDependentPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<AddNewDependentPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new AddNewDependentPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(AddNewDependentPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
