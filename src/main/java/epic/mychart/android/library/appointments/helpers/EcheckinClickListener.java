/*
 * Hands the appointment it was built with to the eCheck-In callback when the dialog gets its
 * positive answer. The negative answer and a dismissal do nothing. Both references are fixed at
 * construction, so one listener serves one appointment.
 */
package epic.mychart.android.library.appointments.helpers;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.dialogs.AlertDialogs;

/**
 * Tells the callback when the user chooses to go to eCheck-In.
 */
class EcheckinClickListener implements AlertDialogs.AlertDialogCallback {
    private final AppointmentAlerts.EcheckinCallback callback;
    private final Appointment appointment;

    EcheckinClickListener(@NonNull AppointmentAlerts.EcheckinCallback callback, @NonNull Appointment appointment) {
        this.callback = callback;
        this.appointment = appointment;
    }

    @Override
    public void onPositive(DialogInterface dialog, int which) {
        // The callback receives the same appointment object that was given to the constructor.
        callback.onEcheckinConfirmed(appointment);
    }

    @Override
    public void onNegative(DialogInterface dialog, int which) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
