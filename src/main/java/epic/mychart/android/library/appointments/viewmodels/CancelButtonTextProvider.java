/*
 * Gives the cancel button's text: a plural string sized by the visit count for plain appointments,
 * or a single fixed string when the appointment is a visit.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.customobjects.DisplayText;

/**
 * Provides the text for the cancel button.
 */
class CancelButtonTextProvider implements DisplayText.DurationFormatter.DurationTextProvider {
    final AppointmentActionsHelper presenter;
    final Appointment appointment;
    /**
     * AppointmentActionsHelper passes the number of component appointments for a composite, else
     * 1.
     */
    final int visitCount;

    CancelButtonTextProvider(AppointmentActionsHelper presenter, Appointment appointment, int visitCount) {
        this.presenter = presenter;
        this.appointment = appointment;
        this.visitCount = visitCount;
    }

    @Override
    public String provideText(@NonNull Context context) {
        if (appointment == null || !appointment.isVisit()) {
            // For example, a visitCount of 3 picks the plural form the locale uses for three.
            return context.getResources().getQuantityString(R.plurals.wp_appointment_acc_cancel_appointment_button, visitCount);
        } else {
            return context.getResources().getString(R.string.wp_visit_acc_cancel_visit_button);
        }
    }
}
