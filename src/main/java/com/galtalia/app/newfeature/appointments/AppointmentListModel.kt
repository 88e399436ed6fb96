/*
 * Wraps two ApiService calls, one fetching appointments and one cancelling an appointment. Each
 * request is subscribed on the io scheduler and delivers its results on the Android main thread.
 */
package com.galtalia.app.newfeature.appointments

import com.galtalia.app.api.ApiService
import com.galtalia.app.model.entities.AptCancelSuccessResponse
import com.galtalia.app.model.entities.appointments.AppointmentDetailRequest
import com.galtalia.app.model.entities.appointments.AppointmentsRequestModel
import com.galtalia.app.model.entities.appointments.AppointmentsResponse

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * AppointmentList model class to interact with [ApiService] for appointment requests.
 */

class AppointmentListModel @Inject constructor(private val mApiService: ApiService)  {

    /**
     * @param appointmentsRequest Request for appointments.
     * @return observable with appointments response.
     */
    fun getAppointments(appointmentsRequest: AppointmentsRequestModel): Observable<AppointmentsResponse> {
        // subscribeOn moves the network call off the main thread. observeOn brings emissions back
        // to it, so subscribers can update views directly.
        return mApiService.getAppointmentsList(appointmentsRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun cancelAppointment(cancelAppointmentRequest: AppointmentDetailRequest): Observable<AptCancelSuccessResponse> {
        // Uses the same threading as getAppointments and emits an AptCancelSuccessResponse.
        return mApiService.cancelAppointment(cancelAppointmentRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
