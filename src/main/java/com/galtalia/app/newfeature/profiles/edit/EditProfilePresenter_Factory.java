/*
 * Builds EditProfilePresenter objects for Dagger. The get method constructs one from a UserModel
 * and a GeneralPreferenceHelper, then assigns the analytics field inherited from the presenter
 * base class. Because constructor arguments and field injection are separate steps, the
 * presenter's constructor runs before its analytics field is assigned and cannot rely on it.
 */
package com.galtalia.app.newfeature.profiles.edit;

import com.galtalia.app.feature.account.UserModel;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfilePresenter_Factory implements Factory<EditProfilePresenter> {
  private final Provider<UserModel> userModelProvider;

  private final Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public EditProfilePresenter_Factory(Provider<UserModel> userModelProvider,
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.userModelProvider = userModelProvider;
    this.generalPreferenceHelperProvider = generalPreferenceHelperProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public EditProfilePresenter get() {
    // Each call to get asks the providers again and builds a new presenter. Any reuse comes from
    // whatever scoping wraps this factory.
    EditProfilePresenter instance = newInstance(userModelProvider.get(), generalPreferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static EditProfilePresenter_Factory create(Provider<UserModel> userModelProvider,
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new EditProfilePresenter_Factory(userModelProvider, generalPreferenceHelperProvider, mAnalyticsProvider);
  }

  /**
   * Plain construction only: a presenter obtained here does not have its analytics field assigned
   * by this method.
   */
  public static EditProfilePresenter newInstance(UserModel userModel,
      GeneralPreferenceHelper generalPreferenceHelper) {
    return new EditProfilePresenter(userModel, generalPreferenceHelper);
  }
}
