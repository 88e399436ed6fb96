/*
 * Handles the time-slot scheduling screen. It fetches visit types, appointment details (with and
 * without login) and time slots by date through RxJava subscriptions registered with
 * addSubscription. Each request calls showLoading first, and the result goes back through
 * TimeSlotsView callbacks. The three appointment and time-slot requests call themselves again on a
 * socket timeout. The presenter also holds synchronous helpers that validate the reason for visit,
 * map a visit-type label to an index and turn a Provider into a Doctor.
 */
package com.galtalia.app.newfeature.appointments.scheduling.timeslots

import android.os.Bundle
import android.os.Handler

import com.rengwuxian.materialedittext.MaterialEditText
import com.galtalia.app.api2.ApiModels
import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.model.entities.Provider
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.TimeSlotRequest
import com.galtalia.app.model.entities.TimeSlotRequestModel
import com.galtalia.app.model.entities.OneClickSchedulingResponse
import com.galtalia.app.model.entities.reasontype.ReasonVisitRequest
import com.galtalia.app.model.entities.reasontype.ReasonVisitTypeResponse
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypeModel
import com.galtalia.app.util.StringsUtil

import javax.inject.Inject

class TimeSlotsPresenter @Inject constructor(private val mApiModels: ApiModels, var mReasonVisitTypeModel: ReasonVisitTypeModel) : BasePresenter<TimeSlotsView>() {

    fun getReasonVisitType(request: ReasonVisitRequest, bundle: Bundle) {
        // A missing view ends the call before loading is shown or a request starts.
        if (mvpView == null) return
        mvpView.showLoading()

        addSubscription(mReasonVisitTypeModel.getVisitType(request).subscribeWith(object : BaseNetworkSubscriber2<List<ReasonVisitTypeResponse>>(mvpView.getAppContextFromView()) {
            // Server errors that come in through this callback are dropped without a message to
            // the view.
            override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {

            }
            override fun onNext(t: List<ReasonVisitTypeResponse>) {
                super.onNext(t)
                // The caller's bundle is passed back unchanged with the visit types. Loading stays
                // visible until onComplete or onError hides it.
                mvpView.onVisitTypeFetch(t, bundle)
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

    fun getScheduleAppointmentDetailWithoutLogin(timeSlotRequest: TimeSlotRequest) {
        if (isViewAttached) {
            mvpView.showLoading()
            addSubscription(mApiModels.getScheduleAppointmentDetailWithoutLogin(timeSlotRequest).subscribeWith(
                    object : BaseNetworkSubscriber2<OneClickSchedulingResponse>(mvpView.getAppContextFromView()) {
                        override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {

                        }
                        // On a timeout the same request is sent again. That call shows loading
                        // again and adds a new subscription, and nothing counts the retries.
                        override fun onSocketTimeoutException(e: Throwable?) {
                            getScheduleAppointmentDetailWithoutLogin(timeSlotRequest)
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            if (isViewAttached) {
                                mvpView.hideLoading()
                            }
                        }

                        // The error is shown with the on-screen-load variant. This override does
                        // not hide loading itself.
                        override fun onCustomServerError2(serverError: ServerError?) {
                            if (isViewAttached) {
                                mvpView.showServerErrorOnScreenLoad(serverError)
                            }
                        }

                        override fun onNext(response: OneClickSchedulingResponse) {
                            super.onNext(response)
                            if (isViewAttached) {
                                mvpView.hideLoading()
                                // Showing the details is posted to run after hideLoading, on a
                                // later pass of the looper of the thread that runs onNext.
                                Handler().post {
                                    mvpView.showSchedulingAppointmentDetails(response)
                                }
                            }
                        }
                    }))
        }
    }

    /**
     * This flow is the same as getScheduleAppointmentDetailWithoutLogin except for the ApiModels
     * endpoint it calls.
     */
    fun getScheduleAppointmentDetail(timeSlotRequest: TimeSlotRequest) {
        if (isViewAttached) {
            mvpView.showLoading()
            addSubscription(mApiModels.getScheduleAppointmentDetail(timeSlotRequest).subscribeWith(object : BaseNetworkSubscriber2<OneClickSchedulingResponse>(mvpView.getAppContextFromView()) {
                override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {

                }
                // A timeout starts the request again, with no limit on the number of retries.
                override fun onSocketTimeoutException(e: Throwable?) {
                    getScheduleAppointmentDetail(timeSlotRequest)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (isViewAttached) {
                        mvpView.hideLoading()
                    }
                }

                override fun onCustomServerError2(serverError: ServerError?) {
                    if (isViewAttached) {
                        mvpView.showServerErrorOnScreenLoad(serverError)
                    }
                }

                override fun onNext(response: OneClickSchedulingResponse) {
                    super.onNext(response)
                    if (isViewAttached) {
                        mvpView.hideLoading()
                        Handler().post {
                            mvpView.showSchedulingAppointmentDetails(response)
                        }
                    }
                }
            }))
        }

    }

    /**
     * Time slots for the date in the request are fetched, and the view receives them through
     * showTimeSlotsFromApi.
     */
    fun getTimeSlotsDateWise(timeSlotRequest: TimeSlotRequest) {
        if (isViewAttached) {
            mvpView.showLoading()
            addSubscription(mApiModels.getTimeSlotsByDate(timeSlotRequest).subscribeWith(object : BaseNetworkSubscriber2<TimeSlotRequestModel>(mvpView.getAppContextFromView()) {
                override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {

                }
                override fun onSocketTimeoutException(e: Throwable?) {
                    getTimeSlotsDateWise(timeSlotRequest)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (isViewAttached) {
                        mvpView.hideLoading()
                    }
                }

                // This flow uses showServerError, not the on-screen-load variant used by the two
                // appointment-detail requests.
                override fun onCustomServerError2(serverError: ServerError?) {
                    if (isViewAttached) {
                        mvpView.showServerError(serverError)
                    }
                }

                override fun onNext(timeSlotRequestModel: TimeSlotRequestModel) {
                    super.onNext(timeSlotRequestModel)
                    if (isViewAttached) {
                        mvpView.hideLoading()
                        // timeSlots is handed over as it is and may be null; the view's parameter
                        // type accepts null.
                        mvpView.showTimeSlotsFromApi(timeSlotRequestModel.timeSlots)
                    }
                }
            }))
        }
    }

    /**
     * A blank reason marks the field with an error and returns false. A non-blank reason clears
     * the mark and returns true. With no view attached, the method returns true and leaves the
     * field alone.
     */
    fun validate(reasonForVisit: String, editText: MaterialEditText?): Boolean {
        val isValid: Boolean
        if (isViewAttached) {
            if (StringsUtil.isBlank(reasonForVisit)) {
                isValid = false
                mvpView.setReasonForVisit(true, editText)
                return false
            }
            isValid = true
            mvpView.setReasonForVisit(false, editText)
            return true
        } else isValid = true
        return isValid
    }

    /**
     * Labels are compared case-insensitively, so "follow-up" maps to FOLLOWUP.index. A null label,
     * an unknown label or a detached view gives 0.
     */
    fun getVisitType(visitType: String?): Int {
        var visitTypeValue = 0
        if (isViewAttached) {
            visitTypeValue = if (visitType?.toLowerCase() == "New Problem".toLowerCase()) {
                SchedulingConstants.SchedulingVisitType.NEW_PROBLEM.index
            } else if (visitType?.toLowerCase() == "Follow-up".toLowerCase()) {
                SchedulingConstants.SchedulingVisitType.FOLLOWUP.index
            } else if (visitType?.toLowerCase() == "Standard".toLowerCase()) {
                SchedulingConstants.SchedulingVisitType.STANDARD.index
            } else if (visitType?.toLowerCase() == "Timed Tolerance".toLowerCase()) {
                SchedulingConstants.SchedulingVisitType.TIME_TOLERANCE.index
            } else 0
        }
        return visitTypeValue
    }

    /**
     * Only the id, name, speciality and photo are copied from the Provider. The scheduling type is
     * always set to online scheduling, whatever the provider's data says.
     */
    fun getDoctorFromViewDatum(doctorViewDatum: Provider?): Doctor? {
        if (doctorViewDatum == null) return null
        val doctor = Doctor()
        doctor.id = doctorViewDatum.providerId
        doctor.providerFullName = doctorViewDatum.providerName
        doctor.setmSchedulingType(SchedulingConstants.SchedulingType.ONLINE_SCHEDULING.index)
        doctor.speciality = doctorViewDatum.speciality
        doctor.photoURL = doctorViewDatum.photoURL
        return doctor
    }
}
