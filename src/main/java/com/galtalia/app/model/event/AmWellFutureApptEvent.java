/*
 * Wraps a single Appointment passed to the constructor; with no setter, the getter always returns
 * that same object.
 */
package com.galtalia.app.model.event;

import com.taldavo.sdk.entity.visit.Appointment;

public class AmWellFutureApptEvent {
    private Appointment mAppointment;

    public AmWellFutureApptEvent(Appointment mAppointment) {
        this.mAppointment = mAppointment;
    }

    public Appointment getAppointment() {
        return mAppointment;
    }
}
