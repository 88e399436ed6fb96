/*
 * Fills an OTPActivity's injectable fields the same way as for the identity-confirmation screen:
 * three base-activity fields through BaseActivity_MembersInjector, then mPresenter of type
 * OtpPresenter. The four providers are fixed at construction. Every injectMembers call draws one
 * value from each, in the order analytics, preference helper, bus, presenter.
 */
package com.galtalia.app.newfeature.unlockaccount;

import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OTPActivity_MembersInjector implements MembersInjector<OTPActivity> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<RxBus> mRxBusProvider;

  /**
   * Provides OtpPresenter, the same presenter type that ConfirmIdentityActivity_MembersInjector
   * injects.
   */
  private final Provider<OtpPresenter> mPresenterProvider;

  public OTPActivity_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<OtpPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OTPActivity> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<OtpPresenter> mPresenterProvider) {
    return new OTPActivity_MembersInjector(
        mAnalyticsProvider, mGeneralPreferenceHelperProvider, mRxBusProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(OTPActivity instance) {
    // Base-class fields are set before the subclass field, so by the time mPresenter is written
    // the activity already holds its analytics, preference helper and bus.
    BaseActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(
        instance, mGeneralPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * The annotation records the full name of the field written below. The method sets only that
   * field and leaves the base-activity fields untouched.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.unlockaccount.OTPActivity.mPresenter")
  public static void injectMPresenter(OTPActivity instance, OtpPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
