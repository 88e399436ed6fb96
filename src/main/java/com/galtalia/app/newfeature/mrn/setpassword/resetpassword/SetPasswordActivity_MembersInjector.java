/*
 * Dagger MembersInjector for SetPasswordActivity. It holds one Provider per injected field and, in
 * injectMembers, takes a value from each and writes it into the activity. The three BaseActivity
 * fields go through BaseActivity_MembersInjector before mPresenter, so all four are set when
 * onCreate continues past its inject call.
 */
package com.galtalia.app.newfeature.mrn.setpassword.resetpassword;

import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SetPasswordActivity_MembersInjector implements MembersInjector<SetPasswordActivity> {
  /**
   * Each Provider is asked once per injectMembers call; whether it returns a shared or new
   * instance depends on its binding.
   */
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<SetPasswordPresenter> mPresenterProvider;

  public SetPasswordActivity_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider, Provider<SetPasswordPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same four providers in the same order.
   */
  public static MembersInjector<SetPasswordActivity> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider, Provider<SetPasswordPresenter> mPresenterProvider) {
    return new SetPasswordActivity_MembersInjector(mAnalyticsProvider, mGeneralPreferenceHelperProvider, mRxBusProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SetPasswordActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The annotation names the target field; the direct assignment below requires mPresenter to stay
   * non-private.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.mrn.setpassword.resetpassword.SetPasswordActivity.mPresenter")
  public static void injectMPresenter(SetPasswordActivity instance,
      SetPasswordPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
