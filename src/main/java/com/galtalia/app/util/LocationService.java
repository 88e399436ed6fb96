/*
 * Exposes location data as RxJava Observables: the last known fix, a stream of updates, and a
 * check of the device location settings.
 */
package com.galtalia.app.util;

import android.location.Location;

import com.google.android.gms.location.LocationSettingsResult;

import rx.Observable;

public interface LocationService {
    Observable<Location> getLastKnownLocation();

    Observable<Location> subscribeForLocationUpdate();

    Observable<LocationSettingsResult> checkSettings();
}
