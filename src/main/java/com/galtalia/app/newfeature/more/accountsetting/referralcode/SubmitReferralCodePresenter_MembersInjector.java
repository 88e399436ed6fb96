/*
 * Injects the two fields of an already constructed SubmitReferralCodePresenter: the analytics
 * helper held by BasePresenter and the presenter's own GeneralPreferenceHelper. injectMembers
 * reads one value from each provider per call and writes the base class field first. The static
 * injectMGeneralPreferenceHelper is the same write that SubmitReferralCodePresenter_Factory.get()
 * uses, so both paths set that field the same way.
 */
package com.galtalia.app.newfeature.more.accountsetting.referralcode;

import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SubmitReferralCodePresenter_MembersInjector implements MembersInjector<SubmitReferralCodePresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  public SubmitReferralCodePresenter_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
  }

  public static MembersInjector<SubmitReferralCodePresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    return new SubmitReferralCodePresenter_MembersInjector(mAnalyticsProvider, mGeneralPreferenceHelperProvider);
  }

  @Override
  public void injectMembers(SubmitReferralCodePresenter instance) {
    // Calling injectMembers again on the same presenter asks both providers again and overwrites
    // both fields with whatever they return.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
  }

  @InjectedFieldSignature("com.galtalia.app.newfeature.more.accountsetting.referralcode.SubmitReferralCodePresenter.mGeneralPreferenceHelper")
  public static void injectMGeneralPreferenceHelper(SubmitReferralCodePresenter instance,
      GeneralPreferenceHelper mGeneralPreferenceHelper) {
    instance.mGeneralPreferenceHelper = mGeneralPreferenceHelper;
  }
}
