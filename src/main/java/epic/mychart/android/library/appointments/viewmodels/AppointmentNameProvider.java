/*
 * Supplies a composite appointment's display name as deferred text for a
 * DisplayText.DurationFormatter, computing it each time a Context is given.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.helpers.AppointmentAlertFactory;
import epic.mychart.android.library.customobjects.DisplayText;

class AppointmentNameProvider implements DisplayText.DurationFormatter.DurationTextProvider
{
    final EcheckinSelectionViewModel viewModel;
    final Appointment appointment;

    AppointmentNameProvider(EcheckinSelectionViewModel viewModel, Appointment appointment)
    {
        this.viewModel = viewModel;
        this.appointment = appointment;
    }

    @Override
    public String provideText(@NonNull Context context)
    {
        // Naming is left wholly to AppointmentAlertFactory, so the result follows the Context
        // passed at call time.
        return AppointmentAlertFactory.getDisplayName(context, appointment);
    }
}
