/*
 * Builds a MyProfilePresenter for Dagger. get constructs it from a UserModel, then injects the
 * analytics field declared in its base presenter. Each get call resolves both providers again and
 * returns a new presenter.
 */
package com.galtalia.app.newfeature.profiles;

import com.galtalia.app.feature.account.UserModel;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProfilePresenter_Factory implements Factory<MyProfilePresenter> {
  private final Provider<UserModel> userModelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public MyProfilePresenter_Factory(
      Provider<UserModel> userModelProvider, Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.userModelProvider = userModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public MyProfilePresenter get() {
    // Construction comes first because field injection needs an existing instance.
    MyProfilePresenter instance = newInstance(userModelProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static MyProfilePresenter_Factory create(
      Provider<UserModel> userModelProvider, Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new MyProfilePresenter_Factory(userModelProvider, mAnalyticsProvider);
  }

  /**
   * Only the constructor runs here, so the analytics field stays unset until get fills it.
   */
  public static MyProfilePresenter newInstance(UserModel userModel) {
    return new MyProfilePresenter(userModel);
  }
}
