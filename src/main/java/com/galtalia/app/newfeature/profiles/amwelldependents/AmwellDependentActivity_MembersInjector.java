/*
 * Fills the injectable fields of an AmwellDependentActivity from four stored providers. The
 * constructor and create only keep the providers, so no dependency is looked up until
 * injectMembers runs. injectMembers writes the three fields declared on the base activity through
 * BaseActivity_MembersInjector, then writes the activity's own presenter field through
 * injectMPresenter.
 */
package com.galtalia.app.newfeature.profiles.amwelldependents;

import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AmwellDependentActivity_MembersInjector implements MembersInjector<AmwellDependentActivity> {
  /**
   * Providers are kept unresolved, and each injectMembers call asks each of them for a value
   * exactly once.
   */
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<AmwellDependentPresenter> mPresenterProvider;

  public AmwellDependentActivity_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<AmwellDependentPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AmwellDependentActivity> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<AmwellDependentPresenter> mPresenterProvider) {
    return new AmwellDependentActivity_MembersInjector(mAnalyticsProvider, mGeneralPreferenceHelperProvider, mRxBusProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AmwellDependentActivity instance) {
    // The order is fixed: base-class fields are written first, matching Dagger's supertype-first
    // rule, and the presenter is requested from its provider only after the three base fields are
    // set.
    BaseActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter must stay non-private and reachable from this
   * package. The annotation names the field written, and a null instance throws
   * NullPointerException.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.profiles.amwelldependents.AmwellDependentActivity.mPresenter")
  public static void injectMPresenter(
      AmwellDependentActivity instance, AmwellDependentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
