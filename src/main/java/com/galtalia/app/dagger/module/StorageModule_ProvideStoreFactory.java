/*
 * Supplies the store provider. Each get resolves the Application and passes it to provideStore,
 * which configures a provider with the storage directory and a Gson converter; a null result is
 * rejected through checkNotNull.
 */
package com.galtalia.app.dagger.module;

import android.app.Application;

import com.galtalia.app.util.StoreProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideStoreFactory implements Factory<StoreProvider> {
  private final StorageModule module;

  private final Provider<Application> appProvider;

  public StorageModule_ProvideStoreFactory(
      StorageModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public StoreProvider get() {
    return Preconditions.checkNotNull(
        module.provideStore(appProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StorageModule_ProvideStoreFactory create(
      StorageModule module, Provider<Application> appProvider) {
    return new StorageModule_ProvideStoreFactory(module, appProvider);
  }

  /**
   * Static variant for callers that already hold the module and the Application, with the same
   * configuration and null check.
   */
  public static StoreProvider provideStore(StorageModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideStore(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
