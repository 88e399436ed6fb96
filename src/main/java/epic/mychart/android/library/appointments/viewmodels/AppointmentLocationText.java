/*
 * Supplies an appointment's location text on demand for DisplayText's duration formatter, asking
 * AppointmentAlertFactory.getLocationText for it each time a Context is given.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.helpers.AppointmentAlertFactory;
import epic.mychart.android.library.customobjects.DisplayText;

class AppointmentLocationText implements DisplayText.DurationFormatter.DurationTextProvider
{
    final AppointmentActionsHelper rowViewModel;
    final Appointment appointment;

    AppointmentLocationText(AppointmentActionsHelper rowViewModel, Appointment appointment)
    {
        this.rowViewModel = rowViewModel;
        this.appointment = appointment;
    }

    @Override
    public @Nullable String provideText(@NonNull Context context)
    {
        // The text is computed on each call with the caller's Context rather than stored, so it
        // uses the resources current at display time; it may be null.
        return AppointmentAlertFactory.getLocationText(context, appointment);
    }
}
