// Stand-in for the maps renderer (see SupportMapFragment): a marker, drawn as its icon in the map's view.
package com.google.android.gms.maps.model;

import android.widget.ImageView;

public final class Marker {
    private final LatLng position;
    private final ImageView view;

    public Marker(LatLng position, ImageView view) {
        this.position = position;
        this.view = view;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
        if (icon != null && icon.bitmap != null) view.setImageBitmap(icon.bitmap);
        else if (icon != null) view.setImageResource(icon.resId);
    }
}
