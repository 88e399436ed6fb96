/*
 * Chooses the label for an appointment item's second action each time text is requested, reading
 * it from the given context.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.helpers.AppointmentAlertFactory;
import epic.mychart.android.library.customobjects.DisplayText;

/**
 * The text of an appointment item's second action: its questionnaires, or eCheck-In.
 */
class AppointmentActionTextProvider implements DisplayText.DurationFormatter.DurationTextProvider {
    final AppointmentItemModel owner;
    final Appointment appointment;

    AppointmentActionTextProvider(AppointmentItemModel owner, Appointment appointment) {
        this.owner = owner;
        this.appointment = appointment;
    }

    @Nullable
    @Override
    public String provideText(@NonNull Context context) {
        // Questionnaires take precedence, so an appointment with both questionnaires and eCheck-In
        // shows only the questionnaires label. For every other appointment, whatever
        // AppointmentAlertFactory returns as the eCheck-In synonym is passed through unchanged.
        if (appointment.hasQuestionnaire()) {
            return context.getString(R.string.wp_feature_questionnaires);
        }
        return AppointmentAlertFactory.getEcheckinSynonym(context, appointment);
    }
}
