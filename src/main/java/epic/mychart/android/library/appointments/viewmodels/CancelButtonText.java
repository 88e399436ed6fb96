/*
 * Chooses the cancel button label for an appointment when asked for text with a Context.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.general.InstructionsProvider;

class CancelButtonText implements DisplayText.DurationFormatter.DurationTextProvider
{
    final AppointmentActionsHelper rowViewModel;
    final Appointment appointment;
    final int index;

    CancelButtonText(AppointmentActionsHelper rowViewModel, Appointment appointment, int index)
    {
        this.rowViewModel = rowViewModel;
        this.appointment = appointment;
        this.index = index;
    }

    @Override
    public String provideText(@NonNull Context context)
    {
        // The order of checks matters: the visit label wins over the e-visit check, and a null
        // appointment falls through to the plural label.
        if (appointment != null && appointment.isVisit()) {
            return context.getResources().getString(R.string.wp_future_visit_change_visit_button_title_cancel);
        } else if (appointment != null && appointment.isEVisit()) {
            // The e-visit label embeds the e-visit title that InstructionsProvider supplies.
            String visitTitle = InstructionsProvider.getString(context, InstructionsProvider.InstructionType.EVisitTitle);
            return context.getResources().getString(R.string.wp_future_appointment_change_appointment_button_title_cancel_evisit, visitTitle);
        }
        // index is used as the plural quantity, so in English 1 selects the "one" form and 0 or 2
        // select the "other" form.
        return context.getResources().getQuantityString(R.plurals.wp_future_appointment_change_appointment_button_title_cancel, index);
    }
}
