/*
 * Builds AmWellSignInPresenter objects for Dagger. get() passes the model, user model and state
 * helper from their providers to the constructor, then writes the analytics field through
 * BasePresenter_MembersInjector. No subclass fields are injected, since the presenter takes
 * everything else through its constructor. Each get() reads all four providers again and returns a
 * new presenter.
 */
package com.galtalia.app.newfeature.findcare.amwell.presenters;

import com.galtalia.app.feature.account.UserModel;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmWellSignInPresenter_Factory implements Factory<AmWellSignInPresenter> {
  private final Provider<VirtualVisitModel2> mVirtualVisitModelProvider;

  private final Provider<UserModel> userModelProvider;

  private final Provider<StateUtils> stateUtilsProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public AmWellSignInPresenter_Factory(Provider<VirtualVisitModel2> mVirtualVisitModelProvider,
      Provider<UserModel> userModelProvider, Provider<StateUtils> stateUtilsProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mVirtualVisitModelProvider = mVirtualVisitModelProvider;
    this.userModelProvider = userModelProvider;
    this.stateUtilsProvider = stateUtilsProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public AmWellSignInPresenter get() {
    AmWellSignInPresenter instance = newInstance(mVirtualVisitModelProvider.get(), userModelProvider.get(), stateUtilsProvider.get());
    // Analytics is set only after construction, so it is not available while the constructor runs.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static AmWellSignInPresenter_Factory create(
      Provider<VirtualVisitModel2> mVirtualVisitModelProvider,
      Provider<UserModel> userModelProvider, Provider<StateUtils> stateUtilsProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new AmWellSignInPresenter_Factory(mVirtualVisitModelProvider, userModelProvider, stateUtilsProvider, mAnalyticsProvider);
  }

  /**
   * Builds the presenter without the analytics field, which stays unset unless a caller injects
   * it.
   */
  public static AmWellSignInPresenter newInstance(VirtualVisitModel2 virtualVisitModel,
      UserModel userModel, StateUtils stateUtils) {
    return new AmWellSignInPresenter(virtualVisitModel, userModel, stateUtils);
  }
}
