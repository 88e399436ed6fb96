/*
 * Builds the first line of an appointment item that has questionnaires from its formatted start
 * date and the questionnaires label.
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
 * The first line of an appointment item with questionnaires to fill in: its time and that it has questionnaires.
 */
class AppointmentPrimaryTextProvider implements DisplayText.DurationFormatter.DurationTextProvider {
    final AppointmentItemModel owner;
    final Appointment appointment;

    AppointmentPrimaryTextProvider(AppointmentItemModel owner, Appointment appointment) {
        this.owner = owner;
        this.appointment = appointment;
    }

    @Nullable
    @Override
    public String provideText(@NonNull Context context) {
        String when = AppointmentAlertFactory.formatDateTime(context, appointment.getStartDate(), false);
        String questionnaires = context.getString(R.string.wp_feature_questionnaires);
        // A null or empty date text falls back to the label alone. Otherwise the two are joined
        // with " - ", so a date text D and a label L give "D - L".
        return when == null || when.isEmpty() ? questionnaires : when + " - " + questionnaires;
    }
}
