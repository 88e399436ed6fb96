/*
 * Fills the injectable fields of a ConfirmIdentityActivity: the analytics, preference helper and
 * event bus declared on its base activity, then its own mPresenter of type OtpPresenter. The
 * providers are stored once. Each injectMembers call asks every one of them for a value and writes
 * it into the given activity. injectMPresenter sets only the presenter, for callers that already
 * have one.
 */
package com.galtalia.app.newfeature.unlockaccount;

import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ConfirmIdentityActivity_MembersInjector
    implements MembersInjector<ConfirmIdentityActivity> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<OtpPresenter> mPresenterProvider;

  /**
   * The parameter order here differs from the fragment injector, with the preference helper before
   * the bus, so create must pass the providers in this same order.
   */
  public ConfirmIdentityActivity_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<OtpPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConfirmIdentityActivity> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<OtpPresenter> mPresenterProvider) {
    return new ConfirmIdentityActivity_MembersInjector(
        mAnalyticsProvider, mGeneralPreferenceHelperProvider, mRxBusProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmIdentityActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(
        instance, mGeneralPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());
    // The field is assigned directly, so mPresenter must stay visible within this package. The
    // OtpPresenter is drawn on each injection, and whether OTPActivity gets the same one depends
    // on its binding.
    instance.mPresenter = mPresenterProvider.get();
  }

  @InjectedFieldSignature("com.galtalia.app.newfeature.unlockaccount.ConfirmIdentityActivity.mPresenter")
  public static void injectMPresenter(ConfirmIdentityActivity instance, OtpPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
