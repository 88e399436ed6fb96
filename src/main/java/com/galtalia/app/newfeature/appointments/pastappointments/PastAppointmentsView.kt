/*
 * Contract the presenter uses to deliver the fetched past appointments URL.
 */
package com.galtalia.app.newfeature.appointments.pastappointments

import com.galtalia.app.newbasemvp.GaltaLiaView

interface PastAppointmentsView : GaltaLiaView {
    fun onPastAppointmentsUrlFetched(myChartUrl: String)
}
