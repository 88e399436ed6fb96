/*
 * Builds HomePresenter for Dagger in two steps. newInstance runs the constructor with the
 * preference helper and the model, then field injection sets the base-class analytics field and
 * the presenter's mStateUtils field. Because field injection follows construction, neither value
 * is available inside the constructor. Each get() calls all four providers and returns a new
 * presenter.
 */
package com.galtalia.app.newfeature.home;

import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider;

  private final Provider<HomeModel> homeModelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<StateUtils> mStateUtilsProvider;

  public HomePresenter_Factory(Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider,
      Provider<HomeModel> homeModelProvider, Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<StateUtils> mStateUtilsProvider) {
    this.generalPreferenceHelperProvider = generalPreferenceHelperProvider;
    this.homeModelProvider = homeModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mStateUtilsProvider = mStateUtilsProvider;
  }

  @Override
  public HomePresenter get() {
    HomePresenter instance = newInstance(generalPreferenceHelperProvider.get(), homeModelProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    HomePresenter_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    return instance;
  }

  public static HomePresenter_Factory create(
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider,
      Provider<HomeModel> homeModelProvider, Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<StateUtils> mStateUtilsProvider) {
    return new HomePresenter_Factory(generalPreferenceHelperProvider, homeModelProvider, mAnalyticsProvider, mStateUtilsProvider);
  }

  /**
   * Constructor-only path: a presenter created here directly has neither analytics nor StateUtils
   * set until field injection is applied separately.
   */
  public static HomePresenter newInstance(GeneralPreferenceHelper generalPreferenceHelper,
      HomeModel homeModel) {
    return new HomePresenter(generalPreferenceHelper, homeModel);
  }
}
