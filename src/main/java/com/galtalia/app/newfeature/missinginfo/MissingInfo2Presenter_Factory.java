/*
 * Builds MissingInfo2Presenter objects for injection. get() reads the general preference,
 * missing-info model and user model providers, passes those three values to the presenter's
 * constructor through newInstance, and then sets the analytics field inherited from BasePresenter.
 * Each get() call constructs a new presenter with new.
 */
package com.galtalia.app.newfeature.missinginfo;

import com.galtalia.app.feature.account.UserModel;
import com.galtalia.app.feature.signin.missinginfo.MissingInfoModel;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MissingInfo2Presenter_Factory implements Factory<MissingInfo2Presenter> {
  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<MissingInfoModel> mMissingInfoModelProvider;

  private final Provider<UserModel> mUserModelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public MissingInfo2Presenter_Factory(
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<MissingInfoModel> mMissingInfoModelProvider,
      Provider<UserModel> mUserModelProvider, Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mMissingInfoModelProvider = mMissingInfoModelProvider;
    this.mUserModelProvider = mUserModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  /**
   * The analytics field is not a constructor argument, so it is filled after construction; callers
   * of get() receive a presenter with all four dependencies set.
   */
  @Override
  public MissingInfo2Presenter get() {
    MissingInfo2Presenter instance = newInstance(mGeneralPreferenceHelperProvider.get(), mMissingInfoModelProvider.get(), mUserModelProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking the same four providers in the same
   * order.
   */
  public static MissingInfo2Presenter_Factory create(
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<MissingInfoModel> mMissingInfoModelProvider,
      Provider<UserModel> mUserModelProvider, Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new MissingInfo2Presenter_Factory(mGeneralPreferenceHelperProvider, mMissingInfoModelProvider, mUserModelProvider, mAnalyticsProvider);
  }

  /**
   * Only runs the constructor; a presenter made this way has no analytics field assigned unless a
   * MembersInjector or the caller sets it.
   */
  public static MissingInfo2Presenter newInstance(
      GeneralPreferenceHelper mGeneralPreferenceHelper, MissingInfoModel mMissingInfoModel,
      UserModel mUserModel) {
    return new MissingInfo2Presenter(mGeneralPreferenceHelper, mMissingInfoModel, mUserModel);
  }
}
