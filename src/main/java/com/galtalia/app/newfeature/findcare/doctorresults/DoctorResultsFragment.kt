/*
 * Shows doctor search results as a paged list or as map markers, fed by a presenter that fetches
 * results for a request model passed in the fragment arguments. onCreate reads the request and the
 * quick filter lists from the arguments. onViewCreated builds shimmer placeholders, the quick
 * filter chips, the result list and the header, then fetches after a short delay. Presenter
 * callbacks such as showLoading, showDoctorResults, onLoadMoreSuccess and showEmptyView update the
 * views, and isBlockedScrollView swallows touches on the list while a fresh fetch runs. Swipe,
 * chip changes, the filters screen result and the empty view all clear the rows and paging state
 * before refetching page 1, and the map groups doctors that share coordinates under one marker.
 */
package com.galtalia.app.newfeature.findcare.doctorresults

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.galtalia.app.baseui.AbstractLocationActivity
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.HeaderViewInterface
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.baseui.view.EndlessParentScrollListener
import com.galtalia.app.databinding.FragmentDoctorResultsBinding
import com.galtalia.app.intent.DialIntent
import com.galtalia.app.intent.LocationFiltersIntent
import com.galtalia.app.model.entities.Address
import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.model.entities.DoctorResultRequest
import com.galtalia.app.model.entities.Filters
import com.galtalia.app.model.entities.TimeSlot
import com.galtalia.app.model.entities.filters.Filter
import com.galtalia.app.model.entities.filters.ModuleDatum
import com.galtalia.app.model.event.DoctorTypeRefreshEvent
import com.galtalia.app.model.event.LocationUpdateEvent
import com.galtalia.app.model.event.QuickFilterRefreshEvent
import com.galtalia.app.newfeature.DashboardCallback
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.findcare.doctordetails.DoctorDetailsFragment
import com.galtalia.app.newfeature.findcare.root.FindCareFragmentController
import com.galtalia.app.newfeature.findcare.search.filters.QuickFiltersAdapter
import com.galtalia.app.util.CombinedDoctorLocationFavoriteUtil
import com.galtalia.app.util.MapUtils
import org.apache.commons.collections4.CollectionUtils
import javax.inject.Inject

/**
 * Implements DoctorResultsView so the presenter can push loading state, first pages, load-more
 * pages and the empty state back into this fragment. The presenter is attached in onViewCreated
 * and detached in onDestroy.
 */
class DoctorResultsFragment : BaseFragment(),
    DoctorResultsView {

    /**
     * Quick filter groups from the arguments. Only the first group's moduleData becomes chips. The
     * list is replaced by the argument value in onCreate, so it is null when that key is missing.
     */
    private var mQuickFiltersList: ArrayList<Filter>? = ArrayList<Filter>()
    /**
     * Chips that are currently checked. createQuickFiltersList turns them into the integer values
     * sent with each request. The list is refilled from the adapter on every chip toggle, and when
     * it is null no quick filter values are sent.
     */
    private var mCheckedQuickFiltersList: ArrayList<ModuleDatum>? = ArrayList<ModuleDatum>()
    /**
     * Full filter list handed to the filters screen opened from the filters view.
     */
    private var mFilters: ArrayList<Filter>? = ArrayList<Filter>()
    private var quickFiltersList: RecyclerView? = null
    private var mQuickFiltersAdapter: QuickFiltersAdapter? = null
    private var mDoctorResultsAdapter: DoctorResultsAdapter? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var headerViewController: HeaderViewInterface? = null
    private var mDashboardCallback: DashboardCallback? = null
    /**
     * Holds SELECTED_VIEW_LIST or SELECTED_VIEW_MAP. It picks the header toggle label in
     * updateToolbar and decides whether new results replot the map in showDoctorResults.
     */
    private var mSelectedView = SELECTED_VIEW_LIST
    /**
     * Search request read from the arguments and changed in place (coordinates, closeTo, type,
     * filters, page count) before each presenter call. When it is null, the safe calls skip those
     * updates, but openProviderDetails and showEmptyView dereference it with !!.
     */
    private var mDoctorRequestModel: DoctorResultRequest? = null
    private var mSelectedMarker: Marker? = null
    /**
     * Links each placed marker to the group of doctors at its coordinates, so a marker tap can
     * find whom to show. It is cleared with the map on every replot so old markers never resolve.
     */
    private val mDoctorMap = mutableMapOf<Marker, CombinedDoctorLocationFavoriteUtil>()
    private lateinit var mFragmentDoctorResultsBinding: FragmentDoctorResultsBinding

    @Inject
    lateinit var mPresenter: DoctorResultsPresenter
    /**
     * While true, the list container's touch listener consumes every touch, which blocks scrolling
     * and therefore load-more during a first-page fetch. It is set true before each refetch and
     * false once results or the empty state arrive. It starts true, so the list stays locked until
     * the first response.
     */
    private var isBlockedScrollView = true
    private var filters: View? = null
    private var onScrollListener: EndlessParentScrollListener? = null

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_doctor_results)
    }

    /**
     * The label names the view a tap will switch to. If it reads label_list_view, the map is
     * showing, so the tap shows the list and the label becomes label_map_view, and the reverse for
     * the other case.
     */
    private val rightActionClickListener =
        HeaderViewController.RightActionClickListener { view ->
            if (view?.id == R.id.right_action_tv) {
                val textView = view as TextView
                val currentViewOption = textView.text.toString()
                textView.text =
                    if (currentViewOption == context?.getString(R.string.label_list_view)) {
                        showList()
                        context?.getString(R.string.label_map_view)
                    } else {
                        showMap()
                        context?.getString(R.string.label_list_view)
                    }
                // The toggle stays disabled for SLIDE_ANIMATION_DURATION (300 ms), so a second tap
                // cannot start the reverse slide mid-animation.
                textView.isEnabled = false
                // Re-enable the toggle once the switch animation has finished
                Handler().postDelayed({ textView.isEnabled = true }, SLIDE_ANIMATION_DURATION)
            }
        }


    /**
     * One listener serves both the main result list and the map card list built in
     * showProviderItem, so taps behave the same in both.
     */
    private val doctorResultListener = object :
        DoctorResultsAdapter.OnViewClickListener {
        override fun onViewClicked(view: View, doctor: Doctor?, timeSlot: TimeSlot?) {
            when (view.id) {
                // Time slot tap: patient details in the singleton scheduling factory are cleared
                // for logged-out users, the start point and slot duration are recorded, and the
                // presenter fills in the rest before scheduling starts. timeSlot!! throws if the
                // adapter passes a null slot.
                R.id.time -> {
                    if (!mGeneralPreferenceHelper2.isLoggedIn()) {
                        AppointmentSchedulingFactory.getInstance()
                            .setmPatientDetails(null)
                    }
                    AppointmentSchedulingFactory.getInstance().startFrom =
                        SchedulingConstants.AppointmentStartFrom.FIND_DOCTOR
                    AppointmentSchedulingFactory.getInstance().schedulingRequest.Duration =
                        timeSlot!!.duration
                    mPresenter.updateSchedulingFactory(doctor, timeSlot)
                    startSchedulingActivity(105, null)
                }
                R.id.call_to_book_layout -> {
                    // TextUtils.isEmpty treats null as empty, so a doctor with no formatted
                    // contact produces no dial intent.
                    if (!TextUtils.isEmpty(doctor?.formattedContact)) {
                        startActivity(
                            DialIntent(
                                activity,
                                doctor?.formattedContact
                            )
                        )
                    }
                }
            }
        }

        // A row tap first slides the map card away, restores the selected marker's normal icon and
        // forgets that marker, so returning from details leaves no stale selection.
        override fun onItemClick(position: Int, item: Doctor?) {
            hideProviderItem()
            clearSelectedMarker()
            mSelectedMarker = null
            openProviderDetails(item)
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host that does not implement DashboardCallback throws a ClassCastException here.
        // updateToolbar later relies on this field being set.
        mDashboardCallback = context as DashboardCallback
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onViewCreated touches the lateinit mPresenter, or
        // that access would throw.
        GaltaLiaApplication.getAppComponent(context).inject(this)
        subscribeForToolbarUpdate()
        // getParcelableArrayList returns null for a missing key, which replaces the empty default
        // list with null.
        mCheckedQuickFiltersList = arguments?.getParcelableArrayList(EXTRA_CHECKED_QUICK_FILTER_LIST)

        mQuickFiltersList = arguments?.getParcelableArrayList(EXTRA_QUICK_FILTER_LIST)

        mFilters = arguments?.getParcelableArrayList(EXTRA_FILTER_LIST)

        mDoctorRequestModel = arguments?.getParcelable(EXTRA_DOCTOR_REQUEST_MODEL)
    }

    override fun onCreateContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // inflater!! throws if the base class passes a null inflater. The binding is lateinit and
        // is used by nearly every method after this.
        mFragmentDoctorResultsBinding =
            DataBindingUtil.inflate(
                inflater!!,
                R.layout.fragment_doctor_results,
                container,
                false
            )
        return mFragmentDoctorResultsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.attachView(this)


        // The quick filter container is always made visible; the chip list inside it is shown or
        // hidden below depending on whether filter groups exist.
        val quickFiltersContainer = view.findViewById<LinearLayout>(R.id.quick_filters_container)
        quickFiltersContainer.visibility = View.VISIBLE

        filters = view.findViewById(R.id.filters)
        quickFiltersList = view.findViewById(R.id.quick_filters_list)
        // Opens the filters screen with the current filter list. An OK result with
        // REQUEST_OTHER_FILTER_OPTIONS triggers the delayed refetch in onActivityResult.
        filters?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                startActivityForResult(
                    LocationFiltersIntent(
                        activity,
                        mFilters,
                        "TAG_SCREEN_DOCTOR_RESULTS_MFROM"
                    ), REQUEST_OTHER_FILTER_OPTIONS
                )
            }
        })

        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Adds twenty shimmer rows. Margins are set after addView because a view inflated with a
        // null root has no layoutParams until the parent assigns them. The cast needs
        // shimmerContainer to be a LinearLayout.
        for (i in 1..20) {
            val shimmerView = inflater.inflate(R.layout.doctor_shimmer_placeholder, null)

            mFragmentDoctorResultsBinding.shimmerContainer.addView(shimmerView)
            val layoutParams = shimmerView.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(
                0,
                resources.getDimensionPixelOffset(R.dimen.margin_4),
                0,
                resources.getDimensionPixelOffset(R.dimen.margin_2)
            )
            shimmerView.layoutParams.height = resources
                .getDimensionPixelOffset(R.dimen.margin_100)
        }

        // The chip adapter exists only when at least one filter group is present. Otherwise it
        // stays null, and every later adapter call below is skipped through safe calls.
        if (CollectionUtils.isNotEmpty(mQuickFiltersList)) {
            mQuickFiltersAdapter = QuickFiltersAdapter(
                mQuickFiltersList!![0].moduleData, null
            )
            quickFiltersList?.visibility = View.VISIBLE
        } else {
            quickFiltersList?.visibility = View.GONE
        }
        mQuickFiltersAdapter?.setCheckBoxClickListener(object :
            QuickFiltersAdapter.CheckBoxClickListener {
            // A chip toggle locks the list, hides loading, copies the checked models, broadcasts
            // QuickFilterRefreshEvent on mRxBus2, resets paging and fetches page 1. The copy must
            // come before getResults because createQuickFiltersList reads
            // mCheckedQuickFiltersList.
            override fun onCheckBoxClick() {
                isBlockedScrollView = true
                performResetOperation()
                mCheckedQuickFiltersList?.clear()
                mCheckedQuickFiltersList?.addAll(mQuickFiltersAdapter?.getCheckedItemsModel() as ArrayList<ModuleDatum>)
                mRxBus2.send(QuickFilterRefreshEvent(mQuickFiltersAdapter?.mCheckedItems))
                refreshData()
                getResults()
            }
        })

        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        quickFiltersList?.layoutManager = linearLayoutManager
        quickFiltersList?.setHasFixedSize(true)
        quickFiltersList?.adapter = mQuickFiltersAdapter
        if (!CollectionUtils.isEmpty(mQuickFiltersList)) {
            mQuickFiltersAdapter?.setItems(mQuickFiltersList!![0].moduleData)
        }
        // The adapter starts with no rows. Rows arrive through showDoctorResults (replace) and
        // onLoadMoreSuccess (append).
        mDoctorResultsAdapter = DoctorResultsAdapter(
            context!!, ArrayList<Doctor>(), doctorResultListener
        )
        mFragmentDoctorResultsBinding.doctorResultsList.layoutManager = LinearLayoutManager(context)
        mFragmentDoctorResultsBinding.doctorResultsList.setHasFixedSize(true)
        mFragmentDoctorResultsBinding.doctorResultsList.adapter = mDoctorResultsAdapter
        // Must run after the layout manager is set on doctorResultsList, because
        // initEndlessListener casts that manager and dereferences it with !!.
        initEndlessListener()
        // Pre-checks the chips that were checked on the previous screen, taken from the arguments.
        mQuickFiltersAdapter?.addCheckedItems(mCheckedQuickFiltersList)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        swipeRefreshLayout!!.setColorSchemeResources(
            R.color.light_blue,
            R.color.purple,
            R.color.green,
            R.color.light_orange
        )

        swipeRefreshLayout!!.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The spinner is dismissed at once, and the shimmer rows act as the loading
                // indicator instead. A refresh is ignored while the presenter is still loading.
                swipeRefreshLayout!!.isRefreshing = false
                if (!mPresenter.isLoading) {
                    isBlockedScrollView = true
                    refreshData()
                    getResults()
                }
            }
        })
        // Returning true consumes the event, so the container cannot scroll while
        // isBlockedScrollView is set.
        mFragmentDoctorResultsBinding.doctorListContainer.setOnTouchListener(object :
            View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return isBlockedScrollView
            }
        })
        val rootView = mFragmentDoctorResultsBinding.root
        headerViewController =
            HeaderViewController(rootView, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
                .beginSmallToolbarInit()
        updateToolbar()


        // The host must be an AbstractLocationActivity. After 300 ms the first fetch runs only if
        // no location lookup is in progress. Otherwise locationUpdateEvent, which always ends with
        // getResults, is the path that fetches.
        val activityRef = activity as AbstractLocationActivity
        val runnable: Runnable = object : Runnable {
            override fun run() {
                if (!activityRef.isFindingLocation) getResults()
            }
        }
        Handler().postDelayed(runnable, 300)
    }

    /**
     * Builds the header subtitle as type, location and an optional doctor name. For example, type
     * "Cardiology", closeTo "" and doctorName "" give "Cardiology, " followed by the
     * current_location string. A non-empty closeTo is used as typed, and a non-empty name adds ",
     * name" at the end.
     */
    private fun updateToolbar() {
        val location =
            if (mDoctorRequestModel?.closeTo == "") context?.getString(
                R.string.current_location
            ) else mDoctorRequestModel?.closeTo
        val filter =
            ", " + mDoctorRequestModel?.doctorName
        val doctorSearchTitle =
            "" + mDoctorRequestModel?.type + ", " + location + if (mDoctorRequestModel?.doctorName != "") filter else ""
        var rightActionText: String
        // The right action text names the opposite of the selected view, matching the toggle logic
        // in rightActionClickListener.
        rightActionText = if (mSelectedView == SELECTED_VIEW_LIST) {
            getString(R.string.label_map_view)
        } else {
            getString(R.string.label_list_view)
        }
        // The back text comes from the dashboard controller's previous fragment name, and the left
        // action finishes that controller. The !! on mDashboardCallback relies on onAttach having
        // run.
        headerViewController!!.setTitle(context, getString(R.string.nav_title_doctors))
            .setBackText(activity, mDashboardCallback!!.controller.previousFragmentName)
            .setLeftActionListener(object : HeaderViewController.LeftActionClickListener {
                override fun onLeftActionClicked(view: View?) {
                    mDashboardCallback?.controller?.finish()
                }


            }).setRightActionText(rightActionText)
            .setRightActionListener(rightActionClickListener)
            .setFiltersTextAndVisibility(View.VISIBLE, doctorSearchTitle).finishInit()
    }

    /**
     * Each location update refetches with the current request but does not clear the rows or the
     * page count, unlike the refresh paths that call refreshData.
     */
    override fun locationUpdateEvent(locationUpdateEvent: LocationUpdateEvent?) {


        // Device coordinates are used only when a fix exists and no place name was typed (an empty
        // closeTo means current location). Without a fix and without a typed place, the coordinates
        // become 0.0, 0.0 and the search falls back to the allentown_pa string. A typed place is
        // left as it is.
        if (locationUpdateEvent?.location != null && mDoctorRequestModel?.closeTo == "") {
            if (mDoctorRequestModel != null) {
                mDoctorRequestModel!!.setLatitude(
                    locationUpdateEvent?.location?.latitude!!
                )
            }
            if (mDoctorRequestModel != null) {
                mDoctorRequestModel!!.setLongitude(
                    locationUpdateEvent?.location?.longitude!!
                )
            }
        } else if (mDoctorRequestModel?.closeTo.isNullOrEmpty()) {
            if (mDoctorRequestModel != null) {
                mDoctorRequestModel!!.setLatitude(0.0)
            }
            if (mDoctorRequestModel != null) {
                mDoctorRequestModel!!.setLongitude(0.0)
            }
            if (mDoctorRequestModel != null) {
                mDoctorRequestModel!!.setCloseTo(
                    context?.getString(R.string.allentown_pa)
                )
            }
        }
        getResults()
    }

    /**
     * Puts a new Filters object holding only the checked quick filter values on the request, then
     * asks the presenter for results. Each call rebuilds it, so unchecked chips drop out of the
     * next request.
     */
    private fun getResults() {
        val filters = Filters()
        filters.setQuickFilter(createQuickFiltersList())
        mDoctorRequestModel?.setFilters(filters)
        mPresenter.getDoctorResults(mDoctorRequestModel)
    }

    /**
     * Collects each checked chip's value in list order. filter is used only for the side effect of
     * add, and its returned list is discarded. For example, checked values 3 and 7 give [3, 7]; a
     * null list gives an empty list.
     */
    private fun createQuickFiltersList(): ArrayList<Int> {
        val quickFiltersList = ArrayList<Int>()
        val checkedQuickFilters = mCheckedQuickFiltersList
        if (checkedQuickFilters != null) {
            checkedQuickFilters
                .filter { quickFiltersList.add(it.value) }
        }
        return quickFiltersList
    }


    override fun getAppContextFromView(): Context {
        return activity!!
    }

    override fun hideLoading() {
        mFragmentDoctorResultsBinding.shimmerContainer.visibility = View.GONE
    }

    /**
     * The shimmer shows only when there are no rows yet. During load-more, existing rows stay
     * visible and the footer progress bar shows progress instead. With no adapter, the shimmer is
     * shown.
     */
    override fun showLoading() {
        if (mDoctorResultsAdapter != null) {
            if (mDoctorResultsAdapter!!.itemCount == 0) {
                mFragmentDoctorResultsBinding.shimmerContainer.visibility = View.VISIBLE
            } else {
                mFragmentDoctorResultsBinding.shimmerContainer.visibility = View.GONE
            }
        } else {
            mFragmentDoctorResultsBinding.shimmerContainer.visibility = View.VISIBLE

        }
    }

    /**
     * Slides swipeRefreshLayout vertically over 300 ms. Only a slide that starts at 0, which hides
     * the list, gets an end listener that sets it GONE. showList sets it VISIBLE before sliding it
     * back in.
     */
    private fun slideUpDownAnimation(yTranslationFrom: Float, yTranslationTo: Float) {
        val slideAnimation = ObjectAnimator.ofFloat(
            mFragmentDoctorResultsBinding
                .swipeRefreshLayout,
            "translationY",
            yTranslationFrom,
            yTranslationTo
        )
        if (yTranslationFrom == 0f) { // if animation is going from visible to not visible
            slideAnimation.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    swipeRefreshLayout?.visibility = View.GONE
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
        }
        slideAnimation.duration = SLIDE_ANIMATION_DURATION
        slideAnimation.interpolator = LinearInterpolator()
        slideAnimation.start()
    }

    private fun showList() {
        mSelectedView = SELECTED_VIEW_LIST
        swipeRefreshLayout?.visibility = View.VISIBLE
        // Posting waits for layout so height is measured. For example, a container 1200 px tall
        // slides the list from 1200 to 0.
        mFragmentDoctorResultsBinding.doctorListContainer.post(Runnable {
            slideUpDownAnimation(
                mFragmentDoctorResultsBinding.doctorListContainer.height.toFloat(),
                0f
            )
        })
    }

    /**
     * Hides any map card, marks the map as selected, shows the map container, replots all current
     * adapter rows once the map is ready, and slides the list down by its full height. Every call
     * clears and replots the map.
     */
    private fun showMap() {
        hideProviderItem()
        mSelectedView = SELECTED_VIEW_MAP
        mFragmentDoctorResultsBinding.mapContainer.visibility = View.VISIBLE
        val mapFragment = childFragmentManager.findFragmentById(R.id.location_map) as SupportMapFragment
        mapFragment.getMapAsync { map -> plotCombinedDoctorLocationsOnTheMap(map) }
        mFragmentDoctorResultsBinding.doctorListContainer.post(Runnable {
            slideUpDownAnimation(0f, mFragmentDoctorResultsBinding.doctorListContainer
                .height
                .toFloat())
        })
    }

    /**
     * Empty results unlock the list, clear the loading state and show the empty view. Otherwise
     * the rows are replaced, the empty view is hidden, the list is unlocked and the coach mark is
     * offered. In map mode, showMap replots so the markers match the new rows.
     */
    override fun showDoctorResults(doctorList: List<Doctor>) {

        mFragmentDoctorResultsBinding.loadMoreProgressBar?.visibility = View.GONE
            if (CollectionUtils.isEmpty(doctorList)) {
                isBlockedScrollView = false
                mPresenter.isLoading = false
                hideLoading()
                showEmptyView()
            } else {
                mFragmentDoctorResultsBinding.doctorResultsList.visibility = View.VISIBLE
                if (mFragmentDoctorResultsBinding.emptyView != null) {
                    mFragmentDoctorResultsBinding.emptyView.root?.visibility = View.GONE
                }
                mDoctorResultsAdapter?.setItems(doctorList)
                hideLoading()
                mPresenter.isLoading = false
                isBlockedScrollView = false
                mDashboardCallback?.showDoctorResultsCoachMark()
            }
        if (mSelectedView == SELECTED_VIEW_MAP) {
            showMap()
        }
    }

    private fun initEndlessListener() {
        // The endless listener watches the list container's scroll changes rather than the
        // RecyclerView itself. The layout manager must already be set, since it is unwrapped with
        // !!.
        val layoutManager = mFragmentDoctorResultsBinding.doctorResultsList.layoutManager as LinearLayoutManager?
        onScrollListener = object : EndlessParentScrollListener(
            layoutManager!!
        ) {
            // Loads the next page only when the presenter reports more pages and no load is
            // running, which keeps repeated scroll callbacks from stacking requests. The footer
            // progress bar is hidden again by errorOnLoadMore.
            override fun onLoadMore(page: Int, totalItemCount: Int) {
                if (mPresenter.canLoadMore() && !mPresenter.isLoading) {
                    mFragmentDoctorResultsBinding.loadMoreProgressBar?.visibility = View.VISIBLE
                    mPresenter.loadMore()
                }
            }
        }
        mFragmentDoctorResultsBinding.doctorListContainer.setOnScrollChangeListener(
            onScrollListener
        )
    }

    /**
     * Hides the footer bar and the list, then shows the empty view. Its text depends on the type.
     * A specific type, meaning one containing neither "Any Doctor Type" nor "All Doctor Types",
     * suggests searching all types. Otherwise the text asks to try again. type!! throws if the
     * request has no type.
     */
    override fun showEmptyView() {
        errorOnLoadMore()
        mFragmentDoctorResultsBinding.doctorResultsList.visibility = View.GONE
        if (mFragmentDoctorResultsBinding.emptyView != null) {
            mFragmentDoctorResultsBinding.emptyView.root?.visibility = View.VISIBLE
        }
        if ( mFragmentDoctorResultsBinding.emptyView?.searchDoctorType != null ) {
            val emptyStateText: CharSequence
            if (!mDoctorRequestModel?.type!!.contains(ANY_DOCTOR_TYPE) &&
                !mDoctorRequestModel?.type!!.contains(
                    ALL_DOCTOR_TYPE
                )
            ) {
                // Compares the type case-insensitively against three names. For example, "Family
                // Medicine" matches FAMILY_MEDICINE, so it counts as this group.
                val isGPDoctorType = (mDoctorRequestModel?.type!!.equals(
                    PRIMARY_CARE,
                    true
                ) || mDoctorRequestModel?.type!!.equals(
                    INTERNAL_MEDICINE,
                    true
                ) || mDoctorRequestModel?.type!!.equals(
                    FAMILY_MEDICINE,
                    true
                ))
                // Requires a logged-in user whose profile flag isAmWellLinked is set. The host
                // must be a BaseActivity for both casts.
                val isAmWellLinked =
                    (activity as BaseActivity).isLoggedIn && (activity as BaseActivity).getProfile()
                        .isAmWellLinked


                // The video visit button is shown only for that group of types with a logged-in,
                // linked profile, and hidden in every other case.
                mFragmentDoctorResultsBinding.emptyView?.startVideoVisit?.visibility =
                    if (isGPDoctorType && isAmWellLinked) {
                        mFragmentDoctorResultsBinding.emptyView?.startVideoVisit?.setOnClickListener { }
                        View.VISIBLE
                    } else View.GONE
                emptyStateText = getString(R.string.label_search_by_all_doctor_types)
            } else {
                mFragmentDoctorResultsBinding.emptyView?.startVideoVisit?.visibility =
                    View.GONE
                emptyStateText = getString(R.string.label_try_searching_again)
            }
            mFragmentDoctorResultsBinding.emptyView.searchDoctorType.text = emptyStateText
        }
        if (mFragmentDoctorResultsBinding.emptyView != null  && mFragmentDoctorResultsBinding.emptyView?.searchDoctorType != null  ) {
            // Set again on each empty display, replacing the previous listener. A tap on the
            // suggestion text switches the type to ALL_DOCTOR_TYPE, broadcasts
            // DoctorTypeRefreshEvent, retitles the header, clears paging and fetches page 1. Any
            // other text finishes the find care controller instead.
            mFragmentDoctorResultsBinding.emptyView.searchDoctorType.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    if (mFragmentDoctorResultsBinding.emptyView?.searchDoctorType?.getText() == getString(R.string.label_search_by_all_doctor_types)) {
                        mDoctorRequestModel?.setType(
                            DoctorResultsFragment.ALL_DOCTOR_TYPE
                        )
                        mRxBus2.send(
                            DoctorTypeRefreshEvent(
                                mDoctorRequestModel?.type
                            )
                        )


                        updateToolbar()
                        refreshData()
                        getResults()
                    } else {
                        FindCareFragmentController.getController().finish()
                    }
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the filters screen acts. Other results and other request codes
        // are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_OTHER_FILTER_OPTIONS -> {

                    // Removing the pending runnable before reposting means several OK results
                    // within one second lead to a single refetch, one second after the last.
                    mHandler.removeCallbacks(mRunnable)
                    mHandler.postDelayed(mRunnable, 1000)

                }
            }
        }
    }

    /**
     * Hides the shimmer, clears the presenter's loading flag and hides the list. The next
     * showDoctorResults or showEmptyView decides what becomes visible.
     */
    private fun performResetOperation() {
        hideLoading()
        mPresenter.isLoading = false
        mFragmentDoctorResultsBinding.doctorResultsList.visibility = View.GONE
    }


    /**
     * Hides the empty view, removes all rows, resets the presenter's paging and sets the request
     * back to page 1. Each refresh path runs this before fetching, so new rows replace old ones
     * instead of being appended after them.
     */
    private fun refreshData() {
        if (mFragmentDoctorResultsBinding.emptyView != null) {
            mFragmentDoctorResultsBinding.emptyView.root.visibility = View.GONE
        }
        mDoctorResultsAdapter?.clearItems()
        mPresenter.clearPageLoadParameters()
        mDoctorRequestModel?.setPageCount( 1);
    }


    /**
     * Created with the no-argument Handler, so it posts to the looper of the thread that
     * constructs the fragment. It is used only to delay the refetch after the filters screen.
     */
    private val mHandler = Handler()


    /**
     * Runs the same lock and reset as the other refresh paths, but calls the presenter directly
     * instead of getResults. The request therefore keeps the quick filter values that getResults
     * last set.
     */
    private val mRunnable: Runnable = object : Runnable {
        override fun run() {
            isBlockedScrollView = true
            performResetOperation()
            refreshData()
            mPresenter.getDoctorResults(mDoctorRequestModel)
        }
    }


    /**
     * Only hides the footer progress bar. onLoadMoreSuccess and showEmptyView reuse it for that
     * reason.
     */
    override fun errorOnLoadMore() {
        mFragmentDoctorResultsBinding.loadMoreProgressBar?.visibility = View.GONE
    }

    /**
     * Appends the new page after the existing rows. Page bookkeeping stays in the presenter.
     */
    override fun onLoadMoreSuccess(doctorList: List<Doctor>) {
        errorOnLoadMore()
        mDoctorResultsAdapter?.addItems(doctorList)
    }

    /**
     * Clears the map, then groups every address of every doctor by exact LatLng equality. A doctor
     * is added to a group only once. A group's favorite flag turns true when any member is a
     * favorite and never turns back. For example, A and B both at (1.0, 2.0) share one marker; A
     * with two addresses gets two markers. Null coordinates throw at the !!.
     */
    private fun plotCombinedDoctorLocationsOnTheMap(googleMap: GoogleMap?) {
        clearMap(googleMap)
        val combinedAddressList = ArrayList<CombinedDoctorLocationFavoriteUtil>()
        val latlngBoundsBuilder = LatLngBounds.Builder()
        val doctorList = getDoctors()
        if (CollectionUtils.isNotEmpty(doctorList)) {
            for (doctor in doctorList) {
                for (addressItem in doctor.addresses) {
                    val location = LatLng(addressItem.latitude!!, addressItem.longitude!!)
                    val latLongContainingPosition =
                        isLatLongContained(combinedAddressList, location)
                    if (latLongContainingPosition != -1) {
                        if (!combinedAddressList[latLongContainingPosition].doctorArrayList.contains(
                                doctor
                            )
                        ) {
                            combinedAddressList[latLongContainingPosition].doctorArrayList
                                .add(doctor)
                            if (!combinedAddressList[latLongContainingPosition].isFavorite) combinedAddressList[latLongContainingPosition].isFavorite =
                                doctor.favorite
                        }
                    } else {
                        val doctorArrayList =
                            ArrayList<Doctor>()
                        doctorArrayList.add(doctor)
                        combinedAddressList.add(
                            CombinedDoctorLocationFavoriteUtil(
                                doctorArrayList, location, doctor.favorite, addressItem
                            )
                        )
                    }
                }
            }
            // Each group gets one unselected marker, adds its position to the bounds and is
            // recorded in mDoctorMap for tap lookup.
            for (combinedAddress in combinedAddressList) {
                val marker = googleMap!!.addMarker(
                    MarkerOptions().position(combinedAddress.latLng)
                        .icon(
                            BitmapDescriptorFactory
                                .fromResource(R.drawable.ic_blue_location_marker)
                        )
                )
                latlngBoundsBuilder.include(combinedAddress.latLng)
                mDoctorMap[marker] = combinedAddress
            }
            val padding = resources.getDimensionPixelSize(R.dimen.map_padding)
            // The camera moves only when at least one marker exists, fitting the bounds from
            // MapUtils.getExtraBoundsForZoom with map_padding pixels of padding.
            if (!mDoctorMap.isEmpty()) {
                googleMap!!.moveCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        MapUtils
                            .getExtraBoundsForZoom(latlngBoundsBuilder), padding
                    )
                )
            }
            // Tapping empty map clears the selection and slides the card away. This listener and
            // the marker listener are set only when there are doctors to plot.
            googleMap!!.setOnMapClickListener(GoogleMap.OnMapClickListener {
                clearSelectedMarker()
                hideProviderItem()
                mSelectedMarker = null
            })
            // The previous icon is always restored first. Tapping the selected marker again hides
            // the card and deselects it. Tapping another marker gives it the selected icon and
            // shows its group. Returning false lets the map's default marker behavior also run.
            googleMap.setOnMarkerClickListener(GoogleMap.OnMarkerClickListener { marker ->
                clearSelectedMarker()
                mSelectedMarker = if (marker == mSelectedMarker) {
                    hideProviderItem()
                    null
                } else {
                    marker.setIcon(
                        BitmapDescriptorFactory
                            .fromResource(R.drawable.ic_blue_location_marker_selected)
                    )
                    showProviderItem(
                        mDoctorMap[marker]!!.doctorArrayList,
                        mDoctorMap[marker]!!.address
                    )
                    marker
                }
                false
            })
        }
    }

    /**
     * Linear search returning the index of the first group whose LatLng equals location, or -1.
     * LatLng equality compares the doubles exactly, so nearby but unequal points form separate
     * groups.
     */
    private fun isLatLongContained(
        combinedAddressList: ArrayList<CombinedDoctorLocationFavoriteUtil>,
        location: LatLng
    ): Int {
        var containedLatLong: CombinedDoctorLocationFavoriteUtil? = null
        for (combinedAddressObject in combinedAddressList) {
            if (combinedAddressObject.latLng == location) {
                containedLatLong = combinedAddressObject
                break
            }
        }
        return if (containedLatLong != null) combinedAddressList.indexOf(containedLatLong) else -1
    }

    /**
     * Removes every marker from the map and from mDoctorMap together, so no lookup survives a
     * replot. googleMap!! throws on a null map.
     */
    private fun clearMap(googleMap: GoogleMap?) {
        googleMap!!.clear()
        mDoctorMap.clear()
        mSelectedMarker = null
    }

    /**
     * Only restores the icon; callers set mSelectedMarker to null themselves when the selection
     * should end.
     */
    private fun clearSelectedMarker() {
        if (mSelectedMarker != null) {
            mSelectedMarker!!.setIcon(
                BitmapDescriptorFactory
                    .fromResource(R.drawable.ic_blue_location_marker)
            )
        }
    }

    /**
     * Visibility of the card container is the only signal of whether the map card is on screen.
     */
    private fun isProviderItemShown(): Boolean {
        return mFragmentDoctorResultsBinding.doctorResultsContainer.visibility == View.VISIBLE
    }

    /**
     * Fills the card with a fresh adapter over the tapped group's doctors, using the same listener
     * as the main list.
     */
    private fun showProviderItem(doctorArrayList: ArrayList<Doctor>, address: Address) {
        val providerItemRecyclerView = mFragmentDoctorResultsBinding.doctorInfoContainer
        val baseActivity = activity as BaseActivity?
        val providerResultListener: DoctorResultsAdapter.OnViewClickListener = doctorResultListener
        providerItemRecyclerView.layoutManager = LinearLayoutManager(context)
        providerItemRecyclerView.setHasFixedSize(true)
        providerItemRecyclerView.adapter =
            DoctorResultsAdapter(context!!, doctorArrayList, providerResultListener)
        //If there's only one doctor associated with the address the recycler view should not be scrollable
        if (doctorArrayList.size == 1) {
            val recyclerParams = mFragmentDoctorResultsBinding.doctorResultsContainer.layoutParams
            recyclerParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            recyclerParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mFragmentDoctorResultsBinding.doctorResultsContainer.requestLayout()
        } else {
            // With two or more doctors, the card gets a fixed margin_300 height and its list
            // scrolls inside it. A single doctor gets wrap_content.
            val recyclerViewMaxHeight = resources.getDimension(R.dimen.margin_300)
            val recyclerParams = mFragmentDoctorResultsBinding.doctorResultsContainer.layoutParams
            recyclerParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            recyclerParams.height = recyclerViewMaxHeight.toInt()
            mFragmentDoctorResultsBinding.doctorResultsContainer.requestLayout()
        }
        //Animate provider item only if it's not shown already
        if (!isProviderItemShown()) {
            // A card that was hidden is first moved down by its own height and made visible, so
            // the animation below can slide it up into place.
            mFragmentDoctorResultsBinding.doctorResultsContainer.translationY =
                mFragmentDoctorResultsBinding.doctorResultsContainer.height.toFloat()
            mFragmentDoctorResultsBinding.doctorResultsContainer.visibility =
                View.VISIBLE
        }
        // The slide up runs only when the card sits below its resting position. A card that is
        // already at 0 just has its contents replaced.
        if (mFragmentDoctorResultsBinding.doctorResultsContainer.translationY > 0) { //Only if it's at the correct position to take off
            mFragmentDoctorResultsBinding.doctorResultsContainer.animate()
                .translationY(0f)
                .setDuration(ANIMATION_DURATION_MILLIS.toLong())
        }
    }

    /**
     * Slides the card down by its current height over 300 ms and sets it GONE at the end, which
     * makes isProviderItemShown false again. An already hidden card is left as it is.
     */
    private fun hideProviderItem() {
        if (isProviderItemShown()) {
            mFragmentDoctorResultsBinding.doctorResultsContainer.animate()
                .translationYBy(mFragmentDoctorResultsBinding.doctorResultsContainer.height.toFloat())
                .setDuration(ANIMATION_DURATION_MILLIS.toLong())
                .withEndAction { mFragmentDoctorResultsBinding.doctorResultsContainer.setVisibility(View.GONE) }
        }
    }

    /**
     * Passes the request's coordinates as a Location with provider "gps", along with the doctor,
     * closeTo and a source tag, then loads the details screen. mDoctorRequestModel!! throws if
     * there is no request.
     */
    private fun openProviderDetails(doctor: Doctor?) {
        AppointmentSchedulingFactory.getInstance().startFrom =
            SchedulingConstants.AppointmentStartFrom.FIND_DOCTOR
        val bundle = Bundle()
        val loc = Location("gps")
        loc.latitude = mDoctorRequestModel!!.getLatitude()
        loc.longitude = mDoctorRequestModel!!.getLongitude()
        bundle.putParcelable("location", loc)
        bundle.putParcelable("doctor_detail", doctor)
        bundle.putString("close_to", mDoctorRequestModel?.closeTo)
        bundle.putString("coming_from", "find_doctor")
        // Navigate to doctor details screen
        FindCareFragmentController.getController()
            .loadFragment(DoctorDetailsFragment.newInstance(bundle))
    }

    /**
     * Returns a new list copied from the adapter's rows, so the map grouping never changes the
     * adapter's own list. An empty adapter gives an empty list.
     */
    private fun getDoctors(): List<Doctor> {
        val allDoctors = ArrayList<Doctor>()
        if (mDoctorResultsAdapter?.getItemCount()!! > 0) allDoctors.addAll(
            mDoctorResultsAdapter?.getAllItems()!!
        )
        return allDoctors
    }

    /**
     * Same guard and sequence as the swipe refresh: skipped while loading, otherwise lock, reset
     * and fetch page 1.
     */
    override fun refreshFragment() {
        if (!mPresenter.isLoading) {
            isBlockedScrollView = true
            refreshData()
            getResults()
        }
    }

    /**
     * The presenter is detached only here, not when the view is destroyed, and is then told that
     * the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
        mPresenter.onDestroyed()
    }


    /**
     * Argument keys read in onCreate, plus request codes, view modes, type names and animation
     * timings used above.
     */
    companion object {
        @JvmField
        val EXTRA_CHECKED_QUICK_FILTER_LIST = "checked_quick_filter_list"
        @JvmField
        val EXTRA_QUICK_FILTER_LIST = "quick_filter_list"
        const val EXTRA_FILTER_LIST = "filter_list"
        @JvmField
        val EXTRA_DOCTOR_REQUEST_MODEL = "doctor_request_model"
        /**
         * Request code for the filters screen, matched in onActivityResult.
         */
        const val REQUEST_OTHER_FILTER_OPTIONS = 111
        const val SELECTED_VIEW_LIST = 0
        const val SELECTED_VIEW_MAP = 1
        const val DOCTOR_TYPE_STR = "doctor_type_str"
        /**
         * Set as the type by the empty view suggestion. A type containing this text also selects
         * the "try again" empty message.
         */
        const val ALL_DOCTOR_TYPE = "All Doctor Types"
        const val PRIMARY_CARE = "primary care"
        const val INTERNAL_MEDICINE = "internal medicine"
        const val FAMILY_MEDICINE = "family medicine"
        const val ANY_DOCTOR_TYPE = "Any Doctor Type"
        const val MAX_HEIGHT_LIMIT = 2.0
        /**
         * Map card slide duration in milliseconds, converted to Long at each use.
         */
        const val ANIMATION_DURATION_MILLIS = 300
        /**
         * List and map slide duration in milliseconds. It is also how long the header toggle stays
         * disabled.
         */
        const val SLIDE_ANIMATION_DURATION = 300L


        /**
         * The bundle should carry the EXTRA_ keys above. Without EXTRA_DOCTOR_REQUEST_MODEL, the
         * request stays null.
         */
        @JvmStatic
        fun newInstance(args: Bundle?): BaseFragment {
            val fragment = DoctorResultsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Lets other code read or replace the header controller. updateToolbar dereferences whatever
     * is stored here with !!.
     */
    fun getHeaderViewController(): HeaderViewInterface? {
        return headerViewController
    }

    fun setHeaderViewController(headerViewController: HeaderViewInterface?) {
        this.headerViewController = headerViewController
    }

    /**
     * Uses the same title string as the header.
     */
    override fun getName(): String {
        return getString(R.string.nav_title_doctors)
    }


}
