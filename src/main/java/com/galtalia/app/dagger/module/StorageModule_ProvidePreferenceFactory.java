/*
 * Supplies the preference helper. Each get resolves the Application from its provider and passes
 * it to providePreference, which builds a new helper around it; a null result is rejected through
 * checkNotNull.
 */
package com.galtalia.app.dagger.module;

import android.app.Application;

import com.galtalia.app.model.preference.GeneralPreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidePreferenceFactory
    implements Factory<GeneralPreferenceHelper> {
  private final StorageModule module;

  /**
   * Resolved on each get rather than stored, so no Application is needed until the helper is first
   * requested.
   */
  private final Provider<Application> applicationProvider;

  public StorageModule_ProvidePreferenceFactory(
      StorageModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GeneralPreferenceHelper get() {
    return Preconditions.checkNotNull(
        module.providePreference(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StorageModule_ProvidePreferenceFactory create(
      StorageModule module, Provider<Application> applicationProvider) {
    return new StorageModule_ProvidePreferenceFactory(module, applicationProvider);
  }

  /**
   * Static variant for callers that already have the module and the Application, with the same
   * construction and null check.
   */
  public static GeneralPreferenceHelper providePreference(
      StorageModule instance, Application app) {
    return Preconditions.checkNotNull(
        instance.providePreference(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
