/*
 * Wraps one android.location.Location given to the constructor; the getter returns that same
 * object.
 */
package com.galtalia.app.model.event;

import android.location.Location;

public class LocationUpdateEvent {
    private Location mLocation;

    public LocationUpdateEvent(Location location) {
        this.mLocation = location;
    }

    public Location getLocation() {
        return mLocation;
    }
}
