/*
 * Sets the injected fields of a ForgotPasswordActivity after the activity already exists.
 * injectMembers fills the three fields declared on BaseActivity through that class's helpers, then
 * sets the presenter through injectMPresenter. Every call takes a new value from each provider.
 * Whether the activity shares a presenter with anything else therefore depends on how
 * ForgotPasswordPresenter is bound.
 */
package com.galtalia.app.newfeature.forgotpassword;

import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<ForgotPasswordPresenter> mPresenterProvider;

  public ForgotPasswordActivity_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider, Provider<ForgotPasswordPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider, Provider<ForgotPasswordPresenter> mPresenterProvider) {
    return new ForgotPasswordActivity_MembersInjector(mAnalyticsProvider, mGeneralPreferenceHelperProvider, mRxBusProvider, mPresenterProvider);
  }

  /**
   * Reached from onCreate through the app component. mPresenter is null before this runs, so
   * attachView has to follow injection.
   */
  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the public mPresenter field directly; the annotation records which field is set.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.forgotpassword.ForgotPasswordActivity.mPresenter")
  public static void injectMPresenter(ForgotPasswordActivity instance,
      ForgotPasswordPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
