/*
 * Builds SearchPresenter instances for Dagger. get constructs a presenter from a preference helper
 * and a search model through newInstance, then sets its analytics field through the BasePresenter
 * injector, so the returned presenter holds all three dependencies. Each call to get asks all
 * three providers again and returns a new presenter.
 */
package com.galtalia.app.newfeature.findcare.search;

import com.galtalia.app.feature.search.SearchModel;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<SearchModel> searchModelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public SearchPresenter_Factory(Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<SearchModel> searchModelProvider, Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.searchModelProvider = searchModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  /**
   * The presenter has to be constructed before its analytics field can be injected, so that field
   * is still unset while the SearchPresenter constructor runs.
   */
  @Override
  public SearchPresenter get() {
    SearchPresenter instance = newInstance(mGeneralPreferenceHelperProvider.get(), searchModelProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static SearchPresenter_Factory create(
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<SearchModel> searchModelProvider, Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new SearchPresenter_Factory(mGeneralPreferenceHelperProvider, searchModelProvider, mAnalyticsProvider);
  }

  /**
   * Runs the constructor only, so the presenter it returns has no analytics value yet. A caller
   * using it directly has to inject that field itself, as get does.
   */
  public static SearchPresenter newInstance(GeneralPreferenceHelper mGeneralPreferenceHelper,
      SearchModel searchModel) {
    return new SearchPresenter(mGeneralPreferenceHelper, searchModel);
  }
}
