/*
 * Sets up the doctor details map once it loads: stores it on the fragment, turns off the toolbar
 * and scrolling, sends map and marker taps to the map details screen, then plots the doctor's
 * addresses.
 */
package com.galtalia.app.newfeature.findcare.doctordetails

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.galtalia.app.intent.MapDetailsIntent
import com.galtalia.app.model.entities.Address
import com.galtalia.app.util.MapUtils

internal class DoctorDetailsMapReadyCallback(private val fragment: DoctorDetailsFragment) : OnMapReadyCallback {

    override fun onMapReady(map: GoogleMap) {
        fragment.mMap = map

        fragment.mMap?.uiSettings?.isMapToolbarEnabled = false

        // With scroll gestures off, dragging cannot pan the map.
        fragment.mMap?.uiSettings?.isScrollGesturesEnabled = false

        fragment.mMap?.setOnMapClickListener(object : GoogleMap.OnMapClickListener {
            override fun onMapClick(p0: LatLng) {

                // Requires mDoctor and its addresses to be non-null and an ArrayList, or the cast
                // throws.
                fragment.run { startActivityForResult(MapDetailsIntent(activity, mDoctor?.addresses as ArrayList<Address>, mDoctor?.providerFullName), DoctorDetailsFragment.REQUEST_MAP_DETAILS_CODE) }

            }
        })

        fragment.mMap?.setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener {

            override fun onMarkerClick(p0: Marker): Boolean {

                fragment.run { startActivityForResult(MapDetailsIntent(activity, mDoctor?.addresses as ArrayList<Address>, mDoctor?.providerFullName), DoctorDetailsFragment.REQUEST_MAP_DETAILS_CODE) }

                // Returning false keeps the map's default marker behaviour after the details
                // screen is started.
                return false
            }
        })

        // Uses the fragment's context, which must be non-null when the map becomes ready.
        MapUtils.showLocationsOnTheMap(fragment.mDoctor?.addresses, fragment.mMap, fragment.context!!)

    }
}
