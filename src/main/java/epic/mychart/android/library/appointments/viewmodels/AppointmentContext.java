/*
 * Pairs an appointment with a flag saying whether it was reached from the wait list. The detail
 * item view models read the appointment from it when they bind or check visibility.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;

import epic.mychart.android.library.appointments.Models.Appointment;

public class AppointmentContext {
    private boolean fromWaitList;
    public @NonNull Appointment appointment;

    public boolean isFromWaitList() { return fromWaitList; }

    public AppointmentContext(@NonNull Appointment appt, boolean isFromWaitList) {
        appointment = appt;
        fromWaitList = isFromWaitList;
    }
}
