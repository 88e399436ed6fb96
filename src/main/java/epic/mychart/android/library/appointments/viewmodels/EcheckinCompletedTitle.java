/*
 * Builds the completion title for a composite appointment group when asked for text. It fills the
 * appointment's display name, the alerted count and the total number in the group into a format
 * resource.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.helpers.AppointmentAlertFactory;
import epic.mychart.android.library.customobjects.DisplayText;

import java.util.List;

class EcheckinCompletedTitle implements DisplayText.DurationFormatter.DurationTextProvider {
    final int alertedCount;
    final List compositeAppointments;
    final EcheckinViewModel viewModel;
    final Appointment appointment;

    EcheckinCompletedTitle(EcheckinViewModel viewModel, Appointment appointment, int alertedCount, List compositeAppointments) {
        this.viewModel = viewModel;
        this.appointment = appointment;
        this.alertedCount = alertedCount;
        this.compositeAppointments = compositeAppointments;
    }

    @Override
    public String provideText(@NonNull Context context) {
        String name = AppointmentAlertFactory.getDisplayName(context, appointment);
        // Values go in as strings in the order name, alerted count, group size. For example,
        // alertedCount 2 with three composite appointments fills in 2 and 3. The group size is
        // read at call time, so a list that changed after construction shows its current size.
        return context.getString(R.string.wp_appointment_echeckin_composite_number_completed_title, new Object[] {
            name, Integer.toString(alertedCount), Integer.toString(compositeAppointments.size())
        });
    }
}
