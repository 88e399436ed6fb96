/*
 * Dagger members injector for NewLockActivity. It holds one Provider per injected field and calls
 * get() on each one every time injectMembers runs, so the component's scoping decides whether
 * instances are shared. The three fields inherited from the base activity go through
 * BaseActivity_MembersInjector, and the ConfirmPinPresenter is assigned directly to the activity's
 * mPresenter field.
 */
package com.galtalia.app.newfeature.more.signinoptions.applock;

import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.more.signinoptions.setpin.ConfirmPinPresenter;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NewLockActivity_MembersInjector implements MembersInjector<NewLockActivity> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<ConfirmPinPresenter> mPresenterProvider;

  public NewLockActivity_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider, Provider<ConfirmPinPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewLockActivity> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider, Provider<ConfirmPinPresenter> mPresenterProvider) {
    return new NewLockActivity_MembersInjector(mAnalyticsProvider, mGeneralPreferenceHelperProvider, mRxBusProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(NewLockActivity instance) {
    // Base-class fields are filled first, then the presenter, so by the time mPresenter is set the
    // activity already holds its analytics, preference helper and bus.
    BaseActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.more.signinoptions.applock.NewLockActivity.mPresenter")
  public static void injectMPresenter(NewLockActivity instance, ConfirmPinPresenter mPresenter) {
    // Direct field write, so mPresenter must not be private.
    instance.mPresenter = mPresenter;
  }
}
