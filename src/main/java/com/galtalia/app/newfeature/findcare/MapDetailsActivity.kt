/*
 * Plots a list of addresses as markers on a Google map. Tapping a marker slides up a card with
 * that address's details, and tapping the card returns the address to the calling activity and
 * closes. onCreate reads the launching intent, builds a small toolbar whose back text names the
 * doctor or practice, and requests the map asynchronously; plotting starts only once the map
 * arrives. The marker-to-address map and the selected marker are shared between plotting and the
 * click listeners, which swap marker icons and show or hide the card.
 */
package com.galtalia.app.newfeature.findcare

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.galtalia.app.R
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.databinding.ActivityMapDetailsBinding
import com.galtalia.app.intent.MapDetailsIntent
import com.galtalia.app.model.entities.Address
import com.galtalia.app.util.LocationUtil
import com.galtalia.app.util.StringsUtil
import org.apache.commons.collections4.CollectionUtils

class MapDetailsActivity : BaseActivity() {
    private var mBinding: ActivityMapDetailsBinding? = null
    private var mapDetailsIntent: MapDetailsIntent? = null
    var headerViewController: HeaderViewController? = null
    /**
     * Links each marker placed on the map back to its Address so a marker click can look up what
     * the card shows.
     */
    private var mDoctorMap = HashMap<Marker, Address>()
    /**
     * The marker currently drawn with the selected icon, or null when none is; clicking it a
     * second time deselects it.
     */
    private var mSelectedMarker: Marker? = null
    private var mGoogleMap: GoogleMap? = null

    override fun getScreenName(): String
        = getString(R.string.analytics_screen_map_details)

    override fun getLayoutResId(): Int
        = R.layout.activity_map_details

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.bind(findViewById(R.id.top_container) as View)
        mapDetailsIntent = MapDetailsIntent(intent)
        headerViewController = HeaderViewController(mBinding!!.root, HeaderViewController.TOOLBAR_SMALL)
        // Uses the practice name when the doctor name is empty, and an empty string when there is
        // no intent wrapper, so the toolbar reads "Back to " followed by whichever name was found.
        val doctorName: String = mapDetailsIntent?.let {
            if (TextUtils.isEmpty(it.doctorName))
                it.location.practiceName
            else
                it.doctorName
        } ?: ""
        headerViewController!!
                .beginSmallToolbarInit()
                ?.setBackTextDrawableLeft(this@MapDetailsActivity, R.drawable.ic_arrow_left_white)
                ?.setBackText(this@MapDetailsActivity, "Back to " + doctorName)
                ?.setLeftActionListener(object : HeaderViewController.LeftActionClickListener {
                    override fun onLeftActionClicked(view: View) {
                        finish()
                    }
                })?.finishInit()
        (supportFragmentManager
                .findFragmentById(R.id.doctor_map) as SupportMapFragment)
                .getMapAsync {
                    // The map only exists from this callback on, so plotting has to wait until
                    // here rather than run straight from onCreate.
                    mGoogleMap = it
                    // Hides the toolbar Google Maps would otherwise show beside a tapped marker.
                    mGoogleMap?.uiSettings?.isMapToolbarEnabled = false
                    plotDoctorsOnMap()
                }
    }

    private fun plotDoctorsOnMap() {
        clearMap()
        val addressList = mapDetailsIntent?.addressList
        if (CollectionUtils.isNotEmpty(addressList)) {
            val latlngList = ArrayList<LatLng>()
            val builder = LatLngBounds.Builder()
            // A single point has no extent to fit bounds to, so the camera is centred on it at a
            // fixed zoom level taken from resources.
            if (addressList?.size == 1) {
                val address = addressList[0]
                // Each address must carry both coordinates, because a null latitude or longitude
                // throws here and in the loop below.
                val latLng = LatLng(address.latitude!!, address.longitude!!)
                latlngList.add(latLng)
                val marker = mGoogleMap?.addMarker(MarkerOptions().position(latLng).icon(
                        BitmapDescriptorFactory.fromResource(R.drawable.ic_blue_location_marker))
                )
                mGoogleMap?.let {
                    val zoomLevel = resources.getInteger(R.integer.map_zoom_level).toFloat()
                    it.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel))
                }
                mDoctorMap[marker!!] = address
            } else {
                addressList!!.forEach { address ->
                    val latLng = LatLng(address.latitude!!, address.longitude!!)
                    latlngList.add(latLng)
                    val marker = mGoogleMap?.addMarker(MarkerOptions().position(latLng).icon(
                            BitmapDescriptorFactory.fromResource(R.drawable.ic_blue_location_marker))
                    )
                    mDoctorMap[marker!!] = address
                    builder.include(latLng)
                }
                // The camera fits all markers into the full screen width and the screen height
                // minus four bottom-bar heights, with padding at the edges. For example, a 1920 px
                // screen with a 56 px bar leaves 1920 − 224 = 1696 px. The overload with an
                // explicit width and height does not need the map view to have been laid out yet.
                val bottomBarHeight = resources.getDimensionPixelSize(R.dimen.bottom_bar_height)
                val metrics = resources.displayMetrics
                val padding = resources.getDimensionPixelSize(R.dimen.map_padding)
                val latlngBounds = builder.build()
                mGoogleMap?.moveCamera(
                        CameraUpdateFactory.newLatLngBounds(latlngBounds,
                                metrics.widthPixels, metrics.heightPixels - (bottomBarHeight * 4), padding))
            }

            // A tap on the map away from any marker deselects the current marker and slides the
            // card away.
            mGoogleMap?.setOnMapClickListener {
                clearSelectedMarker()
                hideDoctorDetailItem()
                mSelectedMarker = null
            }

            // The previous marker's icon is reset first, and clicking the same marker again
            // toggles the selection off. Returning false keeps the map's default marker handling,
            // which includes moving the camera to the marker.
            mGoogleMap?.setOnMarkerClickListener { marker ->
                clearSelectedMarker()
                if (marker == mSelectedMarker) {
                    hideDoctorDetailItem()
                    mSelectedMarker = null
                } else {
                    val addressDetail = mDoctorMap[marker]
                    mSelectedMarker = marker
                    marker.setIcon(
                            BitmapDescriptorFactory.fromResource(R.drawable.ic_blue_location_marker_selected))
                    showDoctorItem(addressDetail)
                }
                false
            }
        } else {
            mGoogleMap?.clear()
        }
    }

    /**
     * Resets only the bookkeeping here; markers already drawn stay on the map.
     */
    private fun clearMap() {
        mDoctorMap.clear()
        mSelectedMarker = null
    }

    /**
     * Reports VISIBLE even while the card is still animating in or out.
     */
    private fun isLocationShown(): Boolean {
        mBinding?.apply {
            return locationItemContainer?.visibility == View.VISIBLE
        }
        return false
    }

    /**
     * Fills the card from the clicked address. When the intent carries a location, that location
     * supplies the image, the sub-name (overwriting practiceType, or hiding the field when its
     * type is empty) and the address text.
     */
    private fun showDoctorItem(doctorAddress: Address?) {
        mBinding?.locationItem?.tvName
                ?.text = StringsUtil.fromHtml(doctorAddress?.masterName)
        mBinding?.locationItem?.tvSubName?.text = doctorAddress?.practiceType
        mBinding?.locationItem?.tvDistance?.text = getString(R.string.distance_in_miles,
                LocationUtil.parseLocation(doctorAddress?.distanceInMiles))
        mapDetailsIntent?.location?.let {
            Glide.with(this).load(it.practiceImageURL).asBitmap().dontAnimate()
                    .placeholder(R.drawable.location_placeholder)
                    .error(R.drawable.location_placeholder).into(mBinding?.locationItem
                    ?.locListImageProfilePic?.circularImageViewWithBorder)

            if (TextUtils.isEmpty(it.type)) {
                mBinding?.locationItem
                        ?.tvSubName?.visibility = View.GONE
            } else {
                mBinding?.locationItem
                        ?.tvSubName?.text = it.type
            }

            if (it.address != null && !it.address.isEmpty()) {
                val address: Address? = it.address[0]
                mBinding?.locationItem
                        ?.address?.text = address?.fullAddress
            }
        }
        // Only without a location does the image come from the address itself, resized to 100 ×
        // 100.
        if (mapDetailsIntent?.location == null) {
            Glide.with(mBinding?.locationItem
                    ?.locListImageProfilePic?.context)
                    .load(doctorAddress?.practiceImageUrl)
                    .placeholder(R.drawable.location_placeholder)
                    .error(R.drawable.location_placeholder)
                    .override(100, 100)
                    .dontAnimate().into(mBinding?.locationItem
                            ?.locListImageProfilePic?.circularImageViewWithBorder)
        }

        // On first showing, the card is parked one card height below its resting place before
        // being made visible, so the animation below slides it up. For example, a 240 px card
        // starts at translationY 240 and animates to 0 over 300 ms.
        if (!isLocationShown()) {
            mBinding?.locationItemContainer?.translationY = (mBinding?.locationItemContainer?.height ?: 0)
                    .toFloat()
            mBinding?.locationItemContainer?.visibility = View.VISIBLE
        }

        val translationY = mBinding?.locationItemContainer?.translationY
        if (translationY!! > 0f) {
            mBinding?.locationItemContainer?.animate()
                    ?.translationY(0f)?.duration = 300
        }

        // The listener is replaced on every show so that it always opens the most recently
        // selected address.
        mBinding?.locationItemContainer?.setOnClickListener {
            openLocationDetails(doctorAddress)
        }
    }

    /**
     * Hands the address back to the caller under the key address_detail with RESULT_OK, then
     * closes this screen.
     */
    private fun openLocationDetails(doctorAddress: Address?) {
        val intent = Intent()
        intent.putExtra("address_detail", doctorAddress as Parcelable?)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Slides the card down by its own height, then marks it INVISIBLE so that isLocationShown
     * turns false and the next show starts again from below.
     */
    private fun hideDoctorDetailItem() {
        if (isLocationShown()) {
            mBinding?.locationItemContainer?.animate()
                    ?.translationYBy(mBinding?.locationItemContainer?.height?.toFloat() ?: 0f)
                    ?.duration = 300
            mBinding?.locationItemContainer?.animate()
                    ?.withEndAction { mBinding?.locationItemContainer?.visibility = View.INVISIBLE }
        }
    }

    /**
     * Restores the unselected icon but leaves mSelectedMarker set; callers update that field
     * themselves.
     */
    private fun clearSelectedMarker() {
        mSelectedMarker?.setIcon(
                BitmapDescriptorFactory.fromResource(R.drawable.ic_blue_location_marker))
    }
}
