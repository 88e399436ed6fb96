/*
 * Shows a paged list of care locations for one search request and lets the user switch to a map
 * that pins those locations. The search parameters come in through the fragment arguments. Shortly
 * after the view is created, the presenter fetches the saved filters, and onFilterDataSuccess
 * copies them into locationFilter and starts a first-page load. The presenter answers through
 * showLocations or showEmptyView, and the endless scroll listener asks for further pages, which
 * come back through loadMoreSuccess. mLocationList is shared by the list adapter and the map
 * builder, while isBlockedScrollView and the presenter's isLoading flag keep the user from
 * scrolling or reloading while a request is in flight.
 */
package com.galtalia.app.newfeature.findcare.locationlisting

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.HeaderViewInterface
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.baseui.view.EndlessParentScrollListener
import com.galtalia.app.databinding.FragmentLocationListBinding
import com.galtalia.app.intent.LocationFiltersIntent
import com.galtalia.app.intent.MainIntent
import com.galtalia.app.model.entities.CombinedLocationFavorite
import com.galtalia.app.model.entities.FiltersDataModel
import com.galtalia.app.model.entities.LocationDetailRequest
import com.galtalia.app.model.entities.GaltaLiaLocation
import com.galtalia.app.model.entities.TimeSlot
import com.galtalia.app.model.entities.filters.Filter
import com.galtalia.app.model.entities.filters.ModuleDatum
import com.galtalia.app.model.event.RxBus
import com.galtalia.app.newfeature.DashboardCallback
import com.galtalia.app.newfeature.findcare.locationlisting.locationdetail.LocationDetailFragment
import com.galtalia.app.newfeature.findcare.root.FindCareFragmentController
import com.galtalia.app.newfeature.home.HomeEnum
import com.galtalia.app.util.LOG
import com.galtalia.app.util.MapUtils
import com.galtalia.app.util.TransitionUtils

import javax.inject.Inject

import org.apache.commons.collections4.CollectionUtils

class LocationListFragment : BaseFragment(), LocationListView, View.OnClickListener {
    /**
     * Links each map marker to the group of locations at its exact coordinates. It is rebuilt by
     * initializeLocationsOnMap and read on marker selection and deselection.
     */
    private val mLocationMap = HashMap<Marker, CombinedLocationFavorite>()
    /**
     * Starts at SELECTED_LIST_VIEW. showLocations rebuilds the map when it is SELECTED_MAP_VIEW,
     * and updateToolbar picks the toggle label from it.
     */
    private var mSelectedView: Int = 0
    /**
     * This same instance is handed to the main adapter, so clear or addAll here followed by
     * notifyDataSetChanged is what changes the rows. The map also reads its markers from it.
     */
    private var mLocationList = ArrayList<GaltaLiaLocation>()
    private var mLocationListAdapter: LocationListAdapter? = null
    private var onScrollListener: EndlessParentScrollListener? = null
    private var mSelectedMarker: Marker? = null
    private var mDashboardCallback: DashboardCallback? = null
    /**
     * Replaced by the parcelable from the arguments when one is present. Its page count and
     * filters are overwritten before every first-page load.
     */
    private var locationRequestData = LocationRequestData()
    private val locationFilter = LocationFilters()
    private var layoutFilters: LinearLayout? = null
    private var locationFilterButton: View? = null
    /**
     * Starts true, so the list container swallows touches until the first response arrives.
     * showLocations clears it, and every refresh sets it again.
     */
    private var isBlockedScrollView = true

    @Inject
    lateinit var mPresenter: LocationListPresenter
    @Inject
    lateinit var mRxBus: RxBus

    internal var mBinding: FragmentLocationListBinding? = null
    var headerViewController: HeaderViewInterface? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    /**
     * Chooses the direction from the current label. If the label reads the list-view text, the map
     * is showing, so the list slides in and the label becomes the map-view text. Any other text
     * switches to the map.
     */
    private val rightActionClickListener: HeaderViewController.RightActionClickListener = object : HeaderViewController.RightActionClickListener {
        override fun onRightActionClicked(view: View?) {
            if (view?.id == R.id.right_action_tv) {
                val tv = view as TextView
                val text = tv.text.toString()
                tv.text = if (text == context?.getString(R.string.label_list_view)) {
                    showList()
                    context?.getString(R.string.label_map_view)
                } else {
                    showMap()
                    context?.getString(R.string.label_list_view)
                }
                //Block user activity by disabling view for 300 ms
                tv.isEnabled = false
                // The delay equals SLIDE_ANIMATION_DURATION, so the toggle becomes tappable again
                // only once the slide has run its full length.
                Handler().postDelayed({ tv.isEnabled = true }, SLIDE_ANIMATION_DURATION)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement DashboardCallback, or this cast throws a
        // ClassCastException.
        mDashboardCallback = context as DashboardCallback?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens in onCreate so that mPresenter and mRxBus exist before onViewCreated
        // uses them.
        GaltaLiaApplication.getAppComponent(context).inject(this)
    }

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?,
                                     savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_location_list, container, false)
        return mBinding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached before any load starts, so its callbacks can reach this view.
        // It is detached in onDestroy.
        mPresenter.attachView(this)
        layoutFilters = view.findViewById(R.id.layout_filters)
        layoutFilters?.visibility = View.VISIBLE
        locationFilterButton = view.findViewById(R.id.location_filter_button)
        headerViewController = HeaderViewController(mBinding?.root,
                HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
                .beginSmallToolbarInit()
        // Passing null still marks the view clickable, so taps on the main layout are consumed
        // instead of reaching views behind it.
        mBinding?.layoutMain?.setOnClickListener(null)
        mBinding?.startVideoVisit?.setOnClickListener(this)
        mBinding?.startVideoVisit2?.setOnClickListener(this)
        layoutFilters?.setOnClickListener(this)
        locationFilterButton?.setOnClickListener(this)
        val layoutManager = LinearLayoutManager(activity)
        mBinding?.recyclerLocationList?.layoutManager = layoutManager
        // A row tap opens the detail screen for that position in mLocationList. A tap on a time
        // slot (R.id.time) stores the location and slot in the presenter before scheduling starts.
        mLocationListAdapter = LocationListAdapter(activity, mLocationList, object : LocationListAdapter.OnViewClickListener {
            override fun onItemClick(position: Int, item: Any?) {
                openLocationDetail(mLocationList[position])
            }

            override fun onViewClicked(view: View, item: GaltaLiaLocation?, timeslot: TimeSlot?) {
                when (view.id) {
                    R.id.time -> {
                        mPresenter.updateSchedulingFactory(item, timeslot)
                        startSchedulingActivity(105, null)
                    }
                }
            }
        })
        mBinding?.recyclerLocationList?.adapter = mLocationListAdapter

        // SwipeRefreshLayout
        swipeRefreshLayout = view.findViewById<View>(R.id.swipe_refresh_layout) as SwipeRefreshLayout
        swipeRefreshLayout!!.setColorSchemeResources(R.color.light_blue,
                R.color.purple, R.color.green, R.color.light_orange)

        // The value of the lambda is the listener's result. Returning true consumes every touch,
        // so the container cannot scroll while the flag is set.
        mBinding?.locationListContainer?.setOnTouchListener { v, event ->
            //Prevent user from scrolling when APIs are waiting for response
            isBlockedScrollView
        }
        swipeRefreshLayout?.setOnRefreshListener { onRefreshCalled() }
        mBinding?.trySearchingAgain?.setOnClickListener { FindCareFragmentController.getController().finish() }
        // Without this parcelable, the default LocationRequestData created at construction stays
        // in use.
        if (arguments?.getParcelable<LocationRequestData>(KEY_LOCATION_REQUEST_DATA) != null) {
            locationRequestData = arguments?.getParcelable<LocationRequestData>(KEY_LOCATION_REQUEST_DATA) as LocationRequestData
        }
        // Adds twenty shimmer placeholder rows that stay visible while showLoading is in effect.
        // Each row gets a margin_6 bottom margin and a height of margin_105 when the type contains
        // "Walk-In" (ignoring case), otherwise margin_121.
        val vi = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        for (i in 1..20) {
            val view1 = vi.inflate(R.layout.location_shimmer_placeholder, null)
            mBinding?.shimmerContainer?.addView(view1)
            // An inflated view with no parent has no layout params until addView gives it params
            // generated by the container, so this cast has to come after addView.
            val params = view1.layoutParams as LinearLayout.LayoutParams
            params.setMargins(0, 0, 0, resources.getDimensionPixelOffset(R.dimen.margin_6))
            view1.layoutParams.height = if (locationRequestData.type.contains("Walk-In", ignoreCase = true))
                resources.getDimensionPixelOffset(R.dimen.margin_105) else resources.getDimensionPixelOffset(R.dimen.margin_121)
        }
        // Must run after the layout manager is set above, because the listener casts and reuses
        // it.
        initEndlessListener()
        subscribeForToolbarUpdate()
        updateToolbar()
        // Nothing loads until this fetch succeeds, because onFilterDataSuccess is what triggers
        // the first page.
        Handler().postDelayed({ mPresenter.getFiltersData("location_filters_data") }, 300)
    }

    /**
     * Hides the pull-to-refresh spinner right away. The call does nothing while the presenter is
     * still loading, so two first-page requests never overlap. Otherwise it blocks scrolling,
     * empties the list and asks for page 1. refreshFragment follows the same steps without
     * touching the spinner.
     */
    private fun onRefreshCalled() {
        swipeRefreshLayout?.isRefreshing = false
        if (mPresenter.isLoading) return
        isBlockedScrollView = true
        clearItems()
        loadFirstPage()
    }

    /**
     * Every first-page request restarts at page 1 and carries the current locationFilter.
     */
    private fun loadFirstPage() {
        mBinding?.layoutEmptyView?.visibility = View.GONE
        locationRequestData.setPageCount(1)
        locationRequestData.setFilters(locationFilter)
        mPresenter.loadGaltaLiaLocations(locationRequestData)
    }

    /**
     * A new endless listener replaces the old one so that paging restarts with the list. The
     * presenter's count is reset alongside it.
     */
    private fun clearItems() {
        initEndlessListener()
        mLocationList.clear()
        mPresenter.resetCount()
        mBinding?.recyclerLocationList?.adapter?.notifyDataSetChanged()
        mBinding?.startVideoVisit?.visibility = View.GONE
        onScrollListener?.resetPreviousTotalOnRefresh()
    }

    /**
     * Shows the refresh layout, then slides it from its full height back to translation 0. Posting
     * waits for layout so the container height is measured.
     */
    private fun showList() {
        mSelectedView = SELECTED_LIST_VIEW
        swipeRefreshLayout?.visibility = View.VISIBLE
        mBinding?.locationListContainer?.post(Runnable { slideUpDownAnimation(mBinding?.locationListContainer?.height?.toFloat()!!, 0f) })
    }

    /**
     * The markers are rebuilt once the map is ready. The list slides down from 0 to its height,
     * and because the slide starts at 0, slideUpDownAnimation hides it when the animation ends.
     */
    private fun showMap() {
        mSelectedView = SELECTED_MAP_VIEW
        mBinding?.mapContainer?.visibility = View.VISIBLE
        val mapFragment = childFragmentManager.findFragmentById(R.id.location_map) as SupportMapFragment
        mapFragment.getMapAsync { mMap -> initializeLocationsOnMap(mMap) }
        mBinding?.locationListContainer?.post { slideUpDownAnimation(0f, mBinding?.locationListContainer?.height?.toFloat()!!) }
    }

    override fun getAppContextFromView(): Context {
        // Throws if the fragment is not attached to an activity.
        return activity!!
    }

    override fun showLoading() {
        mBinding?.shimmerContainer?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        mBinding?.shimmerContainer?.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
        mPresenter.onDestroyed()
    }

    /**
     * Groups locations by exact coordinates, one group per distinct point across every address.
     * For example, A at (1,2) not a favorite, B at (1,2) a favorite and C at (3,4) give two
     * groups: [A,B] with isFavorite true and [C]. Each group gets one marker whose icon is drawn
     * from its first location, and the camera is fitted to all of the marker points.
     */
    private fun initializeLocationsOnMap(mMap: GoogleMap) {
        clearMap(mMap)
        hideLocationItem()
        val locations = getLocations()
        val latLngArrayList = ArrayList<CombinedLocationFavorite>()
        val builder = LatLngBounds.Builder()
        if (CollectionUtils.isNotEmpty(locations)) {
            for (galtaLiaLocation in locations) {
                // Each address is placed on its own, so a location with two addresses can appear
                // in two groups.
                for (address in galtaLiaLocation.address) {
                    val latLng = LatLng(address.getLatitude()!!, address.getLongitude()!!)
                    val latLongContained = isLatLongContained(latLngArrayList, latLng)
                    if (latLongContained != -1) {
                        // A location already in the group is not added twice. Once any member is a
                        // favorite, the group flag stays true.
                        if (!latLngArrayList[latLongContained].locationArrayList.contains(galtaLiaLocation)) {
                            latLngArrayList[latLongContained].locationArrayList.add(galtaLiaLocation)
                            if (!latLngArrayList[latLongContained].isFavorite) {
                                latLngArrayList[latLongContained].isFavorite = galtaLiaLocation.isFavorite
                            }
                        }
                        // The point already has a group, so no new group is created for it.
                        continue
                    }
                    val galtaLiaLocations = ArrayList<GaltaLiaLocation?>()
                    galtaLiaLocations.add(galtaLiaLocation)
                    val locationIsFavorite = galtaLiaLocation.isFavorite
                    latLngArrayList.add(CombinedLocationFavorite(galtaLiaLocations, latLng, locationIsFavorite))
                }
            }
            for (combinedLocationFavorite in latLngArrayList) {
                val markerOptions = MarkerOptions()
                markerOptions.position(combinedLocationFavorite.latLng)
                val galtaLiaLocation = combinedLocationFavorite.locationArrayList[0]
                val marker = mMap.addMarker(markerOptions.icon(BitmapDescriptorFactory.fromBitmap(setMarkerIcon(galtaLiaLocation!!, R.drawable.ic_blue_location_marker))))
                mLocationMap[marker] = combinedLocationFavorite
                builder.include(combinedLocationFavorite.latLng)
            }
            val padding = resources.getDimensionPixelSize(R.dimen.map_padding)
            // Locations without addresses add no markers, so the camera is only moved when at
            // least one point went into the bounds builder.
            if (mLocationMap.size > 0) {
                mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(MapUtils.getExtraBoundsForZoom(builder), padding))
            }
            // Tapping empty map clears the selection and hides the location card.
            mMap.setOnMapClickListener { clearSelectedMarker()
                hideLocationItem()
                mSelectedMarker = null }

            // The previous selection first gets its plain icon back. Tapping the selected marker
            // again deselects it and hides the card. Any other marker gets the selected icon, and
            // the card lists every location in its group. Returning false lets the map also run
            // its default marker-click handling.
            mMap.setOnMarkerClickListener { marker ->
                clearSelectedMarker()
                val updatedMarker: Marker?
                if (marker == mSelectedMarker) {
                    updatedMarker = null
                    hideLocationItem()
                } else {
                    updatedMarker = marker
                    val combinedLocationFavorite = mLocationMap[marker]!!
                    val galtaLiaLocation = combinedLocationFavorite.locationArrayList[0]
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(setMarkerIcon(galtaLiaLocation, R.drawable.ic_blue_location_marker_selected)))
                    val mappedGaltaLiaLocations = mLocationMap[updatedMarker]
                    val mappedGaltaLiaLocationsArray = mappedGaltaLiaLocations?.locationArrayList

                    showLocationItem(mappedGaltaLiaLocationsArray!!)
                }
                mSelectedMarker = updatedMarker
                false
            }
        }
    }

    private fun hideLocationItem() {
        if (isLocationItemShown()) {
            // The transition is started before the visibility change so that the change is
            // animated.
            TransitionUtils.transitionBottomWithFade(mBinding?.locationItemContainer)
            mBinding?.locationItemContainer?.visibility = View.INVISIBLE
        }
    }

    private fun isLocationItemShown(): Boolean {
        return mBinding?.locationItemContainer?.visibility == View.VISIBLE
    }

    /**
     * Builds a fresh adapter for the tapped group, with the same click handling as the main list.
     * Groups of fewer than 3 locations wrap their content. Groups of 3 or more get a fixed
     * margin_240 height and scroll inside the card. For example, 2 locations wrap and 5 locations
     * are capped.
     */
    private fun showLocationItem(galtaLiaLocationArrayList: ArrayList<GaltaLiaLocation>) {
        mBinding!!.locationInfoContainer.layoutManager = LinearLayoutManager(context)
        mBinding!!.locationInfoContainer.adapter = LocationListAdapter(activity!!, galtaLiaLocationArrayList, object : LocationListAdapter.OnViewClickListener {
            override fun onItemClick(position: Int, item: Any?) {
                openLocationDetail(galtaLiaLocationArrayList[position])
            }

            override fun onViewClicked(view: View, item: GaltaLiaLocation?, timeslot: TimeSlot?) {
                when (view.id) {
                    R.id.time -> {
                        mPresenter.updateSchedulingFactory(item, timeslot)
                        startSchedulingActivity(105, null)
                    }
                }
            }
        })
        if (galtaLiaLocationArrayList.size < 3) {
            val layoutParams = mBinding?.locationItemContainer?.layoutParams!!
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mBinding?.locationItemContainer?.requestLayout()
        } else {
            val layoutParams = mBinding?.locationItemContainer?.layoutParams!!
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = resources.getDimension(R.dimen.margin_240).toInt()
            mBinding?.locationItemContainer?.requestLayout()
        }
        // The reveal transition only runs when the card is hidden, so switching between markers
        // does not replay it.
        if (!isLocationItemShown()) {
            TransitionUtils.transitionBottomWithFade(mBinding?.locationItemContainer)
            mBinding?.locationItemContainer?.visibility = View.VISIBLE
        }
    }

    /**
     * Combines the location id with the search origin (latitude, longitude, closeTo) from the
     * request data. When the location has addresses, only the first address id is sent, whichever
     * marker was tapped.
     */
    private fun openLocationDetail(galtaLiaLocation: GaltaLiaLocation) {
        val locationDetailRequest = LocationDetailRequest()
        locationDetailRequest.setId(galtaLiaLocation.id)
        locationDetailRequest.setLatitude(locationRequestData.latitude)
        locationDetailRequest.setLongitude(locationRequestData.longitude)
        locationDetailRequest.setCloseTo(locationRequestData.closeTo)
        if (!CollectionUtils.isEmpty(galtaLiaLocation.address)) {
            val address = galtaLiaLocation.address[0]
            locationDetailRequest.setAddressId(address.id)
        }
        FindCareFragmentController.getController().loadFragment(LocationDetailFragment.newInstance(locationDetailRequest))
    }

    /**
     * Restores the plain icon for the current selection. The selected marker is always a key of
     * mLocationMap, because clearMap empties both together.
     */
    private fun clearSelectedMarker() {
        if (mSelectedMarker != null) {
            val locationLatLng = mLocationMap[mSelectedMarker!!]!!
            val galtaLiaLocation = locationLatLng.locationArrayList[0]
            mSelectedMarker?.setIcon(BitmapDescriptorFactory.fromBitmap(setMarkerIcon(galtaLiaLocation, R.drawable.ic_blue_location_marker)))
        }
    }

    /**
     * Decoded resource bitmaps are immutable and a Canvas can only draw into a mutable bitmap, so
     * the icon is copied as ARGB_8888 first. For a favorite, the favorite_filled drawable is drawn
     * over the copy from its top-left corner.
     */
    private fun setMarkerIcon(galtaLiaLocation: GaltaLiaLocation, icon: Int): Bitmap {
        // A new bitmap is decoded on every call, so the icon for each marker is its own copy.
        val iconBitmap = BitmapFactory.decodeResource(resources, icon).copy(Bitmap.Config.ARGB_8888, true)
        if (galtaLiaLocation.isFavorite) {
            val canvas = Canvas(iconBitmap)
            val starBitmap = BitmapFactory.decodeResource(resources, R.drawable.favorite_filled)
            canvas.drawBitmap(starBitmap, 0f, 0f, null)
        }
        return iconBitmap
    }

    /**
     * Returns the index of the first group whose LatLng equals the point exactly, or -1. Points
     * that differ by any amount form separate groups.
     */
    private fun isLatLongContained(latLngArrayList: ArrayList<CombinedLocationFavorite>, latLng: LatLng): Int {
        val combinedLocationFavoriteData = latLngArrayList.firstOrNull { it.latLng == latLng }
        return if (combinedLocationFavoriteData != null) {
            latLngArrayList.indexOf(combinedLocationFavoriteData)
        } else {
            -1
        }
    }

    private fun getLocations(): ArrayList<GaltaLiaLocation> {
        // Returns the live list rather than a copy.
        return mLocationList
    }

    /**
     * Clearing the map removes every marker, so the marker map and the selection are dropped with
     * them.
     */
    private fun clearMap(googleMap: GoogleMap) {
        googleMap.clear()
        mLocationMap.clear()
        mSelectedMarker = null
    }

    /**
     * On an empty result, it releases the loading and scroll locks and shows the empty view.
     * Otherwise it appends the rows and releases the same locks. Only the exact pair "Walk-In
     * Care" and "Urgent Care Services" shows the video-visit button and, after 500 ms, the coach
     * mark. In either case the map is rebuilt when it is the selected view.
     */
    override fun showLocations(galtaLiaLocations: ArrayList<GaltaLiaLocation>) {
        mBinding?.loadMoreProgressBar?.visibility = View.GONE
        if (CollectionUtils.isEmpty(galtaLiaLocations)) {
            mPresenter.isLoading = false
            isBlockedScrollView = false
            hideLoading()
            showEmptyView()
        } else {
            mBinding?.startVideoVisit2?.visibility = View.GONE
            mBinding?.locationListContainer?.visibility = View.VISIBLE
            mBinding?.recyclerLocationList?.visibility = View.VISIBLE
            if (locationRequestData.type == "Walk-In Care" && locationRequestData.subType == "Urgent Care Services") {
                Handler().postDelayed({
                    // After 500 ms the fragment may have been detached, so the coach mark is only
                    // shown while an activity is still attached.
                    if (activity != null) {
                        mDashboardCallback?.showLocationWalkInCareCoachMark()
                    }
                }, 500)
                mBinding?.startVideoVisit?.visibility = View.VISIBLE
            } else {
                mBinding?.startVideoVisit?.visibility = View.GONE
            }
            mBinding?.layoutEmptyView?.visibility = View.GONE
            // Results are appended, not replaced. clearItems empties the list before a first page
            // is loaded.
            mLocationList.addAll(galtaLiaLocations)
            mBinding?.recyclerLocationList?.adapter?.notifyDataSetChanged()
            hideLoading()
            mPresenter.isLoading = false
            isBlockedScrollView = false
        }
        // This applies to both branches, so an empty result also clears the map markers.
        if (mSelectedView == SELECTED_MAP_VIEW) {
            showMap()
        }
    }

    /**
     * The second video-visit button appears only for walk-in urgent care. Any exception from
     * analytics tracking, including the cast to BaseActivity, is swallowed so the empty screen
     * still shows.
     */
    override fun showEmptyView() {
        mBinding?.recyclerLocationList?.visibility = View.GONE
        if (locationRequestData.type == "Walk-In Care" && locationRequestData.subType == "Urgent Care Services") {
            mBinding?.startVideoVisit2?.visibility = View.VISIBLE
        } else {
            mBinding?.startVideoVisit2?.visibility = View.GONE
        }
        mBinding?.layoutEmptyView?.visibility = View.VISIBLE
        //Track the no-results screen
        try {
            mAnalytics.trackScreen(activity as BaseActivity, getString(R.string.analytics_Location_list_no_results_screen))
        } catch (e: Exception) {
        }
    }

    /**
     * The listener watches the nested scroll container, not the RecyclerView. The next page is
     * requested only when the presenter reports more pages and no load is in flight. The load-more
     * bar stays visible until loadMoreSuccess or errorOnLoadMore hides it.
     */
    private fun initEndlessListener() {
        val layoutManager = mBinding?.recyclerLocationList?.layoutManager as LinearLayoutManager
        onScrollListener = object : EndlessParentScrollListener(layoutManager) {

            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // if the next page is not the last page.
                if (mPresenter.canLoadMore() && !mPresenter.isLoading) {
                    mBinding?.loadMoreProgressBar?.visibility = View.VISIBLE
                    mPresenter.loadMoreLocations(locationRequestData)
                }
            }
        }
        // The cast is needed because setOnScrollChangeListener on NestedScrollView takes that
        // listener type.
        mBinding?.locationListContainer?.setOnScrollChangeListener(onScrollListener as NestedScrollView.OnScrollChangeListener?)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Forwarding to the layout's click makes both views open the filter screen through the
            // same path.
            R.id.location_filter_button -> layoutFilters?.performClick()
            R.id.layout_filters -> openFiltersScreen()
            R.id.start_video_visit, R.id.start_video_visit2 -> {
                val intent = MainIntent(context, HomeEnum.VIDEO_VISIT)
                startActivity(intent)
            }
        }
    }

    /**
     * Passes on only the filters whose displayScreen is "All" or "LocationOnly". Nothing opens
     * when the find-care implementation is null. The result comes back to onActivityResult under
     * REQUEST_CODE_FILTERS.
     */
    private fun openFiltersScreen() {
        if (FindCareFragmentController.getController().mFindCareFragmentImpl != null) {
            val filters: MutableList<Filter> = FindCareFragmentController.getController().mFindCareFragmentImpl!!.getFilters()
            val locationFilters = ArrayList<Filter>()
            for (filter in filters) {
                if (filter.displayScreen == "All" || filter.displayScreen == "LocationOnly") {
                    locationFilters.add(filter)
                }
            }
            startActivityForResult(LocationFiltersIntent(activity, locationFilters, "TAG_SCREEN_LOCATION_MFROM"), REQUEST_CODE_FILTERS)
        }
    }

    /**
     * SortOrder defaults to 0 and then takes the first selected value. LocationRadius takes the
     * first value. LanguageFilter collects every value. Other ids are ignored. For example,
     * {SortOrder:[2], LanguageFilter:[1,3]} gives sortBy 2 and language [1,3]. The reload at the
     * end runs even when selectedFilters is null.
     */
    override fun onFilterDataSuccess(filtersDataModel: FiltersDataModel) {
        if (filtersDataModel.selectedFilters != null) {
            val filterDataHashMap: Map<String, List<ModuleDatum>> = filtersDataModel.selectedFilters
            for ((filterId, selectedFiltersData) in filterDataHashMap) {
                when (filterId) {
                    "SortOrder" -> {
                        //Default Sort
                        locationFilter.setSortBy(0)
                        if (selectedFiltersData.isNotEmpty()) {
                            locationFilter.setSortBy(selectedFiltersData.get(0).value)
                        }
                    }
                    "LocationRadius" -> {
                        //Location Distance
                        val selectedFilter = selectedFiltersData[0]
                        locationFilter.setDistance(selectedFilter.value)
                    }
                    "LanguageFilter" -> {
                        //Location Language
                        val languageArray = ArrayList<Int>(selectedFiltersData.size)
                        for (selectedFilterData in selectedFiltersData) {
                            languageArray.add(selectedFilterData.value)
                        }
                        locationFilter.setLanguage(languageArray.toIntArray())
                    }
                }
            }
        }
        // This call starts both the initial load and the reload after filters change.
        onRefreshCalled()
    }

    /**
     * Clears the loading state and hides the list along with both video-visit buttons.
     */
    private fun performResetOperation() {
        hideLoading()
        mPresenter.isLoading = false
        mBinding?.recyclerLocationList?.visibility = View.GONE
        mBinding?.startVideoVisit?.visibility = View.GONE
        mBinding?.startVideoVisit2?.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_FILTERS) {
            // Reloads through onFilterDataSuccess, which applies the filters and refreshes the
            // list.
            mPresenter.getFiltersData("location_filters_data")
        }
    }

    /**
     * Builds the header subtitle as type, then " - subType" if present, then the closeTo text or
     * the current-location label, then ", locationName" if present. For example, type T, subType
     * S, an empty closeTo and name N give "T - S, <current location>, N". A NullPointerException
     * from the forced header or callback references is logged instead of crashing.
     */
    private fun updateToolbar() {
        try {
            val rightActionText = if (mSelectedView == SELECTED_LIST_VIEW) {
                getString(R.string.label_map_view)
            } else {
                getString(R.string.label_list_view)
            }
            val locationNameFromGPS = if (locationRequestData.locationName != "") {
                ", " + locationRequestData.locationName
            } else {
                ""
            }
            val subTypeLabel = if (!TextUtils.isEmpty(locationRequestData.subType)) " - " + locationRequestData.subType else ""
            val labelDetails: String = locationRequestData.type + subTypeLabel + ", " +
                    (if (TextUtils.isEmpty(locationRequestData.closeTo)) context?.getString(R.string.current_location) else locationRequestData.closeTo) + locationNameFromGPS
            headerViewController!!.setTitle(context, getString(R.string.locations))
                    .setBackText(activity, mDashboardCallback!!.controller.previousFragmentName)
                    .setLeftActionListener(object : HeaderViewController.LeftActionClickListener {
                        override fun onLeftActionClicked(view: View?) {
                            FindCareFragmentController.getController().finish()
                        }
                    })
                            .setRightActionText(rightActionText)
                            .setRightActionListener(rightActionClickListener)
                            .setFiltersTextAndVisibility(View.VISIBLE, labelDetails)
                            .finishInit()
        } catch (e: NullPointerException) {
            LOG.e("Error", e)
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the header each time the fragment returns to the foreground, for example after
        // coming back from location detail.
        updateToolbar()
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_location_list)
    }

    override fun getName(): String {
        return getString(R.string.locations)
    }

    /**
     * @param movingFromY translation Y the list starts from
     * @param movingToY   translation Y the list moves to
     * Modify Y position of the view to get the sliding effect. When sliding out from 0, hide the list once the animation ends
     */
    private fun slideUpDownAnimation(movingFromY: Float, movingToY: Float) {
        // Only the refresh layout moves, and the map behind it becomes visible as the list slides
        // down.
        val transX = ObjectAnimator.ofFloat(mBinding?.swipeRefreshLayout,
                View.TRANSLATION_Y, movingFromY, movingToY)
        if (movingFromY == 0f) {
            transX.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animator: Animator) {
                    swipeRefreshLayout?.visibility = View.GONE
                }

                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
        }
        // This matches the delay before the toggle is re-enabled in rightActionClickListener.
        transX.duration = SLIDE_ANIMATION_DURATION
        transX.interpolator = LinearInterpolator()
        transX.start()
    }

    /**
     * Also called by loadMoreSuccess to hide the bar.
     */
    override fun errorOnLoadMore() {
        mBinding?.loadMoreProgressBar?.visibility = View.GONE
    }

    override fun loadMoreSuccess(galtaLiaLocations: List<GaltaLiaLocation>) {
        errorOnLoadMore()
        // The page is appended through the adapter. The cast assumes the presenter delivers an
        // ArrayList.
        mLocationListAdapter?.addItems(galtaLiaLocations as java.util.ArrayList<GaltaLiaLocation>)
    }

    /**
     * Does the same as onRefreshCalled, but leaves the swipe spinner alone.
     */
    override fun refreshFragment() {
        if (mPresenter.isLoading) return
        isBlockedScrollView = true
        clearItems()
        loadFirstPage()
    }

    companion object {
        const val REQUEST_CODE_FILTERS = 111
        const val SELECTED_LIST_VIEW = 0
        const val SELECTED_MAP_VIEW = 1
        const val SLIDE_ANIMATION_DURATION = 300L
        /**
         * Bundle key under which newInstance stores the request data and onViewCreated reads it
         * back.
         */
        private var KEY_LOCATION_REQUEST_DATA: String = "key_location_request_data"

        @JvmStatic
        fun newInstance(locationRequestData: LocationRequestData): LocationListFragment {
            val bundle = Bundle()
            bundle.putParcelable(KEY_LOCATION_REQUEST_DATA, locationRequestData)
            val locationListFragment = LocationListFragment()
            locationListFragment.arguments = bundle
            return locationListFragment
        }
    }
}
