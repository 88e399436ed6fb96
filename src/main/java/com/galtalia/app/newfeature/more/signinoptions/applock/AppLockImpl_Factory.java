/*
 * Dagger factory for AppLockImpl. get() asks the provider for a GeneralPreferenceHelper on every
 * call and passes it to the package-private constructor through newInstance, so each call builds a
 * new lock object.
 */
package com.galtalia.app.newfeature.more.signinoptions.applock;

import com.galtalia.app.model.preference.GeneralPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLockImpl_Factory implements Factory<AppLockImpl> {
  private final Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider;

  public AppLockImpl_Factory(Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider) {
    this.generalPreferenceHelperProvider = generalPreferenceHelperProvider;
  }

  @Override
  public AppLockImpl get() {
    return newInstance(generalPreferenceHelperProvider.get());
  }

  public static AppLockImpl_Factory create(
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider) {
    return new AppLockImpl_Factory(generalPreferenceHelperProvider);
  }

  public static AppLockImpl newInstance(GeneralPreferenceHelper generalPreferenceHelper) {
    return new AppLockImpl(generalPreferenceHelper);
  }
}
