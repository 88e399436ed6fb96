/*
 * Builds UpdatePasswordPresenter for Dagger: the constructor gets the user model and preference
 * helper from providers, then the analytics field inherited from BasePresenter is injected. get
 * creates a new presenter on every call.
 */
package com.galtalia.app.newfeature.updatepassword;

import com.galtalia.app.feature.account.UserModel;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePasswordPresenter_Factory implements Factory<UpdatePasswordPresenter> {
  private final Provider<UserModel> mUserModelProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public UpdatePasswordPresenter_Factory(
      Provider<UserModel> mUserModelProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mUserModelProvider = mUserModelProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  /**
   * Field injection has to follow construction, because the field belongs to the instance just
   * built.
   */
  @Override
  public UpdatePasswordPresenter get() {
    UpdatePasswordPresenter instance =
        newInstance(
            mUserModelProvider.get(), mGeneralPreferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static UpdatePasswordPresenter_Factory create(
      Provider<UserModel> mUserModelProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new UpdatePasswordPresenter_Factory(
        mUserModelProvider, mGeneralPreferenceHelperProvider, mAnalyticsProvider);
  }

  /**
   * Plain construction only; a presenter made through newInstance alone has no analytics field
   * set.
   */
  public static UpdatePasswordPresenter newInstance(
      UserModel mUserModel, GeneralPreferenceHelper mGeneralPreferenceHelper) {
    return new UpdatePasswordPresenter(mUserModel, mGeneralPreferenceHelper);
  }
}
