/*
 * Sets up the fragment's mAddressMap once it is ready, turning off the toolbar and panning and
 * passing the Ref's current list to MapUtils.showLocationsOnTheMap. It then attaches click and
 * marker listeners that keep the same Ref rather than a copy of its list.
 */
package com.galtalia.app.newfeature.findcare.locationlisting.locationdetail

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.galtalia.app.model.entities.Address
import com.galtalia.app.util.MapUtils

import java.util.ArrayList

import kotlin.jvm.internal.Ref

internal class LocationsMapReadyCallback(private val fragment: LocationDetailFragment, private val otherLocationList: Ref.ObjectRef<ArrayList<Address>>) : OnMapReadyCallback {

    override fun onMapReady(googleMap: GoogleMap) {
        // Assigned first because every following step reads fragment.mAddressMap.
        fragment.mAddressMap = googleMap
        fragment.mAddressMap?.uiSettings?.isMapToolbarEnabled = false
        fragment.mAddressMap?.uiSettings?.setScrollGesturesEnabled(false)
        // context!! throws if the fragment has no context by the time the map becomes ready.
        MapUtils.showLocationsOnTheMap(otherLocationList.element, fragment.mAddressMap, fragment.context!!)
        fragment.mAddressMap?.setOnMapClickListener(LocationsMapClickListener(fragment, otherLocationList))
        fragment.mAddressMap?.setOnMarkerClickListener(LocationsMarkerClickListener(fragment, otherLocationList))
    }
}
