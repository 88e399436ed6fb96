/*
 * Supplies the analytics dependency to an existing SignInOptionsPresenter: injectMembers takes one
 * AnalyticsUtil from the stored provider and hands it to the BasePresenter injector helper,
 * matching the step SignInOptionsPresenter_Factory performs after construction.
 */
package com.galtalia.app.newfeature.more.signinoptions;

import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInOptionsPresenter_MembersInjector implements MembersInjector<SignInOptionsPresenter> {
  private final Provider<AnalyticsUtil> analyticsProvider;

  public SignInOptionsPresenter_MembersInjector(Provider<AnalyticsUtil> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SignInOptionsPresenter> create(
      Provider<AnalyticsUtil> analyticsProvider) {
    return new SignInOptionsPresenter_MembersInjector(analyticsProvider);
  }

  /**
   * One provider call per invocation; nothing else on the presenter is touched.
   */
  @Override
  public void injectMembers(SignInOptionsPresenter instance) {
    com.galtalia.app.newbasemvp.BasePresenter_MembersInjector.injectMAnalytics(instance, analyticsProvider.get());
  }
}
