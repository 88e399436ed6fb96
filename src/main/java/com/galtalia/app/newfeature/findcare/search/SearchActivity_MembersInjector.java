/*
 * Fills the dependency fields of a SearchActivity that already exists, taking one value from each
 * of five Dagger providers. The providers are stored once by the constructor or by create, and are
 * only asked for values when injectMembers runs. Analytics, preferences and the event bus are set
 * through the BaseActivity injector, and the location service through the AbstractLocationActivity
 * injector. The activity's own presenter field is set last, through this class's static helper.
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

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<LocationService> mLocationServiceProvider;

  /**
   * Whether each activity gets its own presenter depends on how this provider is bound;
   * SearchPresenter_Factory.get builds a new presenter on every call.
   */
  private final Provider<SearchPresenter> mPresenterProvider;

  public SearchActivity_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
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
   * Only wraps the providers and resolves nothing, so no dependency is created until injectMembers
   * is called.
   */
  public static MembersInjector<SearchActivity> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<LocationService> mLocationServiceProvider,
      Provider<SearchPresenter> mPresenterProvider) {
    return new SearchActivity_MembersInjector(mAnalyticsProvider, mGeneralPreferenceHelperProvider, mRxBusProvider, mLocationServiceProvider, mPresenterProvider);
  }

  /**
   * Calls get() on each provider at injection time and writes the result straight into the
   * instance. If a provider throws, the fields before it stay set and the ones after it stay
   * unset.
   */
  @Override
  public void injectMembers(SearchActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());
    AbstractLocationActivity_MembersInjector.injectMLocationService(instance, mLocationServiceProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so a caller can set this one field with any presenter it already holds, without
   * building an injector. The value, null included, is assigned directly.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.search.SearchActivity.mPresenter")
  public static void injectMPresenter(SearchActivity instance, SearchPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
