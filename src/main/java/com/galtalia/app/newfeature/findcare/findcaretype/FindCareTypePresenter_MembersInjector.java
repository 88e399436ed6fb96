/*
 * Injects only the analytics field FindCareTypePresenter inherits from the base presenter, by
 * handing the provider's current value to BasePresenter_MembersInjector. Constructor arguments
 * such as StateUtils are not touched, because FindCareTypePresenter_Factory supplies those when it
 * builds the presenter.
 */
package com.galtalia.app.newfeature.findcare.findcaretype;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindCareTypePresenter_MembersInjector implements MembersInjector<FindCareTypePresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public FindCareTypePresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<FindCareTypePresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new FindCareTypePresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(FindCareTypePresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
