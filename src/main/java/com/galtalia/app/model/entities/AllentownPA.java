/*
 * Supplies one fixed location with a display label, through a static factory. The private
 * constructor means callers can only get instances from getCoordinates, which builds a new object
 * on each call.
 */
package com.galtalia.app.model.entities;

import android.location.Location;

public class AllentownPA {
    private Location allentown;
    private String mText;

    private AllentownPA() {
        allentown = new Location("");
    }

    public Location getAllentown() {
        return allentown;
    }

    public String getText() {
        return mText;
    }

    /**
     * Each call returns a fresh object, so a caller that changes the returned Location does not
     * affect later calls.
     */
    public static AllentownPA getCoordinates() {
        AllentownPA coordinates = new AllentownPA();
        coordinates.allentown.setLatitude(40.5930563d);
        coordinates.allentown.setLongitude(-75.5538599d);
        coordinates.mText = "Allentown, PA";
        return coordinates;
    }
}
