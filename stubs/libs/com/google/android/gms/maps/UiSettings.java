// Stand-in for the maps renderer (see SupportMapFragment): the map's gesture and toolbar settings.
package com.google.android.gms.maps;

public class UiSettings {
    private boolean mapToolbar = true, scroll = true, zoom = true, tilt = true;

    public boolean isMapToolbarEnabled() {
        return mapToolbar;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbar = enabled;
    }

    public boolean isScrollGesturesEnabled() {
        return scroll;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scroll = enabled;
    }

    public boolean isZoomGesturesEnabled() {
        return zoom;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoom = enabled;
    }

    public boolean isTiltGesturesEnabled() {
        return tilt;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tilt = enabled;
    }

    /**
     * The Maps SDK also switches rotate gestures here; this stub has no rotate setting.
     */
    public void setAllGesturesEnabled(boolean enabled) {
        scroll = zoom = tilt = enabled;
    }
}
