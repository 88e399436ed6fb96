/*
 * Builds a ProfileDetailsPresenter. newInstance passes the resolved ApiModels to the constructor,
 * then get() sets the inherited analytics field through BasePresenter_MembersInjector.
 */
package com.galtalia.app.newfeature.profiles.details;

import com.galtalia.app.api2.ApiModels;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDetailsPresenter_Factory implements Factory<ProfileDetailsPresenter> {
  private final Provider<ApiModels> apiModelsProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public ProfileDetailsPresenter_Factory(Provider<ApiModels> apiModelsProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.apiModelsProvider = apiModelsProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public ProfileDetailsPresenter get() {
    // Each get() makes two provider calls: apiModels before construction and analytics after. So
    // every call repeats both lookups, and the constructor runs before analytics is set.
    ProfileDetailsPresenter instance = newInstance(apiModelsProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static ProfileDetailsPresenter_Factory create(Provider<ApiModels> apiModelsProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new ProfileDetailsPresenter_Factory(apiModelsProvider, mAnalyticsProvider);
  }

  public static ProfileDetailsPresenter newInstance(ApiModels apiModels) {
    return new ProfileDetailsPresenter(apiModels);
  }
}
