/*
 * Creates AmWellStatesPresenter objects for Dagger from five providers. Four feed the constructor
 * in the order model, user model, state helper, preference helper. The fifth supplies the
 * analytics field that BasePresenter_MembersInjector writes afterwards. create and the constructor
 * only store providers, and nothing is resolved until get(), which reads each provider once and
 * returns a new presenter every time.
 */
package com.galtalia.app.newfeature.findcare.amwell.presenters;

import com.galtalia.app.feature.account.UserModel;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmWellStatesPresenter_Factory implements Factory<AmWellStatesPresenter> {
  /**
   * Provider order must match the constructor and create parameters, since both pass them by
   * position.
   */
  private final Provider<VirtualVisitModel2> mVirtualVisitModelProvider;

  private final Provider<UserModel> userModelProvider;

  private final Provider<StateUtils> stateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public AmWellStatesPresenter_Factory(Provider<VirtualVisitModel2> mVirtualVisitModelProvider,
      Provider<UserModel> userModelProvider, Provider<StateUtils> stateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mVirtualVisitModelProvider = mVirtualVisitModelProvider;
    this.userModelProvider = userModelProvider;
    this.stateUtilsProvider = stateUtilsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public AmWellStatesPresenter get() {
    AmWellStatesPresenter instance = newInstance(mVirtualVisitModelProvider.get(), userModelProvider.get(), stateUtilsProvider.get(), mGeneralPreferenceHelperProvider.get());
    // Field injection follows construction, so analytics is absent while the constructor runs.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static AmWellStatesPresenter_Factory create(
      Provider<VirtualVisitModel2> mVirtualVisitModelProvider,
      Provider<UserModel> userModelProvider, Provider<StateUtils> stateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new AmWellStatesPresenter_Factory(mVirtualVisitModelProvider, userModelProvider, stateUtilsProvider, mGeneralPreferenceHelperProvider, mAnalyticsProvider);
  }

  /**
   * Constructs directly from ready values, without providers and without setting analytics.
   */
  public static AmWellStatesPresenter newInstance(VirtualVisitModel2 virtualVisitModel,
      UserModel userModel, StateUtils stateUtils,
      GeneralPreferenceHelper generalPreferenceHelper) {
    return new AmWellStatesPresenter(virtualVisitModel, userModel, stateUtils, generalPreferenceHelper);
  }
}
