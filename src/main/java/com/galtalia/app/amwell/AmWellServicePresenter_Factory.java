/*
 * Dagger factory for AmWellServicePresenter that holds one provider for each constructor
 * dependency. get() asks every provider for a value on each call and passes them to newInstance,
 * so each call builds a new presenter. create wraps four providers in a factory, and newInstance
 * calls the injectable constructor directly with ready values.
 */
package com.galtalia.app.amwell;

import com.galtalia.app.feature.account.UserModel;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmWellServicePresenter_Factory implements Factory<AmWellServicePresenter> {
  private final Provider<VirtualVisitModel2> mVirtualVisitModelProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<UserModel> mUserModelProvider;

  public AmWellServicePresenter_Factory(
      Provider<VirtualVisitModel2> mVirtualVisitModelProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<UserModel> mUserModelProvider) {
    this.mVirtualVisitModelProvider = mVirtualVisitModelProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mUserModelProvider = mUserModelProvider;
  }

  @Override
  public AmWellServicePresenter get() {
    // Arguments follow the constructor's order: visit model, preference helper, state utilities,
    // user model. Reordering the providers would break compilation only where their types differ.
    return newInstance(mVirtualVisitModelProvider.get(), mGeneralPreferenceHelperProvider.get(), mStateUtilsProvider.get(), mUserModelProvider.get());
  }

  public static AmWellServicePresenter_Factory create(
      Provider<VirtualVisitModel2> mVirtualVisitModelProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<UserModel> mUserModelProvider) {
    return new AmWellServicePresenter_Factory(mVirtualVisitModelProvider, mGeneralPreferenceHelperProvider, mStateUtilsProvider, mUserModelProvider);
  }

  public static AmWellServicePresenter newInstance(VirtualVisitModel2 virtualVisitModel, GeneralPreferenceHelper generalPreferenceHelper, StateUtils stateUtils, UserModel userModel) {
    return new AmWellServicePresenter(virtualVisitModel, generalPreferenceHelper, stateUtils, userModel);
  }
}
