/*
 * Builds AmWellAboutPatientPresenter instances for Dagger. Each get() constructs a new presenter
 * from three providers through newInstance, then sets the inherited analytics field through
 * BasePresenter_MembersInjector. Constructor injection therefore happens before field injection,
 * and the presenter's constructor never sees the analytics value. create and the public
 * constructor only store providers, and values are fetched at each get().
 */
package com.galtalia.app.newfeature.findcare.amwell.initiateprocess.aboutpatient;

import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmWellAboutPatientPresenter_Factory
    implements Factory<AmWellAboutPatientPresenter> {
  private final Provider<VirtualVisitModel2> mVirtualVisitModelProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<StateUtils> stateUtilsProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public AmWellAboutPatientPresenter_Factory(
      Provider<VirtualVisitModel2> mVirtualVisitModelProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<StateUtils> stateUtilsProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mVirtualVisitModelProvider = mVirtualVisitModelProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.stateUtilsProvider = stateUtilsProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  /**
   * Nothing is cached here, so repeated calls give distinct presenters; the dependencies inside
   * them depend on each provider's scope.
   */
  @Override
  public AmWellAboutPatientPresenter get() {
    AmWellAboutPatientPresenter instance =
        newInstance(
            mVirtualVisitModelProvider.get(),
            mGeneralPreferenceHelperProvider.get(),
            stateUtilsProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  /**
   * Holds the four providers without calling any of them.
   */
  public static AmWellAboutPatientPresenter_Factory create(
      Provider<VirtualVisitModel2> mVirtualVisitModelProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<StateUtils> stateUtilsProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new AmWellAboutPatientPresenter_Factory(
        mVirtualVisitModelProvider,
        mGeneralPreferenceHelperProvider,
        stateUtilsProvider,
        mAnalyticsProvider);
  }

  /**
   * A plain constructor call with no field injection, so a presenter made only this way has no
   * analytics value set by this class.
   */
  public static AmWellAboutPatientPresenter newInstance(
      VirtualVisitModel2 pVirtualVisitModel,
      GeneralPreferenceHelper generalPreferenceHelper,
      StateUtils mStateUtils) {
    return new AmWellAboutPatientPresenter(pVirtualVisitModel, generalPreferenceHelper, mStateUtils);
  }
}
