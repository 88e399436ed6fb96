/*
 * Builds a NoDependentProfilePresenter. get() resolves the user model and passes it to the
 * constructor through newInstance, then sets the inherited analytics field through
 * BasePresenter_MembersInjector.
 */
package com.galtalia.app.newfeature.profiles.details;

import com.galtalia.app.feature.account.UserModel;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoDependentProfilePresenter_Factory implements Factory<NoDependentProfilePresenter> {
  private final Provider<UserModel> userModelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public NoDependentProfilePresenter_Factory(Provider<UserModel> userModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.userModelProvider = userModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public NoDependentProfilePresenter get() {
    // The constructor receives only the user model. Analytics is set after the constructor
    // returns, so the constructor cannot rely on that field being set by this path.
    NoDependentProfilePresenter instance = newInstance(userModelProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static NoDependentProfilePresenter_Factory create(
      Provider<UserModel> userModelProvider, Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new NoDependentProfilePresenter_Factory(userModelProvider, mAnalyticsProvider);
  }

  public static NoDependentProfilePresenter newInstance(UserModel userModel) {
    return new NoDependentProfilePresenter(userModel);
  }
}
