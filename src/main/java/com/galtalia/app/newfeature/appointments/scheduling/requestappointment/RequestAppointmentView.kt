/*
 * Callbacks the request presenter uses to report a successful submission or a server error.
 */
package com.galtalia.app.newfeature.appointments.scheduling.requestappointment

import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.newbasemvp.GaltaLiaView

interface RequestAppointmentView : GaltaLiaView {
    fun onSubmitAppointmentRequestSuccess()
    fun showServerError(serverError: ServerError?)
}
