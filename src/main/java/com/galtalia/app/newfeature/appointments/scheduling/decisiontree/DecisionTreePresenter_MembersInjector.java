/*
 * Assigns the analytics field declared on the base presenter to an already built
 * DecisionTreePresenter, matching the step DecisionTreePresenter_Factory.get performs after
 * construction. The model and preference helper are constructor arguments and are not touched
 * here.
 */
package com.galtalia.app.newfeature.appointments.scheduling.decisiontree;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DecisionTreePresenter_MembersInjector implements MembersInjector<DecisionTreePresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public DecisionTreePresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<DecisionTreePresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new DecisionTreePresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(DecisionTreePresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
