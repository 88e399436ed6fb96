package com.galtalia.app.newfeature.createaccount.stepone;

import com.galtalia.app.api2.ApiModels;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmIdentityPresenter_Factory implements Factory<ConfirmIdentityPresenter> {
  private final Provider<ApiModels> apiModels1Provider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public ConfirmIdentityPresenter_Factory(Provider<ApiModels> apiModels1Provider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.apiModels1Provider = apiModels1Provider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public ConfirmIdentityPresenter get() {
    // The constructor receives only ApiModels, so mAnalytics is unset until the next line runs.
    ConfirmIdentityPresenter instance = newInstance(apiModels1Provider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static ConfirmIdentityPresenter_Factory create(Provider<ApiModels> apiModels1Provider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new ConfirmIdentityPresenter_Factory(apiModels1Provider, mAnalyticsProvider);
  }

  public static ConfirmIdentityPresenter newInstance(ApiModels apiModels1) {
    return new ConfirmIdentityPresenter(apiModels1);
  }
}
