package com.galtalia.app.newfeature.appointments.scheduling.calendarview

import com.galtalia.app.model.entities.CalendarDatesResponse
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.newbasemvp.GaltaLiaView

/**
 * Implemented by CalendarViewActivity; the presenter calls these only while a view is attached.
 */
interface CalendarView : GaltaLiaView {


    /**
     * callback to show the available calendar dates
     */
    fun showAvailableCalendarDates(availableDates: CalendarDatesResponse?)

    /**
     * callback to show error msg from server
     */
    fun showServerError(serverError: ServerError?)


}
