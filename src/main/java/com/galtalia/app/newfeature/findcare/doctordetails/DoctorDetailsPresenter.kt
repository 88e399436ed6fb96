/*
 * Drives the doctor details screen: each public method except updateSchedulingFactory does nothing
 * unless a view is attached, then calls the matching DoctorDetailsModel request and handles the
 * result in a BaseNetworkSubscriber2 that updates the view. Each subscription is handed to
 * addSubscription in BasePresenter. The detail and decision tree calls show loading first and hide
 * it on success or error, while a socket timeout opens a retry popup that repeats the same call
 * with the same arguments. Adding or removing a favourite sends FavouritesChangeEvent 2 and then 3
 * on the RxBus. updateSchedulingFactory writes the chosen doctor into the shared
 * AppointmentSchedulingFactory instance.
 */
package com.galtalia.app.newfeature.findcare.doctordetails

import android.location.Location
import com.google.android.gms.common.util.CollectionUtils
import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.model.entities.Address
import com.galtalia.app.model.entities.DeleteFavouriteDoctorModel
import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.scheduling.decision_tree.CheckDecisionTreeResponse
import com.galtalia.app.model.event.RxBus
import com.galtalia.app.model.preference.GeneralPreferenceHelper
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newbasemvp.RetryPopupListener
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants.ScheduleAppointmentWith.FAVOURITE_DOCTOR
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants.SchedulingType.MESSAGE_REQUEST
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants.SchedulingType.ONLINE_SCHEDULING
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants.SchedulingType.VIA_PHONE
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants.SchedulingTypeScreen.ONLINE_SCHEDULING_TYPE_DOCTOR
import com.galtalia.app.newfeature.findcare.search.doctorsearch.FavouritesChangeEvent
import javax.inject.Inject

/**
 * this presenter will let us show doctor details in more detailed way
 */

class DoctorDetailsPresenter @Inject constructor(
    // Source of the signed-in user's profile
    private var mGeneralPreferenceHelper: GeneralPreferenceHelper?,
    // Coming data from api
    private var mDoctorDetailsModel: DoctorDetailsModel,
    // Event bus used to announce favourite changes
    private var mRxBus: RxBus
) : BasePresenter<DoctorDetailsView>() {

    /**
     * Loads one doctor's details for providerId and hands the result to showDoctorDetails.
     */
    fun getDoctorDetail(
        providerId: Int?,
        location: Location?,
        closeTo: String
    ) {
        // The zip code is null when there is no helper or no profile, and latitude and longitude
        // are null when location is null.
        val zipCode = mGeneralPreferenceHelper?.userProfile?.getZipCode()

        if (isViewAttached) {

            mvpView.showLoading()

            // If the model returns null, the safe call skips subscribeWith and null is passed to
            // addSubscription.
            addSubscription(
                mDoctorDetailsModel.getDoctorDetail(providerId, location?.latitude, location?.longitude, zipCode, closeTo)?.subscribeWith(
                object : BaseNetworkSubscriber2<Doctor>(mvpView.appContextFromView) {

                    override fun onNext(doctor: Doctor) {
                        super.onNext(doctor)
                        mvpView.hideLoading()
                        mvpView.showDoctorDetails(doctor)
                    }

                    // The base onError runs first, and then both the loading indicator and the
                    // content are hidden.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mvpView.hideLoading()
                        mvpView.hideContent()
                    }

                    // This callback does not hide loading. Retry calls getDoctorDetail again with
                    // the same providerId, location and closeTo, which shows loading again.
                    override fun onSocketTimeoutException(e: Throwable?) {
                        showPopup(mvpView.appContextFromView,
                        object : RetryPopupListener {
                            override fun onRetryButtonClick() {

                                getDoctorDetail(providerId, location, closeTo)

                            }
                        })
                    }
                }))
        }
    }

    /**
     * Marks the doctor with this id as a favourite.
     */
    fun addFavourite(id: Int?) {
        if (isViewAttached) {
            // id!! throws a NullPointerException before any request is made if id is null.
            addSubscription(mDoctorDetailsModel?.addFavourite(id!!)?.subscribeWith(
                object : BaseNetworkSubscriber2<String>(mvpView.appContextFromView) {
                    override fun onNext(str: String) {
                        super.onNext(str)
                        mvpView.showFavouriteAdded()
                        // Both events are sent in this order on every success.
                        mRxBus.send(FavouritesChangeEvent(2))
                        mRxBus.send(FavouritesChangeEvent(3))
                    }

                    // This empty override replaces the base handling of this callback, so the view
                    // is not told anything for it.
                    override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {
                    }

                    override fun onCustomServerError2(serverError: ServerError?) {
                        super.onCustomServerError2(serverError)

                        if (serverError != null) {
                            // Server error code -309 is treated exactly like success: the view
                            // shows the favourite as added and both events are sent.
                            if (serverError.errorCode == -309) {
                                mvpView.showFavouriteAdded()
                                mRxBus.send(FavouritesChangeEvent(2))
                                mRxBus.send(FavouritesChangeEvent(3))
                            }
                        }
                    }
                }
            ))
        }
    }

    /**
     * Removes a favourite. On success this updates the view and sends events just as addFavourite
     * does. No loading indicator is shown for this call.
     */
    fun deleteFavourite(deleteFavouriteDoctorModel: DeleteFavouriteDoctorModel) {
        if (isViewAttached) {
            addSubscription(mDoctorDetailsModel?.deleteFavourite(deleteFavouriteDoctorModel)?.subscribeWith(
                object : BaseNetworkSubscriber2<String>(mvpView.appContextFromView) {
                    override fun onNext(s: String) {
                        super.onNext(s)
                        mvpView.showFavouriteRemoved()
                        mRxBus.send(FavouritesChangeEvent(2))
                        mRxBus.send(FavouritesChangeEvent(3))
                    }

                    // After the base handling, the view is told through onUpdateFavoriteError.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mvpView.onUpdateFavoriteError()
                    }
                }
            ))
        }
    }

    /**
     * Writes doctor into the AppointmentSchedulingFactory singleton, so the values stay for
     * whatever reads that instance later. A null doctor gives providerId 0, matches no branch of
     * the when, and still reaches updateTimeSlotsRequest.
     */
    fun updateSchedulingFactory(doctor: Doctor?) {
        val schedulingFactory = AppointmentSchedulingFactory.getInstance()

        // Set provider id and provider details
        schedulingFactory.providerId = doctor?.getId()?: 0
        schedulingFactory.setProviderDetails(doctor)

        // Any scheduling type other than these three skips straight to the time slots request.
        when (doctor?.getmSchedulingType()) {
            ONLINE_SCHEDULING.index -> {
                // Only a doctor that is not multi-select and has at least one address gets a
                // practice preset, taken from the first address. For example, addresses [A, B]
                // give practiceId from A's master id and practiceAddressId from A's id.
                if (!doctor.isMultiSelect && !CollectionUtils.isEmpty(doctor.addresses)) {
                    val address: Address = doctor.addresses[0]
                    schedulingFactory.practiceId = address.getMasterId()
                    schedulingFactory.practiceDetails = address
                    // The location type is forced to EPIC on the stored practice details.
                    schedulingFactory.practiceDetails.locationType = SchedulingConstants.LocationType.EPIC.index
                    schedulingFactory.practiceAddressId = address.id
                }
            }
            // This is the only branch that returns early. It flags the request as via message, so
            // updateTimeSlotsRequest is never called for it.
            MESSAGE_REQUEST.index -> {
                schedulingFactory.setIsRequestViaMessage(true)
                // Message requests need no time slots
                return
            }
            VIA_PHONE.index -> {
                // Only multi-select phone doctors get patient data. The patient id falls back to 0
                // when there is no helper or profile.
                if (doctor.isMultiSelect) {
                    // Set patient id and patient details
                    schedulingFactory.patientId = mGeneralPreferenceHelper?.userProfile?.getUserId() ?: 0
                    schedulingFactory.setmPatientDetails(mGeneralPreferenceHelper?.userProfile)
                }
            }
        }

        // Prepare the time slots request for an Epic online-scheduled doctor
        schedulingFactory.updateTimeSlotsRequest(ONLINE_SCHEDULING_TYPE_DOCTOR.index, ONLINE_SCHEDULING.index, SchedulingConstants.LocationType.EPIC.index, FAVOURITE_DOCTOR.index)
    }

    /**
     * Sends doctor for a decision tree check and passes the response to the view's
     * checkDecisionTree. Loading, errors and the timeout retry follow the same pattern as
     * getDoctorDetail.
     */
    fun checkDecisionTree(doctor: Doctor) {
        if (isViewAttached) {

            mvpView.showLoading()

            addSubscription(mDoctorDetailsModel.checkDecisionTree(doctor)?.subscribeWith(
                object : BaseNetworkSubscriber2<CheckDecisionTreeResponse>(mvpView.appContextFromView) {

                    override fun onNext(response: CheckDecisionTreeResponse) {
                        super.onNext(response)
                        mvpView.hideLoading()
                        mvpView.checkDecisionTree(response)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mvpView.hideLoading()
                        mvpView.hideContent()
                    }

                    override fun onSocketTimeoutException(e: Throwable?) {
                        showPopup(mvpView.appContextFromView,
                            object : RetryPopupListener {
                                override fun onRetryButtonClick() {

                                    checkDecisionTree(doctor)

                                }
                            })
                    }
                }))
        }
    }

}
