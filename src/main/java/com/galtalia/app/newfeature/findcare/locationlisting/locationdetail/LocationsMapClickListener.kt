/*
 * Handles taps anywhere on the other-locations map by passing the list the shared Ref holds at tap
 * time to fragment.openMapActivity, so a list swapped into the Ref later is the one opened.
 */
package com.galtalia.app.newfeature.findcare.locationlisting.locationdetail

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.galtalia.app.model.entities.Address

import java.util.ArrayList

import kotlin.jvm.internal.Ref

internal class LocationsMapClickListener(private val fragment: LocationDetailFragment, private val otherLocationList: Ref.ObjectRef<ArrayList<Address>>) : GoogleMap.OnMapClickListener {
    override fun onMapClick(latLng: LatLng) {
        fragment.openMapActivity(otherLocationList.element)
    }
}
