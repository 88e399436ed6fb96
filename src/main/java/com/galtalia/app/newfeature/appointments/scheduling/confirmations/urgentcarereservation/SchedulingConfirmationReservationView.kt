/*
 * Callback contract for a screen that books an urgent-care reservation. It has three success
 * variants, chosen by whether the user is logged in and whether a MyChart account exists, plus the
 * result of the account check and server errors.
 */
package com.galtalia.app.newfeature.appointments.scheduling.confirmations.urgentcarereservation

import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.appointments.AppointmentDetailRequest
import com.galtalia.app.model.entities.mrn.response.DoesUserHasSLAccAndMyChartAccResponse
import com.galtalia.app.newbasemvp.GaltaLiaView

interface SchedulingConfirmationReservationView: GaltaLiaView{

    fun onScheduleAppointmentSuccess(scheduleAppointmentResponse: AppointmentDetailRequest)

    fun onScheduleAppointmentIfNotLoggedinAndMyChartExistSuccess(scheduleAppointmentResponse: AppointmentDetailRequest)

    fun onScheduleAppointmentIfNotLoggedinAndNotMyChartExistSuccess(scheduleAppointmentResponse: AppointmentDetailRequest)

    fun onUserHasSLAccAndMyChartAcc(response: DoesUserHasSLAccAndMyChartAccResponse)

    /**
     * The error may be null, so implementations must cope with a failure that carries no details.
     */
    fun showServerError(serverError: ServerError?)
}
