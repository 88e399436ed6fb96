/*
 * Puts letter-labelled markers for a list of addresses on a Google map and moves the camera to
 * show them. showLocationsOnTheMap builds one white text Paint and asks bitmap for each marker
 * image. With one address it zooms onto that point. With several it fits the camera to the bounds
 * of all of them. A null or empty list clears the map instead. getExtraBoundsForZoom widens a
 * bounds builder around its centre.
 */
package com.galtalia.app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.SphericalUtil
import com.galtalia.app.R
import com.galtalia.app.model.entities.Address
import timber.log.Timber

class MapUtils {
    companion object {
        fun showLocationsOnTheMap(addresses: List<Address>?, map: GoogleMap?, context: Context) {
            if (addresses != null && addresses.isNotEmpty()) {
                //region Convert dp to float vlue for using in canvas
                val scale = context.resources.displayMetrics.density
                val paint = Paint()
                // Text size is 13 dp converted to pixels, for example 13 × 2.0 density = 26 px.
                paint.textSize = 13 * scale
                paint.color = Color.WHITE
                paint.isAntiAlias = true
                //endregion
                //region View For showing single location on the map
                if (addresses.size == 1) {
                    val addressItem =addresses[0]
                    // Only the first entry is read, and a null entry, latitude or longitude throws
                    // a NullPointerException here.
                    val location = LatLng(addressItem?.latitude!!, addressItem.longitude!!)
                    map?.addMarker(
                            MarkerOptions().position(location).icon(
                                    BitmapDescriptorFactory
                                            .fromBitmap(bitmap(paint, 1, context))
                            )
                    )
                    // The zoom level is read from an integer resource and passed to the camera as
                    // a float.
                    val cameraPosition = context.resources.getInteger(R.integer.map_zoom_level)
                    map?.moveCamera(CameraUpdateFactory.newLatLngZoom(location, cameraPosition.toFloat()))
                } else {
                    //endregion
                    //View for showing multiple location on the map
                    val zoomCoordinates = ArrayList<LatLng>()
                    val builder = LatLngBounds.Builder()
                    var count = 0
                    for (addressItem in addresses) {
                        Timber.d("Latitude & longitude=>" + addressItem?.latitude + "," + addressItem?.longitude)
                        // The count is incremented before its marker is drawn, so labels start at
                        // index 1 and follow list order, matching the single-address case.
                        count++
                        val location = LatLng(addressItem?.latitude!!, addressItem.longitude!!)
                        zoomCoordinates.add(location)
                        map?.addMarker(
                                MarkerOptions().position(location).icon(
                                        BitmapDescriptorFactory
                                                .fromBitmap(bitmap(paint, count, context))
                                )
                        )
                        builder.include(location)
                    }
                    val stats = context.resources.displayMetrics
                    val mapPadding = context.resources.getDimensionPixelSize(R.dimen.map_padding)
                    val bounds = builder.build()
                    // This width/height overload fits the bounds into the given pixel size, screen
                    // width by the small map height inset by mapPadding, instead of the map view's
                    // measured size.
                    map?.moveCamera(
                            CameraUpdateFactory.newLatLngBounds(
                                    bounds,
                                    stats.widthPixels,
                                    context.resources.getDimensionPixelSize(R.dimen.map_view_height_small),
                                    mapPadding
                            )
                    )
                }
            } else {
                //Clear map when list is empty
                map?.clear()
            }
        }

        //region Custom bitmap for generating markers for multiple location
        fun bitmap(textPaint: Paint, index: Int, context: Context): Bitmap? {
            // Canvas needs a mutable bitmap, so the decoded marker drawable is copied as mutable
            // ARGB_8888 before anything is drawn on it.
            val myEntryBitmap =
                    BitmapFactory.decodeResource(context.resources, R.drawable.ic_provider_marker)
                            .copy(Bitmap.Config.ARGB_8888, true)
            val bounds = Rect()
            // The label from StringsUtil.getAlphabetLetter(index) is measured so its pixel width
            // and height can place it on the marker.
            textPaint.getTextBounds(
                    (StringsUtil.getAlphabetLetter(index)).toString(), 0,
                    (StringsUtil.getAlphabetLetter(index)).toString().length, bounds
            )
            val myEntryCanvas = Canvas(myEntryBitmap)
            // Dividing by 2.18 instead of 2 shifts the text slightly left of centre: a 100 px
            // bitmap with 20 px text gives 80 / 2.18 ≈ 36.7 rather than 40.
            val xPos = (myEntryBitmap.width - bounds.width()) / 2.18f
            // Ascent is negative, so this adds 0.4 of its size to the text height; a height of 10
            // and an ascent of −12 give a baseline at 14.8.
            val yPos = bounds.height() + (-0.4f * textPaint.fontMetrics.ascent)
            myEntryCanvas.drawText((StringsUtil.getAlphabetLetter(index)).toString(), xPos, yPos, textPaint)
            return myEntryBitmap
        }
        //endregion
        fun getExtraBoundsForZoom(builder: LatLngBounds.Builder): LatLngBounds? {
            // The builder is built once here to find the centre of the points already included.
            val bounds: LatLngBounds = builder.build()

            val center = bounds.center

            // computeOffset takes metres and a heading in degrees clockwise from north, so these
            // points are 709 m away to the northeast (45) and at 215, between south and southwest.
            val tr: LatLng = SphericalUtil.computeOffset(center, 709.0, 45.0)
            val bl: LatLng = SphericalUtil.computeOffset(center, 709.0, 180 + 35.0)

            // Including both points mutates the caller's builder, so the returned bounds are at
            // least as large as the original and span both offsets.
            builder.include(tr)
            builder.include(bl)

            return builder.build()
        }

    }
}
