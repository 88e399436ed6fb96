/*
 * Injects only the analytics field inherited from BasePresenter into an existing
 * UpdatePasswordPresenter, reading the provider afresh on each injectMembers call.
 */
package com.galtalia.app.newfeature.updatepassword;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePasswordPresenter_MembersInjector
    implements MembersInjector<UpdatePasswordPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public UpdatePasswordPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<UpdatePasswordPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new UpdatePasswordPresenter_MembersInjector(mAnalyticsProvider);
  }

  /**
   * Used when a presenter already exists and needs only its base-class field filled.
   */
  @Override
  public void injectMembers(UpdatePasswordPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
