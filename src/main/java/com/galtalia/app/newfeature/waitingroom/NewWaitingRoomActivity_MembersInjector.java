/*
 * Fills the injected fields of a NewWaitingRoomActivity from four Dagger providers. The
 * constructor or create stores the providers. Each injectMembers call then asks every provider for
 * a value. It writes the three fields the activity inherits from BaseActivity through
 * BaseActivity_MembersInjector, then sets the presenter field itself. Providers are queried on
 * every call, so whether instances are shared depends on their bindings.
 */
package com.galtalia.app.newfeature.waitingroom;

import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NewWaitingRoomActivity_MembersInjector implements MembersInjector<NewWaitingRoomActivity> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<NewWaitingRoomPresenter> mPresenterProvider;

  public NewWaitingRoomActivity_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<NewWaitingRoomPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewWaitingRoomActivity> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<NewWaitingRoomPresenter> mPresenterProvider) {
    return new NewWaitingRoomActivity_MembersInjector(mAnalyticsProvider,
        mGeneralPreferenceHelperProvider, mRxBusProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(NewWaitingRoomActivity instance) {
    // The base-class fields go in first, in constructor-argument order, and the presenter last. If
    // a provider throws, injection stops and the later fields stay unset.
    BaseActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The annotation records the exact field this static method writes. The method assigns the field
   * directly, so mPresenter must stay accessible from this package and cannot be private.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.waitingroom.NewWaitingRoomActivity.mPresenter")
  public static void injectMPresenter(NewWaitingRoomActivity instance,
      NewWaitingRoomPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
