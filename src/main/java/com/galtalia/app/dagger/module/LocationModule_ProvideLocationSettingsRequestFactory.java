/*
 * Supplies the location settings request. Each get takes a request from its provider, hands it to
 * provideLocationSettingsRequest and rejects a null result through checkNotNull with the shown
 * message.
 */
package com.galtalia.app.dagger.module;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideLocationSettingsRequestFactory
    implements Factory<LocationSettingsRequest> {
  private final LocationModule module;

  /**
   * Resolved at each get, so the settings request wraps whatever request the graph returns at that
   * moment.
   */
  private final Provider<LocationRequest> locationRequestProvider;

  public LocationModule_ProvideLocationSettingsRequestFactory(
      LocationModule module, Provider<LocationRequest> locationRequestProvider) {
    this.module = module;
    this.locationRequestProvider = locationRequestProvider;
  }

  @Override
  public LocationSettingsRequest get() {
    return Preconditions.checkNotNull(
        module.provideLocationSettingsRequest(locationRequestProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationModule_ProvideLocationSettingsRequestFactory create(
      LocationModule module, Provider<LocationRequest> locationRequestProvider) {
    return new LocationModule_ProvideLocationSettingsRequestFactory(
        module, locationRequestProvider);
  }

  /**
   * Static variant for a caller that already holds the module and a request. The request is
   * wrapped as passed, with the same null check.
   */
  public static LocationSettingsRequest provideLocationSettingsRequest(
      LocationModule instance, LocationRequest locationRequest) {
    return Preconditions.checkNotNull(
        instance.provideLocationSettingsRequest(locationRequest),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
