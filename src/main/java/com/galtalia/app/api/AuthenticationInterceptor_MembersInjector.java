/*
 * Sets AuthenticationInterceptor's package-visible mPreferenceHelper field from a Provider, either
 * through injectMembers or directly through the static injectMPreferenceHelper.
 */
package com.galtalia.app.api;

import com.galtalia.app.model.preference.GeneralPreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AuthenticationInterceptor_MembersInjector implements MembersInjector<AuthenticationInterceptor> {
  private final Provider<GeneralPreferenceHelper> mPreferenceHelperProvider;

  public AuthenticationInterceptor_MembersInjector(
      Provider<GeneralPreferenceHelper> mPreferenceHelperProvider) {
    this.mPreferenceHelperProvider = mPreferenceHelperProvider;
  }

  public static MembersInjector<AuthenticationInterceptor> create(
      Provider<GeneralPreferenceHelper> mPreferenceHelperProvider) {
    return new AuthenticationInterceptor_MembersInjector(mPreferenceHelperProvider);
  }

  @Override
  public void injectMembers(AuthenticationInterceptor instance) {
    // The provider is asked on every call, so whether interceptors share one helper depends on the
    // provider's scope.
    injectMPreferenceHelper(instance, mPreferenceHelperProvider.get());
  }

  @InjectedFieldSignature("com.galtalia.app.api.AuthenticationInterceptor.mPreferenceHelper")
  public static void injectMPreferenceHelper(AuthenticationInterceptor instance,
      GeneralPreferenceHelper mPreferenceHelper) {
    // Direct assignment works because mPreferenceHelper is package-private and this class is in
    // the same package.
    instance.mPreferenceHelper = mPreferenceHelper;
  }
}
