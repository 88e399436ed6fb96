/*
 * Builds OtpPresenter instances. get() constructs one around an OtpModel from its provider, sets
 * the analytics field inherited from the base presenter, and returns it fully filled. create just
 * stores the two providers.
 */
package com.galtalia.app.newfeature.unlockaccount;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpPresenter_Factory implements Factory<OtpPresenter> {
  private final Provider<OtpModel> otpModelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public OtpPresenter_Factory(
      Provider<OtpModel> otpModelProvider, Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.otpModelProvider = otpModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public OtpPresenter get() {
    // newInstance covers only the constructor argument, so callers using it directly must set
    // analytics themselves, as the next line does.
    OtpPresenter instance = newInstance(otpModelProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static OtpPresenter_Factory create(
      Provider<OtpModel> otpModelProvider, Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new OtpPresenter_Factory(otpModelProvider, mAnalyticsProvider);
  }

  public static OtpPresenter newInstance(OtpModel otpModel) {
    return new OtpPresenter(otpModel);
  }
}
