/*
 * Supplies an AppointmentViewModel's detail text: the alert detail text, but only when the
 * appointment also has non-blank alert text; otherwise null.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.utilities.StringUtils;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.helpers.AppointmentAlertFactory;
import epic.mychart.android.library.customobjects.DisplayText;

/**
 * Provides the alert detail text, only when the appointment also has alert text.
 */
class VisitDetailTextProvider implements DisplayText.DurationFormatter.DurationTextProvider {
    final AppointmentViewModel viewModel;
    final Appointment appointment;

    VisitDetailTextProvider(AppointmentViewModel viewModel, Appointment appointment) {
        this.viewModel = viewModel;
        this.appointment = appointment;
    }

    @Nullable
    @Override
    public String provideText(@NonNull Context context) {
        String titleText = AppointmentAlertFactory.getAlertText(context, appointment);
        // When the alert text is blank, AppointmentSubtitleProvider2 already shows the detail text
        // as the subtitle, so returning null here keeps it from appearing twice.
        if (StringUtils.isNullOrWhiteSpace(titleText)) {
            return null;
        }
        // The detail text may itself be null or blank and is returned unchanged.
        return AppointmentAlertFactory.getAlertDetailText(context, appointment);
    }
}
