/*
 * Sets only the inherited analytics field of an existing ProfileDetailsPresenter, requesting one
 * value from its stored provider per injectMembers call. This matches the field-injection step
 * that ProfileDetailsPresenter_Factory's get() performs right after constructing the presenter.
 */
package com.galtalia.app.newfeature.profiles.details;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileDetailsPresenter_MembersInjector implements MembersInjector<ProfileDetailsPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public ProfileDetailsPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<ProfileDetailsPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new ProfileDetailsPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(ProfileDetailsPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
