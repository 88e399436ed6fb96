package com.galtalia.app.newfeature.createaccount.stepone;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmIdentityPresenter_MembersInjector implements MembersInjector<ConfirmIdentityPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public ConfirmIdentityPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<ConfirmIdentityPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new ConfirmIdentityPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(ConfirmIdentityPresenter instance) {
    // Only the base-class field is injected; the presenter declares no injected field of its own.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
