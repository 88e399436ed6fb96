/*
 * Relays the outcome of an appointment confirmation request back to a ConfirmationViewModel. It
 * first ends the request on the parent, then reports success or failure. On success it also marks
 * the appointment as confirmed.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.Services.OfferOption;
import epic.mychart.android.library.customobjects.ServiceError;

/**
 * An implementation of the callback for confirming an appointment
 */
class AppointmentCallbackAdapter implements OfferOption.ConfirmCallback {
    final ConfirmationViewModel parent;

    AppointmentCallbackAdapter(ConfirmationViewModel parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirmed() {
        // The appointment is marked Confirmed only after the parent has been told that the request
        // finished and succeeded.
        this.parent.onRequestFinished();
        this.parent.onConfirmSucceeded();
        this.parent.appointment.setConfirmationStatus(Appointment.ConfirmationStatus.Confirmed);
    }

    @Override
    public void onResult(@Nullable ServiceError result) {
        this.parent.onRequestFinished();
        this.parent.onConfirmFailed();
        // With no listener, a failure is still recorded on the parent, but the error is not passed
        // on.
        if (this.parent.listener != null) {
            this.parent.listener.onConfirmationError(result, AppointmentCallbackAdapter.this.parent.appointment);
        }
    }
}
