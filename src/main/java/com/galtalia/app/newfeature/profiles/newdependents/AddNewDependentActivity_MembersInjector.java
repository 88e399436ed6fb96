/*
 * Fills the injectable fields of an AddNewDependentActivity from four providers. Three of the
 * values go into fields declared for the base activity, through BaseActivity_MembersInjector. The
 * presenter is written directly into the activity's own mPresenter field. Every injectMembers call
 * asks each provider for a value again, so whether the activity gets a shared object or a new one
 * depends on how each provider is bound.
 */
package com.galtalia.app.newfeature.profiles.newdependents;

import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AddNewDependentActivity_MembersInjector
    implements MembersInjector<AddNewDependentActivity> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<AddNewDependentPresenter> mPresenterProvider;

  /**
   * The providers are only stored here, so no dependency is built until injectMembers runs. The
   * four providers all carry different types, so passing them in the wrong order fails to compile
   * instead of mixing up the fields.
   */
  public AddNewDependentActivity_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<AddNewDependentPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddNewDependentActivity> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<AddNewDependentPresenter> mPresenterProvider) {
    return new AddNewDependentActivity_MembersInjector(
        mAnalyticsProvider, mGeneralPreferenceHelperProvider, mRxBusProvider, mPresenterProvider);
  }

  /**
   * Fields are filled from base class to subclass: analytics, the preference helper and the bus
   * are set before the presenter. A provider that fails throws out of this method, and any fields
   * after it are left unset.
   */
  @Override
  public void injectMembers(AddNewDependentActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(
        instance, mGeneralPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * This is a plain field write, so mPresenter must be reachable from this package rather than
   * private. The annotation records which field this method fills.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.profiles.newdependents.AddNewDependentActivity.mPresenter")
  public static void injectMPresenter(
      AddNewDependentActivity instance, AddNewDependentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
