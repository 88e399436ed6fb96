/*
 * Groups a list of locations with a map coordinate and a favorite flag, and makes the group
 * Java-serializable. The list and flag are serialized normally. The coordinate is kept in memory
 * only, so a deserialized copy has no coordinate until setLatLng is called.
 */
package com.galtalia.app.model.entities;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Uses Java serialization, so every GaltaLiaLocation in the list must be serializable too.
 * Otherwise writing the object throws NotSerializableException.
 */
public class CombinedLocationFavorite implements Serializable {
    private ArrayList<GaltaLiaLocation> mLocationArrayList;
    /**
     * transient because LatLng is left out of Java serialization. After deserialization this field
     * is null.
     */
    private transient LatLng mLatLng;
    /**
     * The false initializer is always overwritten by the constructor. It only shows the default
     * when no favorite is given.
     */
    private boolean isFavorite = false;

    public CombinedLocationFavorite(ArrayList<GaltaLiaLocation> mLocationArrayList, LatLng mLatLng, boolean isFavorite) {
        this.mLocationArrayList = mLocationArrayList;
        this.mLatLng = mLatLng;
        this.isFavorite = isFavorite;

    }

    public ArrayList<GaltaLiaLocation> getLocationArrayList() {
        return mLocationArrayList;
    }

    public void setLocationArrayList(ArrayList<GaltaLiaLocation> locationArrayList) {
        mLocationArrayList = locationArrayList;
    }

    public LatLng getLatLng() {
        return mLatLng;
    }

    public void setLatLng(LatLng latLng) {
        mLatLng = latLng;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }
}
