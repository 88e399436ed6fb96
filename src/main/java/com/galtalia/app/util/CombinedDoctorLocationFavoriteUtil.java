/*
 * Bundles a list of doctors, a map position, a favorite flag and an address into one Serializable
 * holder, so they can be passed around as a single object. It has plain getters and setters with
 * no checks.
 */
package com.galtalia.app.util;

import com.google.android.gms.maps.model.LatLng;
import com.galtalia.app.model.entities.Address;
import com.galtalia.app.model.entities.Doctor;

import java.io.Serializable;
import java.util.ArrayList;

public class CombinedDoctorLocationFavoriteUtil implements Serializable {

    /**
     * Kept by reference, so the getter returns the same list and edits made through it change this
     * object.
     */
    private ArrayList<Doctor> mDoctorArrayList;
    /**
     * Transient, so Java serialization skips it and it is null after deserializing; callers must
     * set it again before relying on getLatLng.
     */
    private transient LatLng mLatLng;
    private boolean isFavorite = false;
    private Address mAddress;

    public CombinedDoctorLocationFavoriteUtil(ArrayList<Doctor> doctorArrayList, LatLng latLng, boolean isFavorite, Address address) {
        mDoctorArrayList = doctorArrayList;
        mLatLng = latLng;
        this.isFavorite = isFavorite;
        mAddress = address;
    }

    public Address getAddress() {
        return mAddress;
    }

    public void setAddress(Address address) {
        mAddress = address;
    }

    public ArrayList<Doctor> getDoctorArrayList() {
        return mDoctorArrayList;
    }

    public void setDoctorArrayList(ArrayList<Doctor> doctorArrayList) {
        this.mDoctorArrayList = doctorArrayList;
    }

    public LatLng getLatLng() {
        return mLatLng;
    }

    public void setLatLng(LatLng latLng) {
        this.mLatLng = latLng;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }
}
