/*
 * Produces a ready SubmitReferralCodePresenter. get() builds it through its constructor with an
 * api model from the first provider. It then sets the analytics field declared in BasePresenter
 * and the presenter's own preference helper field before returning it. The result therefore has
 * both constructor and field injection done. create and newInstance let the component build the
 * factory itself, or a bare presenter with no fields set.
 */
package com.galtalia.app.newfeature.more.accountsetting.referralcode;

import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitReferralCodePresenter_Factory implements Factory<SubmitReferralCodePresenter> {
  private final Provider<SubmitReferralCodeApiModel> apiModelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  public SubmitReferralCodePresenter_Factory(
      Provider<SubmitReferralCodeApiModel> apiModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    this.apiModelProvider = apiModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
  }

  @Override
  public SubmitReferralCodePresenter get() {
    // The field writes below happen only after the constructor returns. On this path the
    // constructor therefore cannot rely on mAnalytics or mGeneralPreferenceHelper having a value.
    SubmitReferralCodePresenter instance = newInstance(apiModelProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    SubmitReferralCodePresenter_MembersInjector.injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
    return instance;
  }

  public static SubmitReferralCodePresenter_Factory create(
      Provider<SubmitReferralCodeApiModel> apiModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    return new SubmitReferralCodePresenter_Factory(apiModelProvider, mAnalyticsProvider, mGeneralPreferenceHelperProvider);
  }

  public static SubmitReferralCodePresenter newInstance(
      SubmitReferralCodeApiModel apiModel) {
    return new SubmitReferralCodePresenter(apiModel);
  }
}
