/*
 * Presenter for the appointment detail screen. It loads an appointment's details, cancels a
 * regular or a video-visit appointment, checks a doctor's decision tree and fetches doctor
 * details. Each network call shows loading on the attached view, subscribes a
 * BaseNetworkSubscriber2 to a model observable and registers it with addSubscription; the
 * callbacks report results or a ServerError back to the view. A successful cancellation also sends
 * an AppointmentCancelledEvent on the RxBus. constructReschedulingData copies a detail response
 * into the shared AppointmentSchedulingFactory singleton, so a later rescheduling flow can read it
 * from there.
 */
package com.galtalia.app.newfeature.appointments.appointmentdetails

import android.location.Location

import androidx.core.content.ContextCompat

import com.taldavo.sdk.entity.SDKError
import com.taldavo.sdk.entity.provider.Provider
import com.taldavo.sdk.entity.provider.ProviderInfo
import com.taldavo.sdk.entity.visit.Appointment
import com.galtalia.app.R
import com.galtalia.app.api2.ApiModels
import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.feature.virtualvisit.StateUtils
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2
import com.galtalia.app.model.entities.AppointmentDetailResponse
import com.galtalia.app.model.entities.AptCancelSuccessResponse
import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.SDKResponse
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.appointments.AppointmentDetailRequest
import com.galtalia.app.model.entities.scheduling.decision_tree.CheckDecisionTreeResponse
import com.galtalia.app.model.event.AppointmentCancelledEvent
import com.galtalia.app.model.event.RxBus
import com.galtalia.app.model.preference.GeneralPreferenceHelper
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newbasemvp.RetryPopupListener
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.findcare.amwell.selectdependent.AmWellSelectDependentAdapter
import com.galtalia.app.newfeature.findcare.doctordetails.DoctorDetailsModel
import com.galtalia.app.util.CircleImageView
import com.galtalia.app.util.DateUtil

import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class AppointmentDetailPresenter @Inject
constructor(apiModels: ApiModels, mVirtualVisitModel: VirtualVisitModel2, generalPreferenceHelper: GeneralPreferenceHelper,
            stateUtils: StateUtils, rxBus: RxBus, doctorDetailsModel: DoctorDetailsModel) : BasePresenter<AppointmentDetailView>() {

    private val mApiModels: ApiModels = apiModels
    val mGeneralPreferenceHelper: GeneralPreferenceHelper = generalPreferenceHelper
    val mStateUtils: StateUtils = stateUtils
    val mVirtualVisitModel: VirtualVisitModel2 = mVirtualVisitModel
    val mRxBus: RxBus = rxBus
    // The decision-tree and doctor-detail calls reach the network only through this model. When it
    // is null they still show loading, but they build and subscribe no observable.
    var mDoctorDetailsModel: DoctorDetailsModel? = doctorDetailsModel

    // Does nothing unless a view is attached. Before sending, it stamps a non-null request with
    // the current time converted to UTC. A null request is passed to the API unchanged.
    fun getAppointmentDetail(requeston: AppointmentDetailRequest?) {
        if (mvpView == null)
            return
        mvpView!!.showLoading()
        val cal = Calendar.getInstance()
        val simpleDateFormat = "yyyy-MM-dd'T'HH:mm:ss"
        // The formatted time has no zone suffix and no milliseconds, only year-month-day, a
        // literal T, then hour:minute:second.
        val utcTime = DateUtil.getLocalToUTCDate(cal.time, simpleDateFormat)
        requeston?.let {
            it.currentDate = utcTime
        }
        val getAppointmentDetail = mApiModels.getAppointmentDetailFromApi(requeston)
        // Each callback checks mvpView for null first, because the view can detach before the
        // response arrives.
        addSubscription(getAppointmentDetail.subscribeWith(object : BaseNetworkSubscriber2<AppointmentDetailResponse>(mvpView!!.appContextFromView) {
            // Retry the request after a socket timeout
            override fun onSocketTimeoutException(t: Throwable?) {
                // Calls the whole method again with the same request object. This shows loading
                // again and re-stamps currentDate with a fresh time. Nothing limits the number of
                // retries, so repeated timeouts keep resending.
                this@AppointmentDetailPresenter.getAppointmentDetail(requeston)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                if (mvpView == null)
                    return
                mvpView!!.hideLoading()
            }

            override fun onCustomServerError2(serverError: ServerError?) {
                super.onCustomServerError2(serverError)
                if (mvpView == null)
                    return
                mvpView!!.showServerError(serverError)
            }

            override fun onNext(appointmentDetailReponse: AppointmentDetailResponse) {
                super.onNext(appointmentDetailReponse)
                if (mvpView == null)
                    return
                mvpView!!.hideLoading()
                // Picks the view handler by the request's appointment type. EPIC goes to
                // onEpicResponseSuccess. Any other type, or a null request, goes to
                // onWalkInResponseSuccess.
                requeston?.let {
                    if (it.appointmentType == SchedulingConstants.LocationType.EPIC.index) {
                        mvpView!!.onEpicResponseSuccess(appointmentDetailReponse)
                    } else {
                        mvpView!!.onWalkInResponseSuccess(appointmentDetailReponse)
                    }
                } ?: kotlin.run {
                    mvpView!!.onWalkInResponseSuccess(appointmentDetailReponse)
                }
            }
        }))
    }

    fun loadProviderImage(provider: Provider, imageProfilePic: CircleImageView) {
        // Casts the Provider to ProviderInfo, which throws ClassCastException for any other
        // implementation. It also needs an attached view for the context that supplies the
        // placeholder drawable.
        mVirtualVisitModel.loadProviderImage(provider as ProviderInfo, imageProfilePic.getCircularImageViewWithBorder(), ContextCompat.getDrawable(mvpView!!.appContextFromView, R.drawable.provider_placeholder), null)
    }

    // Cancels a video visit through VirtualVisitModel2 for the appointment's own consumer, rather
    // than through ApiModels.
    fun cancelVideoVisitAppointment(appointment: Appointment) {
        if (mvpView == null)
            return
        mvpView!!.showLoading()

        val cancelAppointmentObservable = mVirtualVisitModel.cancelAppointment(appointment.consumer, appointment)
        addSubscription(cancelAppointmentObservable.subscribeWith(object : BaseNetworkSubscriber2<SDKResponse<Void, SDKError>>(mvpView!!.appContextFromView) {
            override fun onNext(t: SDKResponse<Void, SDKError>) {
                super.onNext(t)
                if (mvpView == null) return
                mvpView!!.hideLoading()
                mvpView!!.onCancelAWAppointmentSuccess()
                // The event carries the scheduled start as a Date built from epoch milliseconds.
                // The schedule must be non-null here, and this runs after the view has already
                // been told the cancel succeeded.
                val date = Date()
                date.time = appointment.schedule!!.scheduledStartTime
                mRxBus.send(AppointmentCancelledEvent(date))

            }

            override fun onError(t: Throwable) {
                super.onError(t)
                if (mvpView == null) return
                mvpView!!.hideLoading()
            }

            override fun onCustomServerError2(serverError: ServerError?) {
                super.onCustomServerError2(serverError)
                if (mvpView == null) return
                mvpView!!.showServerError(serverError)
            }
        }))
    }

    fun getPreferredLocale(): Locale {
        // Comes from the video-visit SDK held by VirtualVisitModel2, not from the device locale.
        return mVirtualVisitModel.awsdk.preferredLocale
    }

    // A null response leaves the factory untouched. Otherwise, userProfileId and address must be
    // non-null, or the !! calls throw before the factory is fully filled. The values overwrite
    // whatever the singleton held from earlier flows.
    fun constructReschedulingData(appointmentDetailResponse: AppointmentDetailResponse?, profileDetails: ProfileDetails) {
        var appointmentDetailResponse = appointmentDetailResponse
        if (appointmentDetailResponse != null) {
            val currentAppointmentSchedulingFactory = AppointmentSchedulingFactory.getInstance()

            // The patient id is converted with toInt before being stored.
            currentAppointmentSchedulingFactory.setPatientId(appointmentDetailResponse.userProfileId!!.toInt())
            currentAppointmentSchedulingFactory.providerId = appointmentDetailResponse.providerId

            val provider = Doctor()
            provider.id = currentAppointmentSchedulingFactory.providerId
            provider.providerFullName = appointmentDetailResponse.providerName
            provider.setmSchedulingType(SchedulingConstants.SchedulingType.ONLINE_SCHEDULING.index)
            // Speciality is a one-element list holding an empty string, not an empty list.
            provider.speciality = mutableListOf("")
            provider.photoURL = appointmentDetailResponse.providerPhotoUrl

            // Multi-select needs both the response flag and a booking target other than a
            // favourite location. Example: isMultiSelect true with scheduleAppointmentWith equal
            // to FAVOURITE_LOCATION.index gives false. The same expression is written to the
            // factory below, so both stay equal.
            provider.isMultiSelect = (appointmentDetailResponse.isMultiSelect &&
                    appointmentDetailResponse.scheduleAppointmentWith != SchedulingConstants.ScheduleAppointmentWith.FAVOURITE_LOCATION.index)
            provider.phoneNumber = appointmentDetailResponse.address!!.getPhoneNumber()

            currentAppointmentSchedulingFactory.isMultiSelect = (appointmentDetailResponse.isMultiSelect && appointmentDetailResponse.scheduleAppointmentWith != SchedulingConstants.ScheduleAppointmentWith.FAVOURITE_LOCATION.index)

            currentAppointmentSchedulingFactory.setProviderDetails(provider)
            currentAppointmentSchedulingFactory.setPracticeId(appointmentDetailResponse.address!!.masterId)
            currentAppointmentSchedulingFactory.setPracticeAddressId(appointmentDetailResponse.address!!.id)
            currentAppointmentSchedulingFactory.setPracticeDetails(appointmentDetailResponse.address)
            currentAppointmentSchedulingFactory.setmPatientDetails(profileDetails)

            currentAppointmentSchedulingFactory.setAppointmentId(appointmentDetailResponse.appointmentId)
            // Marks the time-slot request as a reschedule and passes along the response's own
            // scheduling type, location type and booking target.
            currentAppointmentSchedulingFactory.updateTimeSlotsRequest(SchedulingConstants.SchedulingTypeScreen.RESCHEDULE_APPOINTMENT.index, appointmentDetailResponse.schedulingType, appointmentDetailResponse.locationType, appointmentDetailResponse.scheduleAppointmentWith)
            currentAppointmentSchedulingFactory.setOpenTimeSlots(appointmentDetailResponse.useOpenSlots)
        }
    }

    // Returns whatever the callback stored before filterRelatives returned. If the callback is
    // never invoked, or only invoked later, the result is null.
    fun getProfileDetail(patientID: Int): ProfileDetails? {
        var result : ProfileDetails? = null
        mStateUtils.filterRelatives(patientID, mGeneralPreferenceHelper, object : AmWellSelectDependentAdapter.CallBacks {
            override fun onProfileObjectFetch(profileDetails: ProfileDetails) {
                result = profileDetails
            }
        })
        return result
    }

    // The cancellationDate is not sent to the API. It is used only in the
    // AppointmentCancelledEvent posted after a successful response.
    fun cancelAppointment(requeston: AppointmentDetailRequest?, cancellationDate: Date) {
        if (mvpView == null)
            return
        mvpView!!.showLoading()
        val cancelAppointment = mApiModels.cancelAppointment(requeston)
        addSubscription(cancelAppointment.subscribeWith(object : BaseNetworkSubscriber2<AptCancelSuccessResponse>(mvpView!!.appContextFromView) {
            // Retry the request after a socket timeout
            override fun onSocketTimeoutException(t: Throwable?) {
                // Retries the same request without limit on every socket timeout, showing loading
                // again each time.
                this@AppointmentDetailPresenter.cancelAppointment(requeston, cancellationDate)
            }

            override fun onNext(response: AptCancelSuccessResponse) {
                super.onNext(response)
                if (mvpView == null)
                    return
                mvpView!!.hideLoading()
                mvpView!!.onAppointmentsCancelledSuccess()
                mRxBus.send(AppointmentCancelledEvent(cancellationDate))
            }

            // Hides loading without calling super, so no base-class handling runs for this error
            // form.
            override fun onCustomServerError(errorCode: Int, serverMessage: String?, errorMessage: Int) {
                if (mvpView == null)
                    return
                mvpView!!.hideLoading()
            }

            // Unlike the server-error handlers in the other calls, this one does not call super
            // before showing the error.
            override fun onCustomServerError2(serverError: ServerError?) {
                if (mvpView == null)
                    return
                mvpView!!.showServerError(serverError!!)
            }
        }))
    }

    // Runs only while a view is attached. The view receives the decision-tree response through its
    // own checkDecisionTree.
    fun checkDecisionTree(doctor: Doctor) {

        if (isViewAttached) {
            mvpView!!.showLoading()

            val observable = mDoctorDetailsModel?.checkDecisionTree(doctor)
            addSubscription(observable?.subscribeWith(object : BaseNetworkSubscriber2<CheckDecisionTreeResponse>(mvpView!!.appContextFromView) {

                // Instead of retrying on its own, this shows a retry popup. Tapping retry re-runs
                // the whole method, including the attached-view check and showLoading.
                override fun onSocketTimeoutException(e: Throwable?) {
                    showPopup(mvpView!!.appContextFromView, object : RetryPopupListener {
                        override fun onRetryButtonClick() {
                            checkDecisionTree(doctor)
                        }
                    })
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mvpView!!.hideLoading()
                }

                override fun onNext(response: CheckDecisionTreeResponse) {
                    super.onNext(response)
                    mvpView!!.hideLoading()
                    mvpView!!.checkDecisionTree(response)
                }
            }))
        }
    }

    // Builds the query from the provider id, the device location if one is given, and the zip code
    // of the stored user profile. Latitude and longitude become null when currentLocation is null,
    // and the zip code is null when no profile is stored.
    fun getDoctorDetail(providerId: Int?, currentLocation: Location?, status: String) {

        val userProfileData = mGeneralPreferenceHelper.getUserProfile()
        val zipCode = userProfileData?.getZipCode()
        if (isViewAttached) {
            mvpView!!.showLoading()
            // The status string is passed through to the model unchanged.
            val observable = mDoctorDetailsModel?.getDoctorDetail(providerId, currentLocation?.latitude, currentLocation?.longitude, zipCode, status)
            addSubscription(observable?.subscribeWith(object : BaseNetworkSubscriber2<Doctor>(mvpView!!.appContextFromView) {
                // A timeout offers the same retry popup as checkDecisionTree. The retry re-issues
                // the request with the original arguments.
                override fun onSocketTimeoutException(e: Throwable?) {
                    showPopup(mvpView!!.appContextFromView, object : RetryPopupListener {
                        override fun onRetryButtonClick() {
                            getDoctorDetail(providerId, currentLocation, status)
                        }
                    })
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mvpView!!.hideLoading()
                }

                override fun onNext(response: Doctor) {
                    super.onNext(response)
                    mvpView!!.hideLoading()
                    mvpView!!.onGetDoctorDetails(response)
                }
            }))
        }
    }

}
