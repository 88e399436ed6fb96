/*
 * Finds the user's position for a subclass screen using an injected LocationService. On creation
 * it either starts a lookup or first asks for fine and coarse location permission. A lookup takes
 * the last known position or else waits for updates, keeps the first non-null one on the main
 * thread and stores it. Each new lookup and onDestroy cancel the previous subscription.
 * mFindingLocation tracks whether a lookup is running.
 */
package com.galtalia.app.baseui;

import android.Manifest;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.baseui.permissions.AbstractPermissionActivity;
import com.galtalia.app.util.LocationService;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Screen that needs the user's position. It starts finding it when created (asking for the
 * location permission when needed), keeps the last position found, and reports the outcome through
 * onLocationSuccess, onLocationFailed or onLocationPermissionNeverAskedAgain.
 */
public abstract class AbstractLocationActivity extends AbstractPermissionActivity {

    private static final ArrayList<String> LOCATION_PERMISSIONS = new ArrayList<>(Arrays.asList(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION));

    @Inject
    public LocationService mLocationService;

    private Location mCurrentLocation;
    private boolean mFindingLocation;
    private Subscription mLocationSubscription;

    public abstract void onLocationPermissionNeverAskedAgain();

    public abstract void onLocationSuccess(Location location);

    public abstract void onLocationFailed(Throwable throwable);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before startFindingLocation, which uses mLocationService.
        GaltaLiaApplication.getAppComponent(this).inject(this);
        if (isLocationPermissionGranted()) {
            startFindingLocation();
        } else {
            requestLocationPermission();
        }
    }

    @Override
    protected void onDestroy() {
        stopFindingLocation();
        super.onDestroy();
    }

    public boolean isLocationPermissionGranted() {
        // Either permission is enough, so coarse-only access still counts as granted.
        return isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                || isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Asks for the location permission and starts finding the position once it is granted.
     */
    public void requestLocationPermission() {
        requestEach(LOCATION_PERMISSIONS, permissionResult -> {
            // Also rechecking the current grant state lets a grant of either permission start a
            // lookup. startFindingLocation cancels any running lookup, so a second granted result
            // only restarts it.
            if (permissionResult.isPermissionGranted() || isLocationPermissionGranted()) {
                startFindingLocation();
            } else if (permissionResult.isNeverAskAgain()) {
                onLocationPermissionNeverAskedAgain();
            } else {
                // A plain denial, where the system will still ask again, is reported as a failure
                // with a SecurityException.
                onLocationFailed(new SecurityException("Location permission denied"));
            }
        });
    }

    /**
     * Finds the position: the last known one, or else the next update.
     */
    public void startFindingLocation() {
        // Without permission this asks again instead of starting, so callers can call it at any
        // time.
        if (!isLocationPermissionGranted()) {
            requestLocationPermission();
            return;
        }
        // Cancelling first keeps a single subscription, so an earlier lookup cannot report after a
        // new one has started.
        stopFindingLocation();
        mFindingLocation = true;
        // first() ends the stream after one value. If the stream completes with no value, first()
        // raises an error and onLocationFailed runs.
        mLocationSubscription = mLocationService.getLastKnownLocation()
                .switchIfEmpty(mLocationService.subscribeForLocationUpdate())
                .filter(location -> location != null)
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(location -> {
                    mCurrentLocation = location;
                    mFindingLocation = false;
                    onLocationSuccess(location);
                }, throwable -> {
                    mFindingLocation = false;
                    onLocationFailed(throwable);
                });
    }

    private void stopFindingLocation() {
        // Unsubscribing cancels the running lookup but leaves mFindingLocation as it is;
        // resetLocation clears it.
        if (mLocationSubscription != null && !mLocationSubscription.isUnsubscribed()) {
            mLocationSubscription.unsubscribe();
        }
        mLocationSubscription = null;
    }

    /**
     * Forgets the position found, so the next lookup starts afresh.
     */
    public void resetLocation() {
        stopFindingLocation();
        // Clearing the stored position makes getCurrentLocation return null until the next lookup
        // succeeds.
        mCurrentLocation = null;
        mFindingLocation = false;
    }

    /**
     * The last position found, or null.
     */
    public Location getCurrentLocation() {
        return mCurrentLocation;
    }

    public boolean isFindingLocation() {
        return mFindingLocation;
    }
}
