/*
 * Receives the outcome of a fetch: the appointment list on success, or a failure signal.
 */
package com.galtalia.app.amwell.appointments;

import com.taldavo.sdk.entity.visit.Appointment;

import java.util.List;

public interface AmWellAppointmentsServiceCallbacks {

    void onAppointmentsFetched(List<Appointment> appointmentList);

    void onSDKInitError();

}
