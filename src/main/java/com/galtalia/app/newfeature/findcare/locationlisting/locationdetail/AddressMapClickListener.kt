/*
 * Handles taps anywhere on the single-address map (for any tapped point) by passing the
 * one-address list it was built with to fragment.openMapActivity.
 */
package com.galtalia.app.newfeature.findcare.locationlisting.locationdetail

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.galtalia.app.model.entities.Address

import java.util.ArrayList

internal class AddressMapClickListener(private val fragment: LocationDetailFragment, private val firstAddress: ArrayList<Address>) : GoogleMap.OnMapClickListener {
    override fun onMapClick(latLng: LatLng) {
        fragment.openMapActivity(firstAddress)
    }
}
