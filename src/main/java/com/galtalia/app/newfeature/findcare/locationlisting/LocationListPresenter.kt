/*
 * Runs a paged location search and a filter-data fetch for an attached LocationListView, and fills
 * the shared AppointmentSchedulingFactory singleton for a chosen location and time slot. Both
 * searches call LocationListModel.searchLocation, and their map step copies totalPage and
 * currentPage from each response into presenter fields before passing only the location list on.
 * Those two fields and mIsLoading form the paging state that canLoadMore, loadMoreLocations and
 * resetCount read and change. Each request method does nothing when no view is attached.
 */
package com.galtalia.app.newfeature.findcare.locationlisting

import com.google.android.gms.common.util.CollectionUtils
import com.google.gson.Gson
import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.model.entities.FiltersDataModel
import com.galtalia.app.model.entities.GaltaLiaLocation
import com.galtalia.app.model.entities.TimeSlot
import com.galtalia.app.model.preference.GeneralPreferenceHelper
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.findcare.search.filters.LocationFiltersModel
import com.galtalia.app.util.LOG

import javax.inject.Inject

class LocationListPresenter @Inject
constructor(private var mGeneralPreferenceHelper: GeneralPreferenceHelper,
            private var mLocationListModel: LocationListModel,
            private var mLocationFiltersModel: LocationFiltersModel) : BasePresenter<LocationListView>() {

    // Set when a search starts; canLoadMore answers false while it is true, and load-more results
    // and the error paths clear it.
    private var mIsLoading: Boolean = false
    // Total pages from the last response. It stays 0 until a response arrives, and with
    // mCurrentPage at 1 that makes canLoadMore false because 1 <= 0 fails.
    private var mTotalPage: Int = 0
    private var mCurrentPage = 1
    // Replaced by each parsed filter response. It stays the empty default if no item arrives
    // before completion.
    private var filtersDataModel = FiltersDataModel()

    fun getFiltersData(path : String) {
        if (isViewAttached()) {

            addSubscription(mLocationFiltersModel.getFilterData2(path)
                    .subscribeWith(object : BaseNetworkSubscriber2<String>(mvpView!!.appContextFromView) {
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            LOG.e("Error",e)
                        }

                        override fun onComplete() {
                            super.onComplete()
                            // The model is sent to the view only on completion, so the view gets
                            // the last parsed value.
                            mvpView!!.onFilterDataSuccess(filtersDataModel)
                        }

                        override fun onNext(stringResponse: String) {
                            super.onNext(stringResponse)
                            // Gson maps the raw JSON string onto FiltersDataModel fields.
                            filtersDataModel = Gson().fromJson(stringResponse, FiltersDataModel::class.java)
                        }
                    }))
        }
    }

    fun loadGaltaLiaLocations(locationRequestData: LocationRequestData) {
        if (isViewAttached()) {
            mvpView!!.showLoading()
            mIsLoading = true
            addSubscription(mLocationListModel.searchLocation(locationRequestData)
                    .map { galtaLiaLocationResponse ->
                        mTotalPage = galtaLiaLocationResponse.totalPage!!
                        mCurrentPage = galtaLiaLocationResponse.currentPage!!
                        galtaLiaLocationResponse.locationList //Passing only list
                    }.subscribeWith(object : BaseNetworkSubscriber2<List<GaltaLiaLocation>>(mvpView!!.appContextFromView) {
                        override fun onNext(galtaLiaLocations: List<GaltaLiaLocation>) {
                            mvpView!!.showLocations(galtaLiaLocations as ArrayList<GaltaLiaLocation>)
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            mIsLoading = false
                            mvpView!!.hideLoading()
                            mvpView!!.showEmptyView()
                        }
                    }))
        }

    }

    fun loadMoreLocations(locationRequestData: LocationRequestData) {
        if (isViewAttached()) {
            // Stops once the counter has passed the total. For example, mCurrentPage 4 with
            // mTotalPage 3 sends no request.
            if (mCurrentPage > mTotalPage) {
                return
            }

            // Page 1 came from loadGaltaLiaLocations, so the first load-more asks for page 2 rather
            // than fetching page 1 again.
            if (mCurrentPage == 1) {
                mCurrentPage++
            }

            mIsLoading = true
            // Writes the page into the caller's request object, so that object keeps this page
            // after the call.
            locationRequestData.pageCount = mCurrentPage
            addSubscription(mLocationListModel.searchLocation(locationRequestData)
                    .map { galtaLiaLocationResponse ->
                        mTotalPage = galtaLiaLocationResponse.totalPage!!
                        mCurrentPage = galtaLiaLocationResponse.currentPage!!
                        galtaLiaLocationResponse.locationList //Passing only list
                    }.subscribeWith(object : BaseNetworkSubscriber2<List<GaltaLiaLocation>>(mvpView!!.appContextFromView) {
                        override fun onNext(galtaLiaLocations: List<GaltaLiaLocation>) {
                            // Moves past the page the response reported. For example, a response
                            // with currentPage 2 makes the next call ask for page 3.
                            mCurrentPage++
                            mIsLoading = false
                            mvpView!!.loadMoreSuccess(galtaLiaLocations)
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            mIsLoading = false
                            mvpView!!.errorOnLoadMore()
                            mvpView!!.showEmptyView()
                        }
                    }))
        }
    }

    // Lets the view also set the flag, for example while its own scroll handling is busy.
    var isLoading: Boolean
        get() = mIsLoading
        set(value) {
            mIsLoading = value
        }

    fun canLoadMore(): Boolean {
        // A single-page result never loads more. With total 3, current 2 and no load running the
        // result is true; with current 4 it is false.
        return !mIsLoading && mCurrentPage <= mTotalPage && mTotalPage != 1
    }

    // Copies the location's first address and id into the scheduling singleton as an online,
    // care-now practice. It then resets the provider and rebuilds the time-slot request.
    fun updateSchedulingFactory(stLukeLocation: GaltaLiaLocation?, timeSlot: TimeSlot?) {
        val schedulingFactory = AppointmentSchedulingFactory.getInstance()
        val practiceDetails = stLukeLocation?.getAddress()
        // Practice details are only updated when the location has at least one address
        if (!CollectionUtils.isEmpty(practiceDetails)) {
            // Only the first address is used, even for a multi-location practice.
            val selectedMultiLocDetails = practiceDetails?.get(0)

            // A null location or id falls back to 0.
            schedulingFactory.practiceId = stLukeLocation?.id ?: 0
            schedulingFactory.setPracticeDetails(selectedMultiLocDetails)
            schedulingFactory.practiceAddressId = selectedMultiLocDetails?.id ?: 0
            schedulingFactory.practiceDetails.masterId = stLukeLocation?.id ?: 0
            schedulingFactory.practiceDetails.schedulingType = SchedulingConstants.SchedulingType.ONLINE_SCHEDULING.index
            schedulingFactory.practiceDetails.locationType = SchedulingConstants.LocationType.CARE_NOW.index
            schedulingFactory.practiceDetails.isMultiSelect = stLukeLocation?.isMultiLocationPractice ?: false
        }
        // These steps run even when the address block above was skipped.
        schedulingFactory.selectedTimeSlot = timeSlot
        schedulingFactory.providerId = 0
        schedulingFactory.setProviderDetails(null)
        // Configures the slot request as walk-in-now, online scheduling, care-now location, with a
        // favourite location.
        schedulingFactory.updateTimeSlotsRequest(SchedulingConstants.SchedulingTypeScreen.SCHEDULING_TYPE_WALK_IN_NOW.index, SchedulingConstants.SchedulingType.ONLINE_SCHEDULING.index, SchedulingConstants.LocationType.CARE_NOW.index, SchedulingConstants.ScheduleAppointmentWith.FAVOURITE_LOCATION.index)

    }


    fun resetCount() {
        // Sets the counters back to the state before any search, which makes canLoadMore false
        // until a response sets the total.
        this.mCurrentPage = 1
        this.mTotalPage = 0
    }


}
