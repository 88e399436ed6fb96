/*
 * Builds SelectDependentPresenter instances for Dagger. get() pulls the three constructor
 * dependencies from their providers and builds the presenter through newInstance. It then writes
 * the analytics field declared on BasePresenter, so construction comes before field injection.
 * create wraps the four providers. newInstance is the bare constructor call with no field
 * injection.
 */
package com.galtalia.app.newfeature.findcare.amwell.selectdependent;

import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectDependentPresenter_Factory implements Factory<SelectDependentPresenter> {
  private final Provider<VirtualVisitModel2> mVirtualVisitModelProvider;

  private final Provider<StateUtils> stateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  /**
   * Analytics is not a constructor argument, so this provider is used only after the presenter
   * exists.
   */
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public SelectDependentPresenter_Factory(
      Provider<VirtualVisitModel2> mVirtualVisitModelProvider,
      Provider<StateUtils> stateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mVirtualVisitModelProvider = mVirtualVisitModelProvider;
    this.stateUtilsProvider = stateUtilsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public SelectDependentPresenter get() {
    // Argument order must match the constructor: model, state utils, then preference helper.
    SelectDependentPresenter instance =
        newInstance(
            mVirtualVisitModelProvider.get(), stateUtilsProvider.get(), mGeneralPreferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static SelectDependentPresenter_Factory create(
      Provider<VirtualVisitModel2> mVirtualVisitModelProvider,
      Provider<StateUtils> stateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new SelectDependentPresenter_Factory(
        mVirtualVisitModelProvider, stateUtilsProvider, mGeneralPreferenceHelperProvider, mAnalyticsProvider);
  }

  /**
   * A presenter obtained directly from this method has no analytics field set by it; only get()
   * adds that step.
   */
  public static SelectDependentPresenter newInstance(
      VirtualVisitModel2 vvModel, StateUtils stateUtils, GeneralPreferenceHelper generalPreferenceHelper) {
    return new SelectDependentPresenter(vvModel, stateUtils, generalPreferenceHelper);
  }
}
