package com.galtalia.app.model.event

import java.util.Date

/**
 * mDate holds the date of the cancelled appointment.
 * mShouldCallApi tells whether the appointments API should be called; true by default.
 * */
open class AppointmentCancelledEvent(val mDate: Date) {
    /**
     * This is a mutable var, so it can be changed after the event is created.
     */
    var mShouldCallApi: Boolean = true
}
