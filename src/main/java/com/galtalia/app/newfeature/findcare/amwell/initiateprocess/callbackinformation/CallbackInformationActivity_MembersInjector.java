/*
 * Fills the injectable fields of an already created CallbackInformationActivity from five stored
 * Providers. The analytics, preference and RxBus fields belong to the base activity, so
 * injectMembers sets them through BaseActivity_MembersInjector's static helpers. It then sets the
 * activity's own presenter and StateUtils fields through the static methods below, which can also
 * be called on their own to set a single field. No provider is queried until injectMembers runs.
 */
package com.galtalia.app.newfeature.findcare.amwell.initiateprocess.callbackinformation;

import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CallbackInformationActivity_MembersInjector implements MembersInjector<CallbackInformationActivity> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<CallbackInformationPresenter> mPresenterProvider;

  private final Provider<StateUtils> mStateUtilsProvider;

  public CallbackInformationActivity_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<CallbackInformationPresenter> mPresenterProvider,
      Provider<StateUtils> mStateUtilsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mStateUtilsProvider = mStateUtilsProvider;
  }

  /**
   * Static factory that gives the same result as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<CallbackInformationActivity> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<CallbackInformationPresenter> mPresenterProvider,
      Provider<StateUtils> mStateUtilsProvider) {
    return new CallbackInformationActivity_MembersInjector(mAnalyticsProvider, mGeneralPreferenceHelperProvider, mRxBusProvider, mPresenterProvider, mStateUtilsProvider);
  }

  @Override
  public void injectMembers(CallbackInformationActivity instance) {
    // Base-class fields are set before the subclass fields, and every get() runs once per call, so
    // a provider that creates new objects gives each activity its own instances.
    BaseActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMStateUtils(instance, mStateUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so CallbackInformationActivity must expose mPresenter to this
   * package, and the annotation names that exact target field.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.amwell.initiateprocess.callbackinformation.CallbackInformationActivity.mPresenter")
  public static void injectMPresenter(CallbackInformationActivity instance,
      CallbackInformationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.amwell.initiateprocess.callbackinformation.CallbackInformationActivity.mStateUtils")
  public static void injectMStateUtils(CallbackInformationActivity instance,
      StateUtils mStateUtils) {
    instance.mStateUtils = mStateUtils;
  }
}
