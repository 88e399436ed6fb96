/*
 * Builds the location pipeline: a reactive provider over the Context, a high-accuracy update
 * request, a settings request that wraps that request, and a service that combines all three. The
 * settings request and the service both take the request from the graph, so the settings check is
 * asked about that request's accuracy and intervals.
 */
package com.galtalia.app.dagger.module;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.galtalia.app.dagger.scopes.AppScope;
import com.galtalia.app.util.LocationService;
import com.galtalia.app.util.LocationServiceImpl;

import dagger.Module;
import dagger.Provides;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

@Module
public class LocationModule {
   public static final String TAG = LocationModule.class.getName();

   @AppScope
   @Provides
   ReactiveLocationProvider provideReactiveLocationProvider(Context context) {
      Log.d(TAG, "provideReactiveLocationProvider()");

      return new ReactiveLocationProvider(context);
   }

   @AppScope
   @Provides
   LocationRequest provideLocationRequest() {
      Log.d(TAG, "provideLocationRequest()");

      // Updates are requested every 10 000 ms, but they are accepted as often as every 5 000 ms.
      return LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(10 * 1000) // 10 seconds, in milliseconds
            .setFastestInterval(5 * 1000); // 5 seconds, in milliseconds
   }

   @AppScope
   @Provides
   LocationSettingsRequest provideLocationSettingsRequest(LocationRequest locationRequest) {
      return new LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
            .build();
   }

   @AppScope
   @Provides
   LocationService provideLocationService(ReactiveLocationProvider provider,
                                          LocationRequest locationRequest,
                                          LocationSettingsRequest locationSettingsRequest) {
      // The service receives these three objects rather than building its own, so changing the
      // request here changes what the service asks for.
      return new LocationServiceImpl(provider, locationRequest, locationSettingsRequest);
   }
}
