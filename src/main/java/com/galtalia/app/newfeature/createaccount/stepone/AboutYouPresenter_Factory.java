package com.galtalia.app.newfeature.createaccount.stepone;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutYouPresenter_Factory implements Factory<AboutYouPresenter> {
  private final Provider<AboutYouModel> aboutYouModelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public AboutYouPresenter_Factory(Provider<AboutYouModel> aboutYouModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.aboutYouModelProvider = aboutYouModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public AboutYouPresenter get() {
    // The model is the only constructor argument, so the presenter's constructor runs before
    // mAnalytics exists.
    AboutYouPresenter instance = newInstance(aboutYouModelProvider.get());
    // Reuses the base-class injector so the analytics field is set the same way for every
    // presenter.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static AboutYouPresenter_Factory create(Provider<AboutYouModel> aboutYouModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new AboutYouPresenter_Factory(aboutYouModelProvider, mAnalyticsProvider);
  }

  public static AboutYouPresenter newInstance(AboutYouModel aboutYouModel) {
    return new AboutYouPresenter(aboutYouModel);
  }
}
