/*
 * Fills the injected fields of a ResetPasswordActivity: the three fields declared on BaseActivity
 * through BaseActivity_MembersInjector, then mPresenter directly. Each Provider is asked for a
 * value on every injectMembers call, so how those providers are scoped decides whether instances
 * are shared between activities.
 */
package com.galtalia.app.newfeature.forgotpassword.resetpassword;

import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ResetPasswordActivity_MembersInjector
    implements MembersInjector<ResetPasswordActivity> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<ResetPasswordPresenter> mPresenterProvider;

  /**
   * Keeps the four providers; nothing is resolved until injectMembers runs.
   */
  public ResetPasswordActivity_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<ResetPasswordPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static entry point equal to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ResetPasswordActivity> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<ResetPasswordPresenter> mPresenterProvider) {
    return new ResetPasswordActivity_MembersInjector(
        mAnalyticsProvider,
        mGeneralPreferenceHelperProvider,
        mRxBusProvider,
        mPresenterProvider);
  }

  /**
   * Base-class fields are set before mPresenter, and all four values are fetched anew from their
   * providers on each call.
   */
  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, which is why ResetPasswordActivity.mPresenter cannot be private;
   * the annotation names the field this method fills.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.forgotpassword.resetpassword.ResetPasswordActivity.mPresenter")
  public static void injectMPresenter(
      ResetPasswordActivity instance, ResetPasswordPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
