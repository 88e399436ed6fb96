/*
 * Supplies an appointment's status text on demand for DisplayText's duration formatter, asking
 * AppointmentAlertFactory.getStatusText for it.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.helpers.AppointmentAlertFactory;
import epic.mychart.android.library.customobjects.DisplayText;

class AppointmentStatusText implements DisplayText.DurationFormatter.DurationTextProvider
{
    final AppointmentActionsHelper rowViewModel;
    final Appointment appointment;

    AppointmentStatusText(AppointmentActionsHelper rowViewModel, Appointment appointment)
    {
        this.rowViewModel = rowViewModel;
        this.appointment = appointment;
    }

    @Override
    public String provideText(@NonNull Context context)
    {
        // The text is worked out on each call with the given Context rather than at construction,
        // so it reflects the appointment and resources at display time.
        return AppointmentAlertFactory.getStatusText(context, appointment);
    }
}
