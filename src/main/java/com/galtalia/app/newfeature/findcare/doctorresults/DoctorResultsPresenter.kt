/*
 * Drives the doctor results screen: a search first loads saved filter selections and writes them
 * onto the stored request's filters, then fetches the first page, and later pages are fetched on
 * demand and appended. Every fetch reuses mDoctorResultRequest, so filter and page changes made to
 * it carry into later calls. mCurrentPage, mTotalPage and isLoading hold the paging state, seeded
 * by the first response and advanced by each successful load-more. A separate helper copies a
 * chosen doctor and time slot into the appointment factory singleton.
 */
package com.galtalia.app.newfeature.findcare.doctorresults

import com.google.android.gms.common.util.CollectionUtils
import com.google.gson.Gson
import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.model.entities.Address
import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.model.entities.DoctorResultRequest
import com.galtalia.app.model.entities.Filters
import com.galtalia.app.model.entities.FiltersDataModel
import com.galtalia.app.model.entities.TimeSlot
import com.galtalia.app.model.entities.filters.ModuleDatum
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.findcare.search.filters.LocationFiltersModel

import javax.inject.Inject

class DoctorResultsPresenter @Inject constructor(
    doctorResultsModel: DoctorResultsModel,
    locationFiltersModel: LocationFiltersModel
) : BasePresenter<DoctorResultsView>() {
    private var mDoctorResultsModel: DoctorResultsModel = doctorResultsModel
    private var mLocationFiltersModel: LocationFiltersModel = locationFiltersModel

    private var mDoctorResultRequest: DoctorResultRequest? = null

    // Load more properties.
    private var mTotalPage = 0
    /**
     * Public, so code outside the presenter can read and set it; the presenter sets it when a
     * search or page fetch starts and clears it when a page fetch ends or the first fetch fails.
     */
    var isLoading = false
    private var mCurrentPage = 1

    /**
     * With total 3, current 2 and not loading, this is true; a single-page result (total 1) never
     * loads more.
     */
    fun canLoadMore(): Boolean =
        !isLoading && mCurrentPage <= mTotalPage && mTotalPage != 1

    fun getDoctorResults(doctorResultRequest: DoctorResultRequest?) {
        // Stored for every later fetch, and loadMore changes only its page count; nothing runs if
        // the view is detached.
        this.mDoctorResultRequest = doctorResultRequest
        if (isViewAttached)
            updateDoctorRequest("doctor_filters_data")
    }

    /**
     * Call before a fresh search; with total 0, canLoadMore stays false until the next first-page
     * response.
     */
    fun clearPageLoadParameters() {
        mCurrentPage = 1
        mTotalPage = 0
    }

    fun loadMore() {
        if (isViewAttached) {
            if (mCurrentPage <= mTotalPage) {
                // Page 1 is already shown from the first fetch, so the first load-more asks for
                // page 2; with total 3, the success then moves current to 3, and after page 3
                // current passes total and loading stops.
                if (mCurrentPage == 1) mCurrentPage++
                this.isLoading = true
                mDoctorResultRequest?.pageCount = mCurrentPage
                addSubscription(
                    mDoctorResultsModel.getDoctorResults(mDoctorResultRequest)
                        ?.map { doctorResponse -> doctorResponse.getDoctors() }
                        ?.subscribeWith(object :
                            BaseNetworkSubscriber2<List<Doctor>>(mvpView.appContextFromView) {
                            override fun onNext(doctors: List<Doctor>) {
                                mCurrentPage++
                                isLoading = false
                                mvpView.onLoadMoreSuccess(doctors)
                            }

                            // The page count is left as it was, so a retry asks for the same page.
                            override fun onError(e: Throwable) {
                                super.onError(e)
                                isLoading = false
                                mvpView.errorOnLoadMore()
                            }
                        })
                )
            }

        }
    }

    /**
     * Parses the saved filter JSON and applies each selected filter through setters on the
     * request's own filters object. If the request has no filters, this returns null, which RxJava
     * 2's map turns into an error, so the onError below still fetches results.
     */
    private fun constructFiltersData(fromJson: String?): Filters? {
        val gson = Gson()
        val filterData: FiltersDataModel = gson.fromJson(fromJson, FiltersDataModel::class.java)

        // Construct a Filter Data.
        var filters: Filters? = mDoctorResultRequest?.filters
        val tempHashMap: LinkedHashMap<String, ArrayList<ModuleDatum>> =
            filterData.getSelectedFilters()
        for ((key, value) in tempHashMap) {
            if (key == null) continue
            val arrList: ArrayList<ModuleDatum> = value
            when (key) {
                "LanguageFilter" -> filters?.setLanguage(arrList.map { it.value })
                "LocationRadius" -> {
                    // Only the first entry is read; an empty list throws here, which also leads to
                    // onError and a plain fetch.
                    filters?.setDistance(
                        arrList[0].value
                    )
                }
                "SortOrder" -> {
                    // Reset to 0 first so an empty selection clears an earlier sort.
                    filters?.setSortBy(0)
                    if (arrList.isNotEmpty())
                        filters?.setSortBy(arrList[0].value)
                }
                "Gender" -> {
                    if (arrList.isNotEmpty())
                        filters?.setGender(arrList[0].name)
                }
            }
        }

        return filters
    }

    /**
     * Records the server's page numbers inside map, before onNext, so paging state is set before
     * the view gets the list.
     */
    private fun getResultsFromServer() {
        addSubscription(
            mDoctorResultsModel.getDoctorResults(mDoctorResultRequest)
                ?.map { doctorResponse ->
                    mTotalPage = doctorResponse.getTotalPage()
                    mCurrentPage = doctorResponse.getCurrentPage()
                    doctorResponse.getDoctors()
                }
                ?.subscribeWith(object :
                    BaseNetworkSubscriber2<List<Doctor>>(mvpView.appContextFromView) {
                    override fun onNext(doctorList: List<Doctor>) {
                        super.onNext(doctorList)
                        mvpView.showDoctorResults(doctorList)
                    }

                    // A failed first fetch hides loading and shows the empty state in place of a
                    // list.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mvpView.hideLoading()
                        isLoading = false
                        mvpView.showEmptyView()
                    }
                }))
    }

    /**
     * The results fetch runs whether the filter step completes or fails.
     */
    private fun updateDoctorRequest(fileName: String) {
        mvpView.showLoading()
        isLoading = true
        addSubscription(
            mLocationFiltersModel.getFilterData2(fileName)
                .map { doctorResponse -> constructFiltersData(doctorResponse) }
                .subscribeWith(object : BaseNetworkSubscriber2<Filters>(mvpView.appContextFromView) {
                    override fun onError(e: Throwable) {
                        // If the filters could not be applied, still make a request to server.
                        getResultsFromServer()
                    }

                    override fun onComplete() {
                        super.onComplete()
                        // Make request to server.
                        getResultsFromServer()
                    }
                })
        )
    }

    /**
     * A null doctor gives providerId 0, and a null time slot throws at the duration line.
     */
    fun updateSchedulingFactory(doctor: Doctor?, doctorTimeSlot: TimeSlot?) {
        // Update Scheduling Factory details.
        val appointmentSchedulingFactory: AppointmentSchedulingFactory =
            AppointmentSchedulingFactory.getInstance()
        appointmentSchedulingFactory.providerId = doctor?.id ?: 0
        appointmentSchedulingFactory.setProviderDetails(doctor)
        appointmentSchedulingFactory.selectedTimeSlot = doctorTimeSlot
        appointmentSchedulingFactory.schedulingRequest.Duration = doctorTimeSlot!!.duration
        // Practice data comes from the first address only; with none, the practice fields keep
        // their earlier values.
        if (!CollectionUtils.isEmpty(doctor?.addresses)) {
            val address: Address? = doctor?.addresses?.get(0)
            appointmentSchedulingFactory.practiceId = address?.masterId ?: 0
            appointmentSchedulingFactory.practiceDetails = address
            appointmentSchedulingFactory.practiceAddressId = address?.id ?: 0
            // A location type of 0 is replaced with EPIC, the same type passed to the time slot
            // request below.
            if (appointmentSchedulingFactory.practiceDetails.locationType == 0) {
                appointmentSchedulingFactory.practiceDetails.locationType =
                    SchedulingConstants.LocationType.EPIC.getIndex()
            }
        }
        appointmentSchedulingFactory.updateTimeSlotsRequest(
            SchedulingConstants.SchedulingTypeScreen.ONLINE_SCHEDULING_TYPE_DOCTOR.index,
            SchedulingConstants.SchedulingType.ONLINE_SCHEDULING.index,
            SchedulingConstants.LocationType.EPIC.getIndex(),
            SchedulingConstants.ScheduleAppointmentWith.FAVOURITE_DOCTOR.getIndex()
        )
    }


}
