/*
 * Drives a doctor search form made of a doctor type label, a location label backed by an optional
 * Location, a name field and a quick-filter list. Quick filters reach it from the presenter
 * callback or from DoctorFilterUpdate events on the bus, and only the first Filter's moduleData
 * feeds the adapter. A doctor-type FindCareButtonClickEvent takes a snapshot of the form as a
 * DoctorResultRequest and loads DoctorResultsFragment through FindCareFragmentController. When the
 * user is logged in, favourite doctors are fetched through the presenter after location updates
 * and favourite change events, and tapping one opens DoctorDetailsFragment. Three bus
 * subscriptions are made, one in onCreate and two when the view is built, and onDestroy releases
 * them.
 */
package com.galtalia.app.newfeature.findcare.search.doctorsearch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.api.RequestCodes
import com.galtalia.app.baseui.adapter.BindingItemClickListener
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.databinding.FragmentFindDoctorBinding
import com.galtalia.app.intent.FindCareTypeIntent
import com.galtalia.app.intent.SearchIntent
import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.model.entities.DoctorResultRequest
import com.galtalia.app.model.entities.FindCareTypeResponse
import com.galtalia.app.model.entities.GetFavouriteRequest
import com.galtalia.app.model.entities.GetFavouriteResponse
import com.galtalia.app.model.entities.filters.Filter
import com.galtalia.app.model.entities.filters.ModuleDatum
import com.galtalia.app.model.entities.filters.SystemConfigResponse
import com.galtalia.app.model.event.DoctorFilterUpdate
import com.galtalia.app.model.event.DoctorTypeRefreshEvent
import com.galtalia.app.model.event.LocationUpdateEvent
import com.galtalia.app.model.event.QuickFilterRefreshEvent
import com.galtalia.app.model.event.RxBus
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.findcare.FindCareButtonClickEvent
import com.galtalia.app.newfeature.findcare.doctordetails.DoctorDetailsFragment
import com.galtalia.app.newfeature.findcare.doctorresults.DoctorResultsFragment
import com.galtalia.app.newfeature.findcare.root.FindCareFragmentController
import com.galtalia.app.newfeature.findcare.search.FavouritesAdapter
import com.galtalia.app.newfeature.findcare.search.filters.QuickFiltersAdapter
import com.galtalia.app.util.KeyboardUtil
import org.apache.commons.collections4.CollectionUtils
import rx.Observable
import rx.Subscription
import rx.functions.Action1
import javax.inject.Inject

class FindDoctorFragment : BaseFragment(), FindDoctorView {

    /**
     * Assigned in onCreateContentView, and every view access goes through it, so a handler that
     * reads it before then would throw.
     */
    private lateinit var mBinding: FragmentFindDoctorBinding

    @Inject
    lateinit var mFindDoctorPresenter: FindDoctorPresenter
    /**
     * Holds the filter groups from the latest system config. Element 0 alone fills the adapter and
     * supplies the default checks, while the whole list is passed to the results screen.
     */
    private var quickFiltersList: ArrayList<Filter> ? = ArrayList()
    /**
     * Last fix from a location event or the search screen. Its coordinates go into requests only
     * while the location label reads the current_location string.
     */
    private var mLocation: Location ?= null

    /**
     * Made in onCreate rather than with the view, so it outlives view recreation until onDestroy.
     */
    private var mSubscription: Subscription?= null
    @Inject
    lateinit var mRxBus: RxBus

    private lateinit var mQuickFiltersAdapter: QuickFiltersAdapter

    /**
     * The care type picker's last response, handed back to the picker the next time it opens.
     */
    private var mFindCareTypeResponse: FindCareTypeResponse? = null

    //favourites stuff
    private var mGetFavouriteRequest = GetFavouriteRequest()

    private var mSubscriptionFavourite: Subscription?= null

    private var mSubscriptionSubmitButton: Subscription?= null

    companion object {
        const val FIND_DOCTOR = "find_doctor"

        const val TYPE_FIND_CARE_DOCTORS = "Doctor Types"

        fun newInstance(): Fragment {
            return FindDoctorFragment()
        }

        const val COMING_FROM = "coming_from"
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_find_doctor)
    }

    override fun getAppContextFromView(): Context
        = context!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @Inject fields before the subscription below and before the view code uses the
        // presenter and bus.
        GaltaLiaApplication.getAppComponent(context).inject(this)
        // Subscribing this early lets filter events that arrive before the view exists still
        // update quickFiltersList for later use.
        subscribeForDoctorFilterUpdate()
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_doctor, container, false)
        // Attached before getInitialFilters so the presenter has a view to call back with
        // onInitialFilterDataSuccess.
        mFindDoctorPresenter.attachView(this)

        mFindDoctorPresenter.getInitialFilters()

        mBinding.doctorTypeContainer.setOnClickListener {
            KeyboardUtil.closeKeyboard(mBinding.docNameSearch)
            // Passes the previous picker response so the picker can reuse it.
            startActivityForResult(FindCareTypeIntent(activity, TYPE_FIND_CARE_DOCTORS, mFindCareTypeResponse), FindCareTypeIntent.FIND_CARE_TYPE_REQUEST_CODE)
        }

        mBinding.viewCurrentLocation!!.container.setOnClickListener {
            KeyboardUtil.closeKeyboard(mBinding.docNameSearch)
            startActivityForResult(SearchIntent(activity), RequestCodes.SEARCH_REQUEST_CODE)
        }

        mBinding.doctorFilters.layoutManager = LinearLayoutManager(context)
        mBinding.doctorFilters.itemAnimator = DefaultItemAnimator()
        mBinding.doctorFilters.setHasFixedSize(true)
        // Starts empty. It is filled just below or later by the filter callbacks.
        mQuickFiltersAdapter = QuickFiltersAdapter(ArrayList(), null)
        mBinding.doctorFilters.adapter = mQuickFiltersAdapter


        // Reapplies filters already received, for example from a bus event that came before this
        // view was created.
        if (!CollectionUtils.isEmpty(quickFiltersList)) {
            mQuickFiltersAdapter.setItems(quickFiltersList!![0].moduleData)
        }

        // Each subscribe helper drops its previous subscription first, so rebuilding the view does
        // not stack handlers.
        subscribeForSubmitButton()
        initFavouriteDoctors()
        subscribeForFavouriteDoctorChange()

        // Starting doctor type. Submit, the type picker and DoctorTypeRefreshEvent overwrite it.
        mBinding.locationsTv.text = mGeneralPreferenceHelper2.defaultDoctorType

        return mBinding.root
    }

    private fun subscribeForSubmitButton() {
        mSubscriptionSubmitButton?.unsubscribe()
        // The event's default quick filters are applied before submit reads the checked items, so
        // the results screen sees them.
        mSubscriptionSubmitButton = mRxBus.toObserverable().subscribe { o ->
            if (o is FindCareButtonClickEvent && o.buttonType == FindCareButtonClickEvent.BUTTON_TYPE_DOCTORS) {
                mQuickFiltersAdapter.updateList(o.quickFilterDefault)
                submit(o.doctorResultRequest)
            }
        }
    }


    /**
     * A null request skips the label updates but still navigates using the form's current state.
     */
    private fun submit(doctorResult: DoctorResultRequest?) {
        if (doctorResult != null) {
            mBinding.locationsTv.text = doctorResult.type
            // Empty closeTo or the current_location text restores the current-location label with
            // its distance icon. Any other text is shown without an icon.
            if (TextUtils.isEmpty(doctorResult.closeTo) || TextUtils.equals(doctorResult.closeTo, getString(R.string.current_location))) {
                setCurrentLocationFilterText()
            } else {
                mBinding.viewCurrentLocation?.currentLocationTv?.text = doctorResult.closeTo
                mBinding.viewCurrentLocation?.currentLocationTv?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }

        KeyboardUtil.closeKeyboard(mBinding.docNameSearch)

        val bundle = Bundle()
        // Built after the labels above are updated, so it carries doctorResult's type and closeTo.
        val doctorRequestObj = doctorRequestObj
        bundle.putParcelableArrayList("quick_filter_list", quickFiltersList)
        bundle.putParcelableArrayList("filter_list", FindCareFragmentController.getController().getFilters())
        val checkedItemsModel = mQuickFiltersAdapter.getCheckedItemsModel()
        bundle.putParcelableArrayList("checked_quick_filter_list", checkedItemsModel as ArrayList<ModuleDatum>)
        bundle.putParcelable("doctor_request_model", doctorRequestObj)
        FindCareFragmentController.getController().loadFragment(DoctorResultsFragment.newInstance(bundle))
    }

    // region < Favourite Doctors >

    private fun initFavouriteDoctors() {
        mBinding.recyclerFavDoctors.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // A logged-out user never sees the section. A logged-in user keeps the layout's visibility
        // until onFavouriteDoctorDataSuccess decides.
        if (!isLoggedIn) {
            TransitionManager.beginDelayedTransition(mBinding.root as ViewGroup)
            mBinding.favDoctorContainer.visibility = View.GONE
        }
    }

    private fun sendFavouriteDoctorsRequest() {
        // Logged-out users send no request, so the section stays as initFavouriteDoctors left it.
        if (!isLoggedIn) return

        mGetFavouriteRequest.favouriteType = 3
        if (mLocation != null) {
            mGetFavouriteRequest.latitude = mLocation!!.latitude
            mGetFavouriteRequest.longitude = mLocation!!.longitude
        }
        mFindDoctorPresenter.getFavouriteDoctors(mGetFavouriteRequest)
    }

    private fun subscribeForFavouriteDoctorChange() {
        mSubscriptionFavourite?.unsubscribe()
        mSubscriptionFavourite = mRxBus.toObserverable()
                .subscribe { o ->
                    if (o is FavouritesChangeEvent) {
                        // Only changeType 2 triggers a refetch. Other change events are ignored.
                        if (o.changeType == 2) {
                            sendFavouriteDoctorsRequest()
                        }
                    }
                }
    }

    private fun openDoctorDetail(doctor: Doctor) {
        val instance = AppointmentSchedulingFactory.getInstance()
        instance.startFrom = SchedulingConstants.AppointmentStartFrom.FIND_DOCTOR
        val bundle = Bundle()
        // Coordinates stay at Location's 0.0 defaults unless a current-location fix is copied in
        // below.
        val location = Location("gps")

        // The label text goes out as close_to. It is cleared to "" only when a fix exists and the
        // label reads current_location, the same rule as doctorRequestObj.
        var isCurrent = mBinding.viewCurrentLocation?.currentLocationTv?.text!!.toString()
        if (mLocation != null && TextUtils.equals(mBinding.viewCurrentLocation?.currentLocationTv?.text!!.toString(),
                        getString(R.string.current_location))) {
            isCurrent = ""
            location.latitude = mLocation!!.latitude
            location.longitude = mLocation!!.longitude
        }
        bundle.putString("close_to", isCurrent)
        bundle.putParcelable("location", location)
        bundle.putParcelable("doctor_detail", doctor)

        bundle.putString(COMING_FROM, FIND_DOCTOR)

        FindCareFragmentController.getController().loadFragment(DoctorDetailsFragment.newInstance(bundle))
    }

    //endregion

    override fun locationUpdateEvent(locationUpdateEvent: LocationUpdateEvent) {
        // A null location falls back to a fixed place-name string without the distance icon.
        mLocation = locationUpdateEvent.location
        if (mLocation != null) {
            setCurrentLocationFilterText()
        } else {
            val s = getString(R.string.allentown_pa)
            setLocationFilterText(s)
        }

        // Refetches favourites so the request carries the new coordinates.
        sendFavouriteDoctorsRequest()
    }

    /**
     * Computed on every read, so each call gets a fresh snapshot of the form.
     */
    private val doctorRequestObj: DoctorResultRequest
        get() {

            val request = DoctorResultRequest()
            request.type = mBinding.locationsTv.text.toString()
            request.closeTo = mBinding.viewCurrentLocation?.currentLocationTv?.text!!.toString()
            request.doctorName = mBinding.docNameSearch.text.toString().trim()

            // Example: label "Current Location" with mLocation set gives closeTo "" plus latitude
            // and longitude. A typed city gives closeTo that city and no coordinates.
            if (mLocation != null && TextUtils.equals(mBinding.viewCurrentLocation?.currentLocationTv?.text!!.toString(),
                            getString(R.string.current_location))) {
                request.latitude = mLocation!!.latitude
                request.longitude = mLocation!!.longitude
                request.closeTo = ""
            }

            return request
        }

    private fun subscribeForDoctorFilterUpdate() {
        // DoctorFilterUpdate may come before the view exists. In that case the list is only
        // stored, and onCreateContentView applies it.
        mSubscription = mRxBus2.toObserverable()?.subscribe { o: Any? ->
            if (o is DoctorFilterUpdate) {
                val systemConfigResponse = o.systemConfigResponse
                quickFiltersList = systemConfigResponse.quickFilters!!
                if (isAdded && this::mQuickFiltersAdapter.isInitialized && !CollectionUtils.isEmpty(quickFiltersList)) {
                    mQuickFiltersAdapter.setItems(quickFiltersList!![0].moduleData)
                    checkDefaultQuickFilters()
                }
            } else if (o is QuickFilterRefreshEvent) {
                if (this::mQuickFiltersAdapter.isInitialized) {
                    mQuickFiltersAdapter.updateList(o.getCheckedItems())
                }
            } else if (o is DoctorTypeRefreshEvent) {
                // Skipped while the fragment is not attached.
                if (isAdded) {
                    mBinding.locationsTv.text = o.getDoctorType()
                }
            }
        }
    }


    private fun setCurrentLocationFilterText() {
        mBinding.viewCurrentLocation?.currentLocationTv?.setText(R.string.current_location)
        mBinding.viewCurrentLocation?.currentLocationTv?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.distance, 0)
    }

    private fun setLocationFilterText(locationTextStr: String) {
        mBinding.viewCurrentLocation?.currentLocationTv?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        mBinding.viewCurrentLocation?.currentLocationTv?.text = locationTextStr
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RequestCodes.SEARCH_REQUEST_CODE -> {
                    val stringExtra = data!!.getStringExtra("search_query_str")
                    // Matching the current_location text (ignoring case) takes the Location from
                    // the extras. Any other text is only displayed, and mLocation is left as it
                    // was but goes unused while the label differs.
                    if (stringExtra.equals(getString(R.string.current_location), ignoreCase = true)) {
                        mLocation = data.getParcelableExtra("search_query_object")
                        setCurrentLocationFilterText()
                    } else {
                        setLocationFilterText(stringExtra)
                    }
                }
                FindCareTypeIntent.FIND_CARE_TYPE_REQUEST_CODE -> {
                    val locationType = data!!.getStringExtra("location_type_extra")
                    mFindCareTypeResponse = data.getParcelableExtra("response")
                    mBinding.locationsTv.text = locationType
                }
            }

        } else if (resultCode == Activity.RESULT_CANCELED) {
            // Even on cancel, the picker's response is kept if the result data holds one.
            if (requestCode == FindCareTypeIntent.FIND_CARE_TYPE_REQUEST_CODE) {
                mFindCareTypeResponse = data?.getParcelableExtra("response")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases all three bus subscriptions so their handlers stop touching this fragment.
        if (mSubscription != null) mSubscription!!.unsubscribe()
        if (mSubscriptionFavourite != null) mSubscriptionFavourite!!.unsubscribe()
        if (mSubscriptionSubmitButton != null) mSubscriptionSubmitButton!!.unsubscribe()
    }

    override fun onInitialFilterDataSuccess(systemConfigResponse: SystemConfigResponse) {
        // Unlike the bus handler, this does not check whether the adapter is initialized before
        // using it once the fragment is added.
        quickFiltersList = systemConfigResponse.quickFilters!!

        if (isAdded && !CollectionUtils.isEmpty(quickFiltersList)) {
            mQuickFiltersAdapter.setItems(quickFiltersList!![0].moduleData)
            checkDefaultQuickFilters()
        }
    }

    private fun checkDefaultQuickFilters() {
        // Names of checked items in the first group. updateList runs after each add with the
        // growing list, e.g. checked A and B give updateList([A]) then updateList([A,B]). With
        // none checked, updateList never runs.
        val stringList = ArrayList<String>()
        Observable.from(quickFiltersList!![0].moduleData)
                .filter(IsCheckedModuleFilter)
                .subscribe(object : Action1<ModuleDatum> {
                    override fun call(datum: ModuleDatum) {
                        stringList.add(datum.displayName)
                        mQuickFiltersAdapter.updateList(stringList)
                    }
                })
    }

    override fun onFavouriteDoctorDataSuccess(favouriteResponse: GetFavouriteResponse?) {
        // The section is shown only for a non-empty provider list while logged in, and hidden
        // otherwise. Tapping position i opens provider[i].
        if (favouriteResponse != null && isLoggedIn && favouriteResponse.provider.size > 0) {
            mBinding.recyclerFavDoctors.adapter = FavouritesAdapter(context, favouriteResponse.provider as ArrayList<Doctor>, BindingItemClickListener { i, o -> openDoctorDetail(favouriteResponse.provider[i]) })
            TransitionManager.beginDelayedTransition(mBinding.root as ViewGroup)
            mBinding.favDoctorContainer.visibility = View.VISIBLE
        } else {
            TransitionManager.beginDelayedTransition(mBinding.root as ViewGroup)
            mBinding.favDoctorContainer.visibility = View.GONE
        }
    }

    /**
     * No loading indicator is shown for presenter calls.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }
}
