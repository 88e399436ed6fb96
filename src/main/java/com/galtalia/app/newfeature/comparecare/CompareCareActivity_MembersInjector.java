/*
 * Fills the injectable fields of a CompareCareActivity that already exists, as a Dagger
 * MembersInjector. The six providers are captured at construction and are not read until
 * injectMembers runs. Each injectMembers call asks every provider for one value and hands it to a
 * field setter. Fields inherited from the base activity types are set first through the static
 * helpers of BaseActivity_MembersInjector and AbstractLocationActivity_MembersInjector. The two
 * fields declared on CompareCareActivity itself are then set by the static methods at the bottom
 * of this class.
 */
package com.galtalia.app.newfeature.comparecare;

import com.galtalia.app.baseui.AbstractLocationActivity_MembersInjector;
import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;
import com.galtalia.app.util.LocationService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CompareCareActivity_MembersInjector implements MembersInjector<CompareCareActivity> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<LocationService> mLocationServiceProvider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<CompareCarePresenter> mCompareCarePresenterProvider;

  /**
   * Only stores the providers; no provider is asked for a value here, so building the injector
   * does no lookups.
   */
  public CompareCareActivity_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider, Provider<LocationService> mLocationServiceProvider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<CompareCarePresenter> mCompareCarePresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.mLocationServiceProvider = mLocationServiceProvider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mCompareCarePresenterProvider = mCompareCarePresenterProvider;
  }

  /**
   * Static entry point with the same result as the constructor, returned as the MembersInjector
   * interface type.
   */
  public static MembersInjector<CompareCareActivity> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider, Provider<LocationService> mLocationServiceProvider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<CompareCarePresenter> mCompareCarePresenterProvider) {
    return new CompareCareActivity_MembersInjector(mAnalyticsProvider, mGeneralPreferenceHelperProvider, mRxBusProvider, mLocationServiceProvider, mStateUtilsProvider, mCompareCarePresenterProvider);
  }

  @Override
  public void injectMembers(CompareCareActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());
    AbstractLocationActivity_MembersInjector.injectMLocationService(instance, mLocationServiceProvider.get());
    injectMStateUtils(instance, mStateUtilsProvider.get());
    injectMCompareCarePresenter(instance, mCompareCarePresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mStateUtils must stay visible to this package in
   * CompareCareActivity; being public and static, it lets code that already holds a value set the
   * field without a provider.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.comparecare.CompareCareActivity.mStateUtils")
  public static void injectMStateUtils(CompareCareActivity instance, StateUtils mStateUtils) {
    instance.mStateUtils = mStateUtils;
  }

  @InjectedFieldSignature("com.galtalia.app.newfeature.comparecare.CompareCareActivity.mCompareCarePresenter")
  public static void injectMCompareCarePresenter(CompareCareActivity instance,
      CompareCarePresenter mCompareCarePresenter) {
    instance.mCompareCarePresenter = mCompareCarePresenter;
  }
}
