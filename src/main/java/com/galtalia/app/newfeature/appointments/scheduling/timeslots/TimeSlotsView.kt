/*
 * Lists the callbacks TimeSlotsPresenter uses to send loaded visit types, time slots, appointment
 * details and server errors to the screen, and to flag the reason-for-visit field.
 */
package com.galtalia.app.newfeature.appointments.scheduling.timeslots

import android.os.Bundle

import com.rengwuxian.materialedittext.MaterialEditText
import com.galtalia.app.model.entities.OneClickSchedulingResponse
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.TimeSlot
import com.galtalia.app.model.entities.reasontype.ReasonVisitTypeResponse
import com.galtalia.app.newbasemvp.GaltaLiaView

interface TimeSlotsView : GaltaLiaView {

    /**
     * The bundle is the one given to getReasonVisitType, returned unchanged.
     */
    fun onVisitTypeFetch(response: List<ReasonVisitTypeResponse>, bundle: Bundle)

    fun showServerErrorOnScreenLoad(serverError: ServerError?)

    /**
     * The list can be null when the response carries no time slots.
     */
    fun showTimeSlotsFromApi(timeSlotList: List<TimeSlot>?)

    fun showSchedulingAppointmentDetails(oneClickSchedulingResponse: OneClickSchedulingResponse?)

    fun showServerError(serverError: ServerError?)

    /**
     * error is true when the reason is blank and false when it passed validation.
     */
    fun setReasonForVisit(error: Boolean, editText: MaterialEditText?)

}
