/*
 * Fills the injected fields of MissingDobActivity: three fields of BaseActivity through
 * BaseActivity_MembersInjector, and the presenter through injectMissingDobPresenter. Each
 * injectMembers call takes one value from each provider. Whether that is a new or a shared
 * instance depends on how the provider is bound.
 */
package com.galtalia.app.newfeature.missingdependents;

import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MissingDobActivity_MembersInjector
    implements MembersInjector<MissingDobActivity> {
  /**
   * The four providers are held unchanged and only read in injectMembers.
   */
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<MissingDobPresenter> missingDobPresenterProvider;

  public MissingDobActivity_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<MissingDobPresenter> missingDobPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.missingDobPresenterProvider = missingDobPresenterProvider;
  }

  /**
   * Static equivalent of the constructor; takes the providers in the same order.
   */
  public static MembersInjector<MissingDobActivity> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<MissingDobPresenter> missingDobPresenterProvider) {
    return new MissingDobActivity_MembersInjector(
        mAnalyticsProvider,
        mGeneralPreferenceHelperProvider,
        mRxBusProvider,
        missingDobPresenterProvider);
  }

  @Override
  public void injectMembers(MissingDobActivity instance) {
    // The BaseActivity fields are set first, then this activity's own presenter field.
    BaseActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());
    injectMissingDobPresenter(instance, missingDobPresenterProvider.get());
  }

  /**
   * Writes the field directly; this works because missingDobPresenter is package-private and this
   * class is in the same package.
   */
  @InjectedFieldSignature(
      "com.galtalia.app.newfeature.missingdependents.MissingDobActivity.missingDobPresenter")
  public static void injectMissingDobPresenter(
      MissingDobActivity instance, MissingDobPresenter missingDobPresenter) {
    instance.missingDobPresenter = missingDobPresenter;
  }
}
