/*
 * Supplies the location request by calling the module's provideLocationRequest on each get and
 * rejecting a null result through checkNotNull. It needs no dependencies, so the factory holds
 * only the module.
 */
package com.galtalia.app.dagger.module;

import com.google.android.gms.location.LocationRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModule_ProvideLocationRequestFactory
    implements Factory<LocationRequest> {
  private final LocationModule module;

  public LocationModule_ProvideLocationRequestFactory(LocationModule module) {
    this.module = module;
  }

  @Override
  public LocationRequest get() {
    return Preconditions.checkNotNull(
        module.provideLocationRequest(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationModule_ProvideLocationRequestFactory create(LocationModule module) {
    return new LocationModule_ProvideLocationRequestFactory(module);
  }

  /**
   * Static variant that takes the module directly, with the same null check and message.
   */
  public static LocationRequest provideLocationRequest(LocationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLocationRequest(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
