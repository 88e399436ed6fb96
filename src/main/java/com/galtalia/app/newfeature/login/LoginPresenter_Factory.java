/*
 * Builds LoginPresenter instances. get constructs one through newInstance from the three
 * constructor providers. It then sets the analytics field declared on BasePresenter and the
 * preference-helper field declared on LoginPresenter. Construction has to come first because both
 * fields belong to the object newInstance returns. Each get call makes a new presenter and asks
 * every provider for a value.
 */
package com.galtalia.app.newfeature.login;

import com.galtalia.app.feature.account.UserModel;
import com.galtalia.app.feature.signin.SignInModel;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<SignInModel> mSignInModelProvider;

  private final Provider<UserModel> mUserModelProvider;

  private final Provider<StateUtils> stateUtilsProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  public LoginPresenter_Factory(
      Provider<SignInModel> mSignInModelProvider,
      Provider<UserModel> mUserModelProvider,
      Provider<StateUtils> stateUtilsProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider) {
    this.mSignInModelProvider = mSignInModelProvider;
    this.mUserModelProvider = mUserModelProvider;
    this.stateUtilsProvider = stateUtilsProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
  }

  @Override
  public LoginPresenter get() {
    // Providers are asked for values on every call, so shared dependencies depend on how those
    // providers are scoped.
    LoginPresenter instance = newInstance(mSignInModelProvider.get(), mUserModelProvider.get(), stateUtilsProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    LoginPresenter_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, keeping the five providers without asking them for
   * values.
   */
  public static LoginPresenter_Factory create(
      Provider<SignInModel> mSignInModelProvider,
      Provider<UserModel> mUserModelProvider,
      Provider<StateUtils> stateUtilsProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider) {
    return new LoginPresenter_Factory(mSignInModelProvider, mUserModelProvider, stateUtilsProvider, mAnalyticsProvider, mGeneralPreferenceHelper2Provider);
  }

  /**
   * Runs only the constructor. A presenter made this way alone still has null analytics and
   * preference-helper fields until a members injector fills them.
   */
  public static LoginPresenter newInstance(SignInModel mSignInModel, UserModel mUserModel, StateUtils stateUtils) {
    return new LoginPresenter(mSignInModel, mUserModel, stateUtils);
  }
}
