/*
 * Builds a FindCareTypePresenter from three constructor arguments (the preference helper, the
 * FindCareTypeModel and StateUtils), then sets the analytics field inherited from the base
 * presenter. Arguments are read from their providers in constructor order, so one get() call also
 * runs whatever work the model provider does. Every get() call returns a newly constructed
 * presenter.
 */
package com.galtalia.app.newfeature.findcare.findcaretype;

import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindCareTypePresenter_Factory implements Factory<FindCareTypePresenter> {
  private final Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider;

  private final Provider<FindCareTypeModel> findCareModelProvider;

  private final Provider<StateUtils> stateUtilsProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public FindCareTypePresenter_Factory(
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider,
      Provider<FindCareTypeModel> findCareModelProvider,
      Provider<StateUtils> stateUtilsProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.generalPreferenceHelperProvider = generalPreferenceHelperProvider;
    this.findCareModelProvider = findCareModelProvider;
    this.stateUtilsProvider = stateUtilsProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public FindCareTypePresenter get() {
    // The argument order must match the FindCareTypePresenter constructor: preferences, model,
    // then StateUtils.
    FindCareTypePresenter instance = newInstance(generalPreferenceHelperProvider.get(), findCareModelProvider.get(), stateUtilsProvider.get());
    // Analytics is injected after the constructor returns, so it is not yet set while the
    // constructor runs. FindCareTypePresenter_MembersInjector performs the same step for a
    // presenter that already exists.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static FindCareTypePresenter_Factory create(
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider,
      Provider<FindCareTypeModel> findCareModelProvider,
      Provider<StateUtils> stateUtilsProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new FindCareTypePresenter_Factory(generalPreferenceHelperProvider, findCareModelProvider, stateUtilsProvider, mAnalyticsProvider);
  }

  public static FindCareTypePresenter newInstance(
      GeneralPreferenceHelper generalPreferenceHelper, FindCareTypeModel findCareModel,
      StateUtils stateUtils) {
    return new FindCareTypePresenter(generalPreferenceHelper, findCareModel, stateUtils);
  }
}
