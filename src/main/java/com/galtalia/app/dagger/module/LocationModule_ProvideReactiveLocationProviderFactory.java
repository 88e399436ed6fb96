/*
 * Supplies the reactive location provider. Each get resolves a Context and passes it to
 * provideReactiveLocationProvider, which logs the call at debug level and builds a new provider; a
 * null result is rejected through checkNotNull.
 */
package com.galtalia.app.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

public final class LocationModule_ProvideReactiveLocationProviderFactory
    implements Factory<ReactiveLocationProvider> {
  private final LocationModule module;

  /**
   * Called on every get, not at construction.
   */
  private final Provider<Context> contextProvider;

  public LocationModule_ProvideReactiveLocationProviderFactory(
      LocationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReactiveLocationProvider get() {
    return Preconditions.checkNotNull(
        module.provideReactiveLocationProvider(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationModule_ProvideReactiveLocationProviderFactory create(
      LocationModule module, Provider<Context> contextProvider) {
    return new LocationModule_ProvideReactiveLocationProviderFactory(module, contextProvider);
  }

  /**
   * Static path for callers that already have the module and a Context. It uses the same
   * construction, debug log and null check.
   */
  public static ReactiveLocationProvider provideReactiveLocationProvider(
      LocationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideReactiveLocationProvider(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
