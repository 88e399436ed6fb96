/*
 * Sets the one injectable field of an existing SymptomPresenter, the analytics object declared on
 * its base presenter, asking the stored provider for a value on each injectMembers call. The
 * SymptomsModel taken by the constructor is not touched here.
 */
package com.galtalia.app.newfeature.symptoms;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SymptomPresenter_MembersInjector implements MembersInjector<SymptomPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public SymptomPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<SymptomPresenter> create(Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new SymptomPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(SymptomPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
