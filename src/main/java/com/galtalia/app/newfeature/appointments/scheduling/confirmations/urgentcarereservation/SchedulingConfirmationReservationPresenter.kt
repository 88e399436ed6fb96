/*
 * Sends appointment booking requests and an account lookup to the backend through ApiModels, then
 * passes the results to the attached view. Every public method runs the same sequence: return if
 * no view is attached, show loading, and subscribe to the ApiModels observable with a
 * BaseNetworkSubscriber2 built from the view's context. Each subscription is then registered
 * through BasePresenter's addSubscription. On success, loading is hidden and the response goes to
 * a view callback specific to the method. A server error is shown with showServerError, and a
 * socket timeout opens a retry popup that calls the same method again with the same request.
 */
package com.galtalia.app.newfeature.appointments.scheduling.confirmations.urgentcarereservation

import com.galtalia.app.api2.ApiModels
import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.SignUpData
import com.galtalia.app.model.entities.appointments.AppointmentDetailRequest
import com.galtalia.app.model.entities.mrn.response.DoesUserHasSLAccAndMyChartAccResponse
import com.galtalia.app.model.entities.scheduling.NotLoggedInExistInMychartAppointmentRequest
import com.galtalia.app.model.entities.scheduling.NotLoggedInNotInMychartAppointmentRequest
import com.galtalia.app.model.entities.scheduling.ScheduleAppointmentRequest
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newbasemvp.RetryPopupListener
import javax.inject.Inject

/**
 * ApiModels arrives by constructor injection. The view lives in BasePresenter as mvpView, and each
 * callback checks it again because the view can be detached before a response arrives.
 */
class SchedulingConfirmationReservationPresenter @Inject constructor(
        val mApiModel: ApiModels
) : BasePresenter<SchedulingConfirmationReservationView>() {

    /**
     * Sends the request through ApiModels.scheduleAppointment and delivers the
     * AppointmentDetailRequest response to onScheduleAppointmentSuccess.
     */
    fun scheduleAppointment(request: ScheduleAppointmentRequest){
        // With no view attached there is nowhere to show loading or results, so no network call is
        // made.
        if (mvpView == null) return
        mvpView!!.showLoading()

        val observable = mApiModel.scheduleAppointment(request)
        // The subscriber's constructor reads the view's context, so it has to be created after the
        // null check above.
        addSubscription(observable.subscribeWith(object : BaseNetworkSubscriber2<AppointmentDetailRequest>(mvpView!!.getAppContextFromView()) {
            override fun onCustomServerError2(serverError: ServerError?) {
                if (mvpView == null) return
                // A null serverError shows nothing. This override does not call hideLoading.
                serverError?.let { mvpView!!.showServerError(it) }

            }

            override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {}

            override fun onNext(appointmentDetailRequest: AppointmentDetailRequest) {
                // super.onNext runs before the view check, so the base subscriber's handling still
                // happens after the view is gone.
                super.onNext(appointmentDetailRequest)
                if (mvpView == null) return

                mvpView!!.hideLoading()
                mvpView!!.onScheduleAppointmentSuccess(appointmentDetailRequest)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                if (mvpView == null) return

                // Hiding the loader is the only view change made here. No message is shown from
                // this override.
                mvpView!!.hideLoading()
            }

            override fun onSocketTimeoutException(e: Throwable?) {
                if (mvpView == null) return
                // Loading is not hidden here. Pressing retry calls scheduleAppointment with the
                // same request object, which calls showLoading again and registers a new
                // subscription.
                showPopup(mvpView!!.getAppContextFromView(), object : RetryPopupListener{
                    override fun onRetryButtonClick() {
                        scheduleAppointment(request)
                    }

                })
            }
        }))
    }

    /**
     * Follows the same flow as scheduleAppointment but calls ApiModels.rescheduleAppointment. On
     * success it reuses onScheduleAppointmentSuccess, so that callback cannot tell a reschedule
     * from a new booking.
     */
    fun rescheduleAppointment(request: ScheduleAppointmentRequest){
        if (mvpView == null) return
        mvpView!!.showLoading()

        val observable = mApiModel.rescheduleAppointment(request)
        addSubscription(observable.subscribeWith(object : BaseNetworkSubscriber2<AppointmentDetailRequest>(mvpView!!.getAppContextFromView()) {
            override fun onCustomServerError2(serverError: ServerError?) {
                if (mvpView == null) return
                serverError?.let { mvpView!!.showServerError(it) }
            }

            override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {}

            override fun onNext(appointmentDetailRequest: AppointmentDetailRequest) {
                super.onNext(appointmentDetailRequest)
                if (mvpView == null) return

                mvpView!!.hideLoading()
                mvpView!!.onScheduleAppointmentSuccess(appointmentDetailRequest)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                if (mvpView == null) return

                mvpView!!.hideLoading()
            }

            override fun onSocketTimeoutException(e: Throwable?) {
                if (mvpView == null) return
                showPopup(mvpView!!.getAppContextFromView(), object : RetryPopupListener {
                    override fun onRetryButtonClick() {
                        // Retry goes back into rescheduleAppointment, not scheduleAppointment, so
                        // a retried reschedule stays a reschedule.
                        rescheduleAppointment(request)
                    }

                })
            }

        }))
    }

    /**
     * Takes a NotLoggedInNotInMychartAppointmentRequest and uses the matching ApiModels call.
     * Success is reported through its own callback, not onScheduleAppointmentSuccess.
     */
    fun scheduleAppIfNotLoggedinAndMyChartNotExist(request: NotLoggedInNotInMychartAppointmentRequest) {
        if (mvpView == null) return
        mvpView!!.showLoading()

        val observable = mApiModel.scheduleAppIfNotLoggedinAndMyChartNotExist(request)
        addSubscription(observable.subscribeWith(object : BaseNetworkSubscriber2<AppointmentDetailRequest>(mvpView!!.getAppContextFromView()) {

            override fun onCustomServerError2(serverError: ServerError?) {
                if (mvpView == null) return
                serverError?.let { mvpView!!.showServerError(it) }
            }

            override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {}

            override fun onNext(appointmentDetailRequest: AppointmentDetailRequest) {
                super.onNext(appointmentDetailRequest)
                if (mvpView == null) return

                mvpView!!.hideLoading()
                // The view needs this distinct callback to handle the result of this request type
                // differently from the other booking paths.
                mvpView!!.onScheduleAppointmentIfNotLoggedinAndNotMyChartExistSuccess(appointmentDetailRequest)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                if (mvpView == null) return

                mvpView!!.hideLoading()
            }

            override fun onSocketTimeoutException(e: Throwable?) {
                if (mvpView == null) return
                showPopup(mvpView!!.getAppContextFromView(), object : RetryPopupListener {
                    override fun onRetryButtonClick() {
                        // Retry resubmits the same NotLoggedInNotInMychartAppointmentRequest
                        // without changing it.
                        scheduleAppIfNotLoggedinAndMyChartNotExist(request)
                    }

                })
            }

        }))
    }

    /**
     * Follows the same flow for a NotLoggedInExistInMychartAppointmentRequest. The result goes to
     * onScheduleAppointmentIfNotLoggedinAndMyChartExistSuccess.
     */
    fun scheduleAppointmentIfNotLoggedinAndMyChartExist(request: NotLoggedInExistInMychartAppointmentRequest) {
        if (mvpView == null) return
        mvpView!!.showLoading()

        val observable = mApiModel.scheduleAppointmentIfNotLoggedinAndMyChartExist(request)
        addSubscription(observable.subscribeWith(object : BaseNetworkSubscriber2<AppointmentDetailRequest>(mvpView!!.getAppContextFromView()) {
            override fun onCustomServerError2(serverError: ServerError?) {
                if (mvpView == null) return
                serverError?.let { mvpView!!.showServerError(it) }
            }

            override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {}

            override fun onNext(appointmentDetailRequest: AppointmentDetailRequest) {
                super.onNext(appointmentDetailRequest)
                if (mvpView == null) return

                mvpView!!.hideLoading()
                // Each booking variant has its own success callback, except reschedule, which
                // shares one with scheduleAppointment.
                mvpView!!.onScheduleAppointmentIfNotLoggedinAndMyChartExistSuccess(appointmentDetailRequest)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                if (mvpView == null) return

                mvpView!!.hideLoading()
            }

            override fun onSocketTimeoutException(e: Throwable?) {
                if (mvpView == null) return
                showPopup(mvpView!!.getAppContextFromView(), object : RetryPopupListener {
                    override fun onRetryButtonClick() {
                        // Retry resubmits the identical request object, so any changes made to it
                        // since the first attempt are sent too.
                        scheduleAppointmentIfNotLoggedinAndMyChartExist(request)
                    }

                })
            }

        }))
    }

    /***
     * call api to check user has SL acc or MyChart acc
     */
    fun doesUserHasSLAccAndMyChartAcc(request: SignUpData) {
        if (mvpView == null) return
        mvpView!!.showLoading()

        // This is the only call here whose response is not an AppointmentDetailRequest. The
        // subscriber is typed to DoesUserHasSLAccAndMyChartAccResponse.
        val observable = mApiModel.doesUserHasSLAccAndMyChartAcc(request)
        addSubscription(observable.subscribeWith(object : BaseNetworkSubscriber2<DoesUserHasSLAccAndMyChartAccResponse>(mvpView!!.getAppContextFromView()) {
            override fun onCustomServerError2(serverError: ServerError?) {
                if (mvpView == null) return
                serverError?.let { mvpView!!.showServerError(it) }
            }

            override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {}

            override fun onNext(t: DoesUserHasSLAccAndMyChartAccResponse) {
                super.onNext(t)
                if (mvpView == null) return

                mvpView!!.hideLoading()
                // The whole response object goes to the view, which decides what to do based on
                // its contents.
                mvpView!!.onUserHasSLAccAndMyChartAcc(t)

            }

            override fun onError(e: Throwable) {
                super.onError(e)
                if (mvpView == null) return

                // As in the booking methods, an error only hides the loader.
                mvpView!!.hideLoading()
            }

            override fun onSocketTimeoutException(e: Throwable?) {
                if (mvpView == null) return
                showPopup(mvpView!!.getAppContextFromView(), object : RetryPopupListener {
                    override fun onRetryButtonClick() {
                        // Retry repeats the lookup with the same SignUpData, and loading is shown
                        // again when the method re-enters.
                        doesUserHasSLAccAndMyChartAcc(request)
                    }

                })
            }

        }))
    }
}
