/*
 * Supplies an appointment's display name as text for a duration formatter. The text is resolved
 * against a Context only when the formatter asks for it.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.helpers.AppointmentAlertFactory;
import epic.mychart.android.library.customobjects.DisplayText;

class AppointmentTitleFormatter implements DisplayText.DurationFormatter.DurationTextProvider {
    final EcheckinViewModel viewModel;
    final Appointment appointment;

    AppointmentTitleFormatter(EcheckinViewModel viewModel, Appointment appointment) {
        this.viewModel = viewModel;
        this.appointment = appointment;
    }

    @Override
    public String provideText(@NonNull Context context) {
        // The name is computed anew from the passed Context on every call; nothing is cached
        // between calls.
        return AppointmentAlertFactory.getDisplayName(context, appointment);
    }
}
