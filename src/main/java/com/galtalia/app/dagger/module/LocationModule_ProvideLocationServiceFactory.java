/*
 * Supplies the location service from three dependency providers. Each get resolves the reactive
 * provider, the request and the settings request in that order, passes them to
 * provideLocationService and rejects a null result through checkNotNull. The settings request's
 * own factory also resolves a request, so the service sees the same request object twice only if
 * the graph returns one instance for both lookups.
 */
package com.galtalia.app.dagger.module;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.galtalia.app.util.LocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

public final class LocationModule_ProvideLocationServiceFactory
    implements Factory<LocationService> {
  private final LocationModule module;

  /**
   * Named after the type it yields: it supplies the reactive provider object, not a location.
   */
  private final Provider<ReactiveLocationProvider> reactiveLocationProvider;

  private final Provider<LocationRequest> locationRequestProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  public LocationModule_ProvideLocationServiceFactory(
      LocationModule module,
      Provider<ReactiveLocationProvider> reactiveLocationProvider,
      Provider<LocationRequest> locationRequestProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider) {
    this.module = module;
    this.reactiveLocationProvider = reactiveLocationProvider;
    this.locationRequestProvider = locationRequestProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
  }

  @Override
  public LocationService get() {
    // The argument order must match provideLocationService's parameters: reactive provider,
    // request, settings request.
    return Preconditions.checkNotNull(
        module.provideLocationService(
            reactiveLocationProvider.get(),
            locationRequestProvider.get(),
            locationSettingsRequestProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the parameters as given and calls no provider until get runs.
   */
  public static LocationModule_ProvideLocationServiceFactory create(
      LocationModule module,
      Provider<ReactiveLocationProvider> reactiveLocationProvider,
      Provider<LocationRequest> locationRequestProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider) {
    return new LocationModule_ProvideLocationServiceFactory(
        module,
        reactiveLocationProvider,
        locationRequestProvider,
        locationSettingsRequestProvider);
  }

  /**
   * Static path for callers that already hold the three objects. It skips the providers but keeps
   * the null check.
   */
  public static LocationService provideLocationService(
      LocationModule instance,
      ReactiveLocationProvider provider,
      LocationRequest locationRequest,
      LocationSettingsRequest locationSettingsRequest) {
    return Preconditions.checkNotNull(
        instance.provideLocationService(provider, locationRequest, locationSettingsRequest),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
