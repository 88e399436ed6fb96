/*
 * Implements LocationService by passing each call straight to a ReactiveLocationProvider, along
 * with the request objects given to the constructor. Nothing is cached or transformed here. Each
 * method returns the provider's Observable as is, so when work starts and how errors arrive is
 * decided by that library and by the subscriber.
 */
package com.galtalia.app.util;

import android.location.Location;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;

public class LocationServiceImpl implements LocationService {
    ReactiveLocationProvider mReactiveLocationProvider;
    LocationRequest mLocationRequest;
    LocationSettingsRequest mLocationSettingsRequest;

    public LocationServiceImpl(ReactiveLocationProvider mReactiveLocationProvider, LocationRequest mLocationRequest, LocationSettingsRequest mLocationSettingsRequest) {
        this.mReactiveLocationProvider = mReactiveLocationProvider;
        this.mLocationRequest = mLocationRequest;
        this.mLocationSettingsRequest = mLocationSettingsRequest;
    }

    @Override
    public Observable<Location> getLastKnownLocation() {
        return mReactiveLocationProvider.getLastKnownLocation();
    }

    @Override
    public Observable<Location> subscribeForLocationUpdate() {
        // The stored LocationRequest decides how often updates arrive and with what priority.
        return mReactiveLocationProvider.getUpdatedLocation(mLocationRequest);
    }

    @Override
    public Observable<LocationSettingsResult> checkSettings() {
        // Checks the device against the stored LocationSettingsRequest and emits the resulting
        // LocationSettingsResult.
        return mReactiveLocationProvider.checkLocationSettings(mLocationSettingsRequest);
    }
}
