/*
 * Dagger MembersInjector that fills ChoosePharmacyActivity's injected fields from five providers.
 * injectMembers calls get on each provider once per run. It sets the base activity's analytics,
 * preference and bus fields and the location activity's LocationService through their own
 * injectors, and then sets the activity's mPresenter.
 */
package com.galtalia.app.newfeature.findcare.amwell.initiateprocess.choosepharmacy;

import com.galtalia.app.baseui.AbstractLocationActivity_MembersInjector;
import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;
import com.galtalia.app.util.LocationService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChoosePharmacyActivity_MembersInjector implements MembersInjector<ChoosePharmacyActivity> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<LocationService> mLocationServiceProvider;

  private final Provider<ChoosePharmacyPresenter> mPresenterProvider;

  /**
   * Keeps the five providers, which are read only when injectMembers runs.
   */
  public ChoosePharmacyActivity_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider, Provider<LocationService> mLocationServiceProvider,
      Provider<ChoosePharmacyPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.mLocationServiceProvider = mLocationServiceProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the same provider order.
   */
  public static MembersInjector<ChoosePharmacyActivity> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider, Provider<LocationService> mLocationServiceProvider,
      Provider<ChoosePharmacyPresenter> mPresenterProvider) {
    return new ChoosePharmacyActivity_MembersInjector(mAnalyticsProvider, mGeneralPreferenceHelperProvider, mRxBusProvider, mLocationServiceProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ChoosePharmacyActivity instance) {
    // Fields from the superclasses are set first and mPresenter last.
    BaseActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());
    AbstractLocationActivity_MembersInjector.injectMLocationService(instance, mLocationServiceProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, which requires mPresenter to be non-private. The annotation records
   * the field's fully qualified name.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.amwell.initiateprocess.choosepharmacy.ChoosePharmacyActivity.mPresenter")
  public static void injectMPresenter(ChoosePharmacyActivity instance,
      ChoosePharmacyPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
