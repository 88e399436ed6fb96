/*
 * Fills the dependency fields of a ZipCodeSearchActivity after it is constructed, pulling from
 * five Dagger providers stored at creation. It follows the same order as the SearchActivity
 * injector: the base activity fields (analytics, preferences, event bus), then the location
 * service, then the presenter. That presenter has the same SearchPresenter type the search
 * activity receives, so both screens use one presenter class.
 */
package com.galtalia.app.newfeature.findcare.search;

import com.galtalia.app.baseui.AbstractLocationActivity_MembersInjector;
import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;
import com.galtalia.app.util.LocationService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ZipCodeSearchActivity_MembersInjector implements MembersInjector<ZipCodeSearchActivity> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<LocationService> mLocationServiceProvider;

  /**
   * Supplies the SearchPresenter for the activity's mPresenter field. The factory behind it makes
   * a new presenter on every get unless the binding is scoped.
   */
  private final Provider<SearchPresenter> mPresenterProvider;

  public ZipCodeSearchActivity_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider, Provider<LocationService> mLocationServiceProvider,
      Provider<SearchPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.mLocationServiceProvider = mLocationServiceProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Stores the five providers without calling any of them, so any failure to build a dependency
   * appears only during injectMembers.
   */
  public static MembersInjector<ZipCodeSearchActivity> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<LocationService> mLocationServiceProvider,
      Provider<SearchPresenter> mPresenterProvider) {
    return new ZipCodeSearchActivity_MembersInjector(mAnalyticsProvider, mGeneralPreferenceHelperProvider, mRxBusProvider, mLocationServiceProvider, mPresenterProvider);
  }

  /**
   * Each get() runs at injection time in the order shown. An exception part-way through leaves the
   * earlier fields filled and the later ones null.
   */
  @Override
  public void injectMembers(ZipCodeSearchActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());
    AbstractLocationActivity_MembersInjector.injectMLocationService(instance, mLocationServiceProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static helper that assigns the given presenter, null included, directly to the activity's
   * field.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.search.ZipCodeSearchActivity.mPresenter")
  public static void injectMPresenter(ZipCodeSearchActivity instance, SearchPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
