/*
 * Packs the addresses to show, plus either a doctor name or a location, into extras. The receiving
 * screen wraps its intent with the copy constructor and reads the extras back. Each sending
 * constructor sets only one of the two, so the getter for the other one returns null, and that is
 * how the two cases can be told apart.
 */
package com.galtalia.app.intent;

import android.content.Context;
import android.content.Intent;

import com.galtalia.app.model.entities.Address;
import com.galtalia.app.model.entities.GaltaLiaLocation;
import com.galtalia.app.newfeature.findcare.MapDetailsActivity;

import java.util.ArrayList;

/**
 * Opens the full map of a doctor's addresses (with the doctor's name) or of a location's
 * addresses (with the location).
 */
public class MapDetailsIntent extends Intent {

    public static final String EXTRA_ADDRESS_LIST = "extra_address_list";
    public static final String EXTRA_DOCTOR_NAME = "extra_doctor_name";
    public static final String EXTRA_LOCATION = "extra_location";

    public MapDetailsIntent(Context context, ArrayList<Address> addressList, String doctorName) {
        super(context, MapDetailsActivity.class);
        putParcelableArrayListExtra(EXTRA_ADDRESS_LIST, addressList);
        putExtra(EXTRA_DOCTOR_NAME, doctorName);
    }

    public MapDetailsIntent(Context context, ArrayList<Address> addressList, GaltaLiaLocation location) {
        super(context, MapDetailsActivity.class);
        putParcelableArrayListExtra(EXTRA_ADDRESS_LIST, addressList);
        putExtra(EXTRA_LOCATION, location);
    }

    /**
     * Copies the extras of an intent that was received, so the typed getters work on it.
     */
    public MapDetailsIntent(Intent intent) {
        super(intent);
    }

    public ArrayList<Address> getAddressList() {
        // Null if no list was put under this key.
        return getParcelableArrayListExtra(EXTRA_ADDRESS_LIST);
    }

    public String getDoctorName() {
        return getStringExtra(EXTRA_DOCTOR_NAME);
    }

    public GaltaLiaLocation getLocation() {
        return getParcelableExtra(EXTRA_LOCATION);
    }
}
