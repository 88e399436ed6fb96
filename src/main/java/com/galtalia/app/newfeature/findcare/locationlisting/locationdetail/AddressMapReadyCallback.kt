/*
 * Sets up the fragment's single-address map once it is ready, storing it on the fragment, turning
 * off the toolbar and panning, and asking the fragment to show the address.
 */
package com.galtalia.app.newfeature.findcare.locationlisting.locationdetail

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.galtalia.app.model.entities.Address

import java.util.ArrayList

internal class AddressMapReadyCallback(private val fragment: LocationDetailFragment, private val address: Address) : OnMapReadyCallback {

    override fun onMapReady(googleMap: GoogleMap) {
        // Stored first because every following step reaches the map through fragment.mMap.
        fragment.mMap = googleMap
        fragment.mMap?.uiSettings?.isMapToolbarEnabled = false
        fragment.mMap?.uiSettings?.setScrollGesturesEnabled(false)
        fragment.showLocationOnTheMap(address)
        // One list instance is shared by the click and marker listeners, so both open the same
        // one-address list.
        val firstAddress = ArrayList<Address>()
        firstAddress.add(address)
        fragment.mMap?.setOnMapClickListener(AddressMapClickListener(fragment, firstAddress))
        fragment.mMap?.setOnMarkerClickListener(AddressMarkerClickListener(fragment, firstAddress))
    }
}
