/*
 * Fills the injected fields of UpdatePasswordActivity from Dagger providers: the three fields
 * inherited from BaseActivity through BaseActivity_MembersInjector, then mPresenter directly. Each
 * provider is read once per injectMembers call, so whether instances are shared depends on how
 * those providers are scoped.
 */
package com.galtalia.app.newfeature.updatepassword;

import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UpdatePasswordActivity_MembersInjector implements MembersInjector<UpdatePasswordActivity> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<UpdatePasswordPresenter> mPresenterProvider;

  /**
   * Providers are stored unresolved, so nothing is created until injectMembers runs.
   */
  public UpdatePasswordActivity_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<UpdatePasswordPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdatePasswordActivity> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<UpdatePasswordPresenter> mPresenterProvider) {
    return new UpdatePasswordActivity_MembersInjector(
        mAnalyticsProvider,
        mGeneralPreferenceHelperProvider,
        mRxBusProvider,
        mPresenterProvider);
  }

  /**
   * Base-class fields are set first and mPresenter last, in this fixed order.
   */
  @Override
  public void injectMembers(UpdatePasswordActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(
        instance, mGeneralPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the public field directly; the annotation names the exact field this method targets.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.updatepassword.UpdatePasswordActivity.mPresenter")
  public static void injectMPresenter(
      UpdatePasswordActivity instance, UpdatePasswordPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
