/*
 * Supplies presenters for dependency injection. It keeps one provider per constructor dependency,
 * and each get call pulls a value from every provider and builds a new presenter through
 * newInstance. Whether those dependencies are shared depends on how the providers themselves are
 * scoped.
 */
package com.galtalia.app.amwell.appointments;

import com.galtalia.app.feature.account.UserModel;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so every dependency is resolved again on each get.
 */
public final class AmWellAppointmentsPresenter_Factory implements Factory<AmWellAppointmentsPresenter> {
  private final Provider<VirtualVisitModel2> mVirtualVisitModelProvider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<UserModel> mUserModelProvider;

  private final Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider;

  public AmWellAppointmentsPresenter_Factory(
      Provider<VirtualVisitModel2> mVirtualVisitModelProvider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<UserModel> mUserModelProvider,
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider) {
    this.mVirtualVisitModelProvider = mVirtualVisitModelProvider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mUserModelProvider = mUserModelProvider;
    this.generalPreferenceHelperProvider = generalPreferenceHelperProvider;
  }

  /**
   * Each call builds a separate presenter, so callers that need one shared instance must keep the
   * result.
   */
  @Override
  public AmWellAppointmentsPresenter get() {
    return newInstance(mVirtualVisitModelProvider.get(), mStateUtilsProvider.get(), mUserModelProvider.get(), generalPreferenceHelperProvider.get());
  }

  /**
   * Static entry point that wraps the four providers in a factory without resolving any of them
   * yet.
   */
  public static AmWellAppointmentsPresenter_Factory create(
      Provider<VirtualVisitModel2> mVirtualVisitModelProvider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<UserModel> mUserModelProvider,
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider) {
    return new AmWellAppointmentsPresenter_Factory(mVirtualVisitModelProvider, mStateUtilsProvider, mUserModelProvider, generalPreferenceHelperProvider);
  }

  /**
   * Builds a presenter directly from resolved values, in the constructor's argument order.
   */
  public static AmWellAppointmentsPresenter newInstance(VirtualVisitModel2 mVirtualVisitModelProvider, StateUtils mStateUtilsProvider, UserModel mUserModelProvider, GeneralPreferenceHelper generalPreferenceHelperProvider) {
    return new AmWellAppointmentsPresenter(mVirtualVisitModelProvider, mStateUtilsProvider, mUserModelProvider, generalPreferenceHelperProvider);
  }
}
