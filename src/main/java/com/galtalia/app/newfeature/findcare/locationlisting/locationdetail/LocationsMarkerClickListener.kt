/*
 * Handles taps on any marker of the other-locations map by passing the list currently held in the
 * shared Ref to fragment.openMapActivity, whichever marker was hit.
 */
package com.galtalia.app.newfeature.findcare.locationlisting.locationdetail

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.galtalia.app.model.entities.Address

import java.util.ArrayList

import kotlin.jvm.internal.Ref

internal class LocationsMarkerClickListener(private val fragment: LocationDetailFragment, private val otherLocationList: Ref.ObjectRef<ArrayList<Address>>) : GoogleMap.OnMarkerClickListener {
    override fun onMarkerClick(p0: Marker?): Boolean {
        fragment.openMapActivity(otherLocationList.element)
        // false leaves the map's default marker handling in place after the call.
        return false
    }
}
