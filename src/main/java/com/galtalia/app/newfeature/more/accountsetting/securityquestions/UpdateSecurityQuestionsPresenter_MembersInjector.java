/*
 * Sets the two injected fields of an UpdateSecurityQuestionsPresenter that already exists: the
 * analytics helper declared in BasePresenter and the presenter's own mGeneRalPreferenceHelper.
 * injectMembers reads each provider once per call and writes the base class field first.
 * UpdateSecurityQuestionsPresenter_Factory calls the static setter right after constructing a
 * presenter, so both paths use the same write for that field.
 */
package com.galtalia.app.newfeature.more.accountsetting.securityquestions;

import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UpdateSecurityQuestionsPresenter_MembersInjector implements MembersInjector<UpdateSecurityQuestionsPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneRalPreferenceHelperProvider;

  public UpdateSecurityQuestionsPresenter_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneRalPreferenceHelperProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneRalPreferenceHelperProvider = mGeneRalPreferenceHelperProvider;
  }

  public static MembersInjector<UpdateSecurityQuestionsPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneRalPreferenceHelperProvider) {
    return new UpdateSecurityQuestionsPresenter_MembersInjector(mAnalyticsProvider, mGeneRalPreferenceHelperProvider);
  }

  @Override
  public void injectMembers(UpdateSecurityQuestionsPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    injectMGeneRalPreferenceHelper(instance, mGeneRalPreferenceHelperProvider.get());
  }

  @InjectedFieldSignature("com.galtalia.app.newfeature.more.accountsetting.securityquestions.UpdateSecurityQuestionsPresenter.mGeneRalPreferenceHelper")
  public static void injectMGeneRalPreferenceHelper(UpdateSecurityQuestionsPresenter instance,
      GeneralPreferenceHelper mGeneRalPreferenceHelper) {
    // The field is written directly with no null check, and repeated calls replace the previous
    // helper.
    instance.mGeneRalPreferenceHelper = mGeneRalPreferenceHelper;
  }
}
