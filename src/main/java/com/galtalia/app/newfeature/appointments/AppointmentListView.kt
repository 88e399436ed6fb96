/*
 * Declares the screen callbacks for appointment lists: delivering fetched or post-cancellation
 * lists, showing a possibly null server error, opening e-check-in by URL, and exposing a
 * DashboardCallback.
 */
package com.galtalia.app.newfeature.appointments

import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.appointments.StLukeAppointment
import com.galtalia.app.newbasemvp.GaltaLiaView
import com.galtalia.app.newfeature.DashboardCallback

import java.util.ArrayList

interface AppointmentListView : GaltaLiaView {
    fun onAppointmentsFetched(appointmentList: ArrayList<StLukeAppointment>)

    fun onAppointmentsCancelled(appointmentList: ArrayList<StLukeAppointment>)
    fun showServerError(serverError: ServerError?)
    val controller: DashboardCallback

    fun openECheckIn(myChartECheckInUrl: String)
}
