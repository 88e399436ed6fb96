package com.galtalia.app.newfeature.createaccount.stepone;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutYouPresenter_MembersInjector implements MembersInjector<AboutYouPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public AboutYouPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<AboutYouPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new AboutYouPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(AboutYouPresenter instance) {
    // A new AnalyticsUtil is requested on each call; nothing is kept between calls.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
