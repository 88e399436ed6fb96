/*
 * Static helpers for location. They tell whether a GPS or network provider is on, whether a
 * coordinate pair is usable, and whether two fixes are under 30 metres apart, and they parse a
 * coordinate string into a number.
 */
package com.galtalia.app.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import timber.log.Timber;

public class LocationUtil {

    private LocationUtil() {
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // Either the GPS or the network provider being on is enough.
        return (gps_enabled || network_enabled);
    }

    public static boolean isLocationAvailable(Double latitude, Double longitude) {
        // Double.equals treats NaN as equal to NaN, unlike ==, so this test does catch NaN. A null
        // or NaN in either coordinate gives false.
        return latitude != null && longitude != null && !latitude.equals(Double.NaN) && !longitude.equals(Double.NaN);
    }

    public static boolean isLocationSame(Location location1, Location location2) {
        boolean result = false;
        if (location1 != null && location2 != null) {
            Timber.d("Location1{" + location1.getLatitude() + "," + location1.getLongitude() + "} location2{" + location2.getLatitude() + "," + location2.getLongitude() + "} isLocationSame=>Distance:" + location1.distanceTo(location2));
        }
        // distanceTo returns metres, so fixes less than 30 m apart count as the same. A null on
        // either side gives false.
        if (location1 != null && location2 != null && location1.distanceTo(location2) < 30) {
            result = true;
        }
        return result;
    }

    /**
     * Float parsing is tried first, then integer parsing, then 0 if both throw. For example,
     * '12.5' gives 12.5 and 'abc' gives 0.
     */
    public static float parseLocation(String latitude) {
        try {
            return Float.parseFloat(latitude);
        } catch (Exception e) {
            LOG.e("Error", e);
            return parseLocationToInt(latitude);
        }
    }

    private static int parseLocationToInt(String latitude) {
        try {
            return Integer.parseInt(latitude);
        } catch (Exception e) {
            LOG.e("Error", e);
        }
        return 0;
    }
}
