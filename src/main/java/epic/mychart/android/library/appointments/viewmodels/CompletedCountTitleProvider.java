/*
 * Builds the subtitle of a composite appointment's e-check-in list. It combines the appointment's
 * display name with completed and total counts fixed at construction, and resolves the text only
 * when a Context is given.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.helpers.AppointmentAlertFactory;
import epic.mychart.android.library.customobjects.DisplayText;

class CompletedCountTitleProvider implements DisplayText.DurationFormatter.DurationTextProvider
{
    final EcheckinSelectionViewModel viewModel;
    final Appointment appointment;
    /**
     * The counts are final, so the subtitle does not change with later status changes unless load
     * builds a new provider.
     */
    final int completedCount;
    final int totalCount;

    CompletedCountTitleProvider(EcheckinSelectionViewModel viewModel, Appointment appointment, int completedCount, int totalCount)
    {
        this.viewModel = viewModel;
        this.appointment = appointment;
        this.completedCount = completedCount;
        this.totalCount = totalCount;
    }

    @Override
    public String provideText(@NonNull Context context)
    {
        String maybeProviderName = AppointmentAlertFactory.getDisplayName(context, appointment);
        String completedCountString = Integer.toString(completedCount);
        String totalCountString = Integer.toString(totalCount);
        // Both counts are passed as strings. For example, 2 of 3 done passes the name, "2" and "3"
        // as the format arguments.
        return context.getString(R.string.wp_appointment_echeckin_composite_number_completed_title, maybeProviderName, completedCountString, totalCountString);
    }
}
