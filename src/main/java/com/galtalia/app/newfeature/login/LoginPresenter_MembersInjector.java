/*
 * Injects the two field dependencies of an existing LoginPresenter. Analytics goes through
 * BasePresenter_MembersInjector, and the preference helper through the static
 * injectMGeneralPreferenceHelper2, which LoginPresenter_Factory also calls after construction.
 */
package com.galtalia.app.newfeature.login;

import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  public LoginPresenter_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider) {
    return new LoginPresenter_MembersInjector(
        mAnalyticsProvider, mGeneralPreferenceHelper2Provider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // The base-class field is set before the subclass field, and each call draws new values from
    // both providers.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
  }

  /**
   * The annotation records the target field by name. The direct assignment needs that field to
   * stay accessible from this package.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.login.LoginPresenter.mGeneralPreferenceHelper2")
  public static void injectMGeneralPreferenceHelper2(LoginPresenter instance,
      GeneralPreferenceHelper mGeneralPreferenceHelper2) {
    instance.mGeneralPreferenceHelper2 = mGeneralPreferenceHelper2;
  }
}
