/*
 * Carries one list of StLukeAppointment handed to the constructor.
 */
package com.galtalia.app.model.event;

import com.galtalia.app.model.entities.appointments.StLukeAppointment;

import java.util.ArrayList;

public class AppointmentEvent {
    /**
     * Final fixes only the reference; the getter returns the same list, so callers can still add
     * or remove entries.
     */
    private final ArrayList<StLukeAppointment> mAppointmentList;

    public AppointmentEvent(ArrayList<StLukeAppointment> mAppointmentList) {
        this.mAppointmentList = mAppointmentList;
    }

    public ArrayList<StLukeAppointment> getAppointmentList() {
        return mAppointmentList;
    }

}
