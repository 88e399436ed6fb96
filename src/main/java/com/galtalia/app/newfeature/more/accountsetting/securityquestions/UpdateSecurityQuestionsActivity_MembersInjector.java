/*
 * Fills the injectable fields of an UpdateSecurityQuestionsActivity from four providers captured
 * at construction. injectMembers asks each provider once per call and passes analytics, preference
 * helper and RxBus to BaseActivity_MembersInjector for the fields the base activity declares. It
 * then writes the activity's own presenter through injectMPresenter. The activity is not created
 * here; the caller passes in an existing instance.
 */
package com.galtalia.app.newfeature.more.accountsetting.securityquestions;

import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UpdateSecurityQuestionsActivity_MembersInjector implements MembersInjector<UpdateSecurityQuestionsActivity> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<UpdateSecurityQuestionsPresenter> mPresenterProvider;

  public UpdateSecurityQuestionsActivity_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<UpdateSecurityQuestionsPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateSecurityQuestionsActivity> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<UpdateSecurityQuestionsPresenter> mPresenterProvider) {
    return new UpdateSecurityQuestionsActivity_MembersInjector(mAnalyticsProvider, mGeneralPreferenceHelperProvider, mRxBusProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateSecurityQuestionsActivity instance) {
    // The three base-class fields go first and the presenter last. As a result, the presenter
    // provider is asked for a value only after the other three providers have been read.
    BaseActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The setter is static so it can be used on its own. It sets only mPresenter and leaves the
   * base-class fields as they are.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.more.accountsetting.securityquestions.UpdateSecurityQuestionsActivity.mPresenter")
  public static void injectMPresenter(UpdateSecurityQuestionsActivity instance,
      UpdateSecurityQuestionsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
