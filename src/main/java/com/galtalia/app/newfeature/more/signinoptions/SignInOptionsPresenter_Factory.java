/*
 * Builds SignInOptionsPresenter objects: get() passes a GeneralPreferenceHelper from one provider
 * to the constructor through newInstance. It then gives an AnalyticsUtil from the second provider
 * to the BasePresenter injector helper before returning the presenter.
 */
package com.galtalia.app.newfeature.more.signinoptions;

import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInOptionsPresenter_Factory implements Factory<SignInOptionsPresenter> {
  private final Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider;

  private final Provider<AnalyticsUtil> analyticsProvider;

  public SignInOptionsPresenter_Factory(
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider,
      Provider<AnalyticsUtil> analyticsProvider) {
    this.generalPreferenceHelperProvider = generalPreferenceHelperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SignInOptionsPresenter get() {
    // Construction comes first, so the analytics value is not yet set while the presenter's
    // constructor runs.
    SignInOptionsPresenter instance = newInstance(generalPreferenceHelperProvider.get());
    com.galtalia.app.newbasemvp.BasePresenter_MembersInjector.injectMAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static SignInOptionsPresenter_Factory create(
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider,
      Provider<AnalyticsUtil> analyticsProvider) {
    return new SignInOptionsPresenter_Factory(generalPreferenceHelperProvider, analyticsProvider);
  }

  /**
   * Calls only the constructor; a presenter built through this method alone receives no analytics
   * value.
   */
  public static SignInOptionsPresenter newInstance(
      GeneralPreferenceHelper generalPreferenceHelper) {
    return new SignInOptionsPresenter(generalPreferenceHelper);
  }
}
