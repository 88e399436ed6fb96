/*
 * Sets the single injectable field that a MissingInfo2Presenter inherits from BasePresenter, the
 * analytics helper, on an instance that is already constructed, pulling a value from the provider
 * on every injectMembers call.
 */
package com.galtalia.app.newfeature.missinginfo;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MissingInfo2Presenter_MembersInjector implements MembersInjector<MissingInfo2Presenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public MissingInfo2Presenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<MissingInfo2Presenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new MissingInfo2Presenter_MembersInjector(mAnalyticsProvider);
  }

  /**
   * Touches only the analytics field; constructor dependencies are not handled here.
   */
  @Override
  public void injectMembers(MissingInfo2Presenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
