/*
 * Builds MissingDobPresenter instances. get() calls the constructor with values from the UserModel
 * and preferences providers, then sets the analytics field through BasePresenter_MembersInjector.
 * Each get() call returns a new presenter.
 */
package com.galtalia.app.newfeature.missingdependents;

import com.galtalia.app.feature.account.UserModel;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MissingDobPresenter_Factory implements Factory<MissingDobPresenter> {
  private final Provider<UserModel> userModelProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public MissingDobPresenter_Factory(
      Provider<UserModel> userModelProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.userModelProvider = userModelProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public MissingDobPresenter get() {
    // The constructor runs before the analytics field is set, so that field is not yet available
    // inside the constructor.
    MissingDobPresenter instance =
        newInstance(userModelProvider.get(), mGeneralPreferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; takes the providers in the same order.
   */
  public static MissingDobPresenter_Factory create(
      Provider<UserModel> userModelProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new MissingDobPresenter_Factory(
        userModelProvider, mGeneralPreferenceHelperProvider, mAnalyticsProvider);
  }

  /**
   * Only calls the constructor; the analytics field is not set on a presenter made this way.
   */
  public static MissingDobPresenter newInstance(
      UserModel userModel, GeneralPreferenceHelper generalPreferenceHelper) {
    return new MissingDobPresenter(userModel, generalPreferenceHelper);
  }
}
