/*
 * Handles taps on any marker of the single-address map by passing the shared one-address list to
 * fragment.openMapActivity.
 */
package com.galtalia.app.newfeature.findcare.locationlisting.locationdetail

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.galtalia.app.model.entities.Address

import java.util.ArrayList

internal class AddressMarkerClickListener(private val fragment: LocationDetailFragment, private val firstAddress: ArrayList<Address>) : GoogleMap.OnMarkerClickListener {
    override fun onMarkerClick(p0: Marker?): Boolean {
        fragment.openMapActivity(firstAddress)
        // Returning false lets the map also run its default marker handling after the fragment
        // call.
        return false
    }
}
