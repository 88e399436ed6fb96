/*
 * Supplies a prompt's message from the appointment's visit title and, when the user confirms,
 * opens that appointment's details from the given fragment.
 */
package epic.mychart.android.library.appointments;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.utilities.PromptHelper;

/**
 * Opens the details of the appointment the user chose to see.
 */
class AppointmentPromptCallback implements PromptHelper.PromptCallback {
    private final FutureAppointmentFragment2 owner;
    private final FragmentActivity activity;
    private final Appointment appointment;
    private final FutureAppointmentFragment2 fragment;

    AppointmentPromptCallback(FutureAppointmentFragment2 owner, FragmentActivity activity, Appointment appointment, FutureAppointmentFragment2 fragment) {
        this.owner = owner;
        this.activity = activity;
        this.appointment = appointment;
        this.fragment = fragment;
    }

    @Override
    public String getMessage() {
        // When the server sends no VisitTitle, the text is the department's name, or the empty
        // string without a department.
        return appointment.getVisitTitle(activity);
    }

    @Override
    public void onConfirmed() {
        Intent intent = FutureAppointmentFragment2.createIntent(activity, appointment);
        // The fragment may have been detached while the prompt was open, and a detached fragment
        // cannot start an activity. So a null intent or a detached fragment makes the confirmation
        // do nothing.
        if (intent != null && fragment.isAdded()) {
            fragment.startActivity(intent);
        }
    }
}
