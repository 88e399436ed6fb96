/*
 * Drives the compare-care screen. It builds a request from either a searched place name or device
 * coordinates, plus the profile id and a UTC date, then fetches the data through CompareCareModel
 * and hands the result to the attached CompareCareView. mCloseTo and mCurrentLocation keep the
 * last search choice and location, so refreshes and click handling reuse them. Click handlers tag
 * a CompareCareGeneralViewData with an action string and return it to the view. Helpers turn a
 * CompareCareViewItemData into the Doctor, Address and ConfirmationModel used for scheduling, and
 * a separate call loads visit-reason types.
 */
package com.galtalia.app.newfeature.comparecare

import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateUtils

import com.google.android.gms.common.util.CollectionUtils
import com.galtalia.app.R
import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.model.entities.Address
import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.TimeSlot
import com.galtalia.app.model.entities.comparecare.CompareCareDataModel
import com.galtalia.app.model.entities.comparecare.CompareCareGeneralViewData
import com.galtalia.app.model.entities.comparecare.CompareCareViewItemData
import com.galtalia.app.model.entities.comparecare.GetCompareCareRequest
import com.galtalia.app.model.entities.reasontype.ReasonVisitRequest
import com.galtalia.app.model.entities.reasontype.ReasonVisitTypeResponse
import com.galtalia.app.model.entities.scheduling.ScheduleAppointmentRequest
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newbasemvp.RetryPopupListener
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.appointments.scheduling.confirmation.ConfirmationModel
import com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypeModel
import com.galtalia.app.util.DateUtil

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

class CompareCarePresenter @Inject
constructor(
    private val mCompareCareModel: CompareCareModel,
    var mReasonVisitTypeModel: ReasonVisitTypeModel
) :
    BasePresenter<CompareCareView>() {
    // Last location passed to getCompareCare, stored even when null; refreshCompareCare and the
    // location-based clicks read it back.
    var mCurrentLocation: Location? = null
    // Selected place name from search, or the localized current-location label when the user picks
    // their own position; it stays null until a search result sets it.
    var mCloseTo: String? = null

    // Today's date is sent with the time of day, any other date without it
    private fun getCurrentDate(date: Date): String {
        return if (!DateUtils.isToday(date.time)) {
            DateUtil.getLocalToUTCDate(date, "yyyy-MM-dd")
        } else DateUtil.getLocalToUTCDate(date, "yyyy-MM-dd'T'HH:mm:ss")
    }

    // Returns without storing anything when no view is attached, so mCurrentLocation is only
    // updated for requests that are actually sent.
    fun getCompareCare(location: Location?, userId: Int) {
        if (!isViewAttached) return
        mCurrentLocation = location
        val request = GetCompareCareRequest()
        // A searched place wins over the device location
        if (!TextUtils.isEmpty(mCloseTo) && !mCloseTo.equals(mvpView.appContextFromView.getString(R.string.current_location), ignoreCase = false)) {
            request.closeTo = mCloseTo
        } else if (location != null) {
            request.latitude = location.latitude
            request.longitude = location.longitude
        } else {
            request.closeTo = mCloseTo
        }
        request.profileId = userId
        val calendar = Calendar.getInstance()
        val date = calendar.time
        // The date is computed each time the request is built, so a retry sends a fresh date
        // rather than the first one.
        request.currentDate = getCurrentDate(date)
        if (mvpView != null) {
            mvpView.showLoading()
        }
        addDisposable(mCompareCareModel.getCompareCare(request)
            .subscribeWith(object : BaseNetworkSubscriber2<CompareCareDataModel>(mvpView.appContextFromView) {
                // On a socket timeout, a retry popup is shown, and its button reruns
                // getCompareCare with the same location and userId, rebuilding the whole request.
                override fun onSocketTimeoutException(e: Throwable?) {
                    showPopup(mvpView.appContextFromView, object : RetryPopupListener {
                        override fun onRetryButtonClick() {
                            getCompareCare(location, userId)
                        }
                    })
                }

                override fun onNext(t: CompareCareDataModel) {
                    super.onNext(t)
                    if (mvpView != null) {
                        mvpView.hideLoading()
                    }
                    mvpView.onFetchedCompareCareData(t)
                }

                // The base subscriber's onError runs first; here only the loader is hidden.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (mvpView != null) {
                        mvpView.hideLoading()
                    }
                }
            }))
    }

    // Does nothing when the selection equals the stored mCloseTo, so picking the same place twice
    // does not refetch. Choosing the current-location entry fetches with the given device
    // location. Any other value, including null, is stored and fetched with a null location. For
    // example, selecting a typed city name while mCloseTo is null sets mCloseTo to that name and
    // builds the request from closeTo alone.
    fun handleSearchResult(selectedLocation: String?, location: Location?, userId: Int) {
        if (mCloseTo != selectedLocation) {
            if (selectedLocation.equals(mvpView.appContextFromView.getString(R.string.current_location), ignoreCase = false)) {
                // run on the context only scopes the getString call; the loader and the fetch
                // happen the same way either way.
                mvpView.getAppContextFromView().run {
                    mCloseTo = getString(R.string.current_location)
                    mvpView.showLoading()
                    getCompareCare(location, userId)
                }
            } else {
                mCloseTo = selectedLocation
                mvpView.showLoading()
                getCompareCare(null, userId)
            }
        }
    }

    // Each handled id sets an actionType string before the view finishes with the result; ids
    // other than these three are ignored. Only the two location-based actions copy the stored
    // location and place.
    fun handleClickEvents(viewId: Int, viewData: CompareCareGeneralViewData) {
        when (viewId) {
            R.id.more_walk_in_container -> {
                viewData.actionType = "OpenCompareCareLocationList"
                viewData.location = mCurrentLocation
                viewData.closeTo = mCloseTo
                mvpView.finishActivityWithIntentResult(viewData)
            }
            // An analytics event is logged before the result is returned to the view.
            R.id.start_video_visit -> {
                mvpView.getAppContextFromView().run {
                    trackEvent(
                        getString(R.string.analytics_screen_compare_care),
                        getString(R.string.analytics_action_click),
                        getString(R.string.analytics_label_vv_from_comparecare)
                    )
                }
                viewData.actionType = "StartVideoVisit"
                mvpView.finishActivityWithIntentResult(viewData)
            }
            R.id.walk_in_care_container -> {
                viewData.location = mCurrentLocation
                viewData.closeTo = mCloseTo
                viewData.actionType = "OpenLocationDetails"
                mvpView.finishActivityWithIntentResult(viewData)
            }
        }
    }

    // Reuses the last stored location and leaves mCloseTo unchanged, so a selected place still
    // takes priority over the coordinates.
    fun refreshCompareCare(userId: Int) {
        mvpView.showLoading()
        getCompareCare(mCurrentLocation, userId)
    }

    // Throws NullPointerException when the item or its providerId is null; after that check, the
    // smart cast lets the let block read the item directly.
    fun getDoctorFromViewDatum(doctorViewDatum: CompareCareViewItemData?): Doctor {
        val doctor = Doctor()
        doctor.id = doctorViewDatum?.providerId ?: throw NullPointerException()
        doctorViewDatum.let {
            doctor.providerFullName = it.providerName
            doctor.setmSchedulingType(it.schedulingType)
            doctor.photoURL = it.photoURL
            doctor.isMultiSelect = it.isMultiSelect
            doctor.phoneNumber = it.phoneNumber
            doctor.speciality = it.speciality
        }
        return doctor
    }

    fun getAddressFromViewDatum(addressDatum: CompareCareViewItemData?): Address {
        return getFilteredAddressFromList(addressDatum)
    }

    // Returns the first address whose id equals practiceAddressId. A null item, an empty list or
    // no match gives a new empty Address. Example: addresses with ids 3 and 7 and a
    // practiceAddressId of 7 yield the second address.
    private fun getFilteredAddressFromList(addressDatum: CompareCareViewItemData?): Address {
        if (addressDatum == null || CollectionUtils.isEmpty(addressDatum.addresses)) return Address()
        val filteredAddresList = ArrayList<Address>()
        addressDatum.addresses?.run {
            for (address in this) {
                if (address.id == addressDatum.practiceAddressId) {
                    filteredAddresList.add(address)
                }
            }
            return filteredAddresList.firstOrNull() ?: Address()
        }
        return Address()
    }

    // Builds the scheduling request and the confirmation model together. It throws
    // NullPointerException if the patient's userId, the item's providerId or the time slot is
    // null.
    fun getConfirmationModel(
        timeSlot: TimeSlot?,
        item: CompareCareViewItemData?,
        patient: ProfileDetails?,
        schedulingWith: Int
    ): ConfirmationModel {
        val request = ScheduleAppointmentRequest()
        request.mProfileId = patient?.userId ?: throw NullPointerException()
        request.mProviderId = item?.providerId ?: throw NullPointerException()
        request.mVisitType = 0
        request.mPracticeId = item.practiceId
        request.mAddressId = item.practiceAddressId
        request.mAppointmentTime = timeSlot?.actualTime
        request.mScheduleAppointmentWith = schedulingWith
        // Location type and scheduling type are fixed to the EPIC and online-scheduling constants
        // for every booking made from this screen.
        request.mLocationType = SchedulingConstants.LocationType.EPIC.getIndex()
        request.mSchedulingType = SchedulingConstants.SchedulingType.ONLINE_SCHEDULING.index
        request.Duration = (timeSlot ?: throw NullPointerException()).duration
        request.mInsuranceDetails = null
        val model = ConfirmationModel()
        model.userName = patient.firstName
        model.setmPatientDetailsId(if (patient.userId != null) patient.userId else 0)
        model.setmSelectedTimeSlot(
            timeSlot)
        // Address and doctor are both derived from the same item; a missing matching address
        // yields an empty Address rather than an error.
        model.setmSelectedAddress(getAddressFromViewDatum(item))
        model.setmSelectedDoctor(getDoctorFromViewDatum(item))
        model.visitType = ""
        model.setmSchedulingRequest(request)
        return model
    }

    // Defaults to the favourite-doctor index, including for a null item; only care-team members
    // switch to the care-team index.
    fun getScheduleAppointmentWith(item: CompareCareViewItemData?): Int {
        var schedulingWith =
            SchedulingConstants.ScheduleAppointmentWith.FAVOURITE_DOCTOR.index
        if (item == null) return schedulingWith
        if (item.isCareTeamMember) schedulingWith =
            SchedulingConstants.ScheduleAppointmentWith.CARE_TEAM.index
        return schedulingWith
    }

    // Returns when no view is attached. Otherwise it shows a non-bouncing loader, which is hidden
    // on either completion or error.
    fun getReasonVisitType(request: ReasonVisitRequest, bundle: Bundle) {
        if (mvpView == null) {
            return
        }
        mvpView.showLoadingWithBounce(false)
        addSubscription(mReasonVisitTypeModel.getVisitType(request).subscribeWith(object :
            BaseNetworkSubscriber2<List<ReasonVisitTypeResponse>>(mvpView.appContextFromView) {
            // The empty body replaces any custom-server-error handling, so such errors trigger
            // nothing from this callback.
            override fun onCustomServerError(
                errorCode: Int,
                serverMessage: String?,
                customMessage: Int
            ) {
            }

            // The fetched types go to the view together with the caller's bundle, which passes
            // through unchanged.
            override fun onNext(reasonVisitTypeResponse: List<ReasonVisitTypeResponse>) {
                super.onNext(reasonVisitTypeResponse)
                mvpView.onVisitTypeFetch(
                    reasonVisitTypeResponse,
                    bundle
                )
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mvpView.hideLoading()
            }

            override fun onComplete() {
                super.onComplete()
                mvpView.hideLoading()
            }
        }))
    }

}
