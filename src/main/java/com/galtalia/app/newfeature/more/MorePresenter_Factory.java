/*
 * Produces MorePresenter objects for injection. get() reads the preference helper, user model and
 * StateUtils providers, passes them in that order to the constructor through newInstance, and then
 * sets the analytics field inherited from BasePresenter. Every get() builds a new presenter with
 * new; whether its dependencies are shared depends on their own bindings.
 */
package com.galtalia.app.newfeature.more;

import com.galtalia.app.feature.account.UserModel;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MorePresenter_Factory implements Factory<MorePresenter> {
  private final Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider;

  private final Provider<UserModel> userModelProvider;

  private final Provider<StateUtils> stateUtilsProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public MorePresenter_Factory(Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider,
      Provider<UserModel> userModelProvider, Provider<StateUtils> stateUtilsProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.generalPreferenceHelperProvider = generalPreferenceHelperProvider;
    this.userModelProvider = userModelProvider;
    this.stateUtilsProvider = stateUtilsProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  /**
   * Analytics is not a constructor parameter, so it is set after construction; without this step
   * the presenter would lack it.
   */
  @Override
  public MorePresenter get() {
    MorePresenter instance = newInstance(generalPreferenceHelperProvider.get(), userModelProvider.get(), stateUtilsProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor with these four providers.
   */
  public static MorePresenter_Factory create(
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider,
      Provider<UserModel> userModelProvider, Provider<StateUtils> stateUtilsProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new MorePresenter_Factory(generalPreferenceHelperProvider, userModelProvider, stateUtilsProvider, mAnalyticsProvider);
  }

  /**
   * Runs the constructor only; the analytics field stays unset on presenters made this way.
   */
  public static MorePresenter newInstance(GeneralPreferenceHelper generalPreferenceHelper,
      UserModel userModel, StateUtils stateUtils) {
    return new MorePresenter(generalPreferenceHelper, userModel, stateUtils);
  }
}
