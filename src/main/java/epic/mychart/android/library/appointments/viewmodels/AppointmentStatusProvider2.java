/*
 * Gives the status text of a FutureAppointmentItemViewModel's appointment on demand, for a
 * DisplayText.DurationFormatter.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;

import epic.mychart.android.library.appointments.helpers.AppointmentAlertFactory;
import epic.mychart.android.library.customobjects.DisplayText;

class AppointmentStatusProvider2 implements DisplayText.DurationFormatter.DurationTextProvider
{
    final FutureAppointmentItemViewModel viewModel;

    AppointmentStatusProvider2(FutureAppointmentItemViewModel viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public String provideText(@NonNull Context context)
    {
        // The view model's appointment field is read at each call, so the text follows whatever
        // appointment it holds then.
        return AppointmentAlertFactory.getStatusText(context, viewModel.appointment);
    }
}
