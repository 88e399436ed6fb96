/*
 * Supplies subtitle text for an AppointmentViewModel, computed each time it is asked with a
 * context. The text is the appointment's alert text, or the alert detail text when the alert text
 * is null or blank.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brivitra.patientengagement.core.utilities.StringUtils;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.helpers.AppointmentAlertFactory;
import epic.mychart.android.library.customobjects.DisplayText;

/**
 * Provides the subtitle text, falling back to the alert detail text when there is no alert text.
 */
class AppointmentSubtitleProvider2 implements DisplayText.DurationFormatter.DurationTextProvider {
    final AppointmentViewModel viewModel;
    final Appointment appointment;

    AppointmentSubtitleProvider2(AppointmentViewModel viewModel, Appointment appointment) {
        this.viewModel = viewModel;
        this.appointment = appointment;
    }

    @Override
    public String provideText(@NonNull Context context) {
        String text = AppointmentAlertFactory.getAlertText(context, appointment);
        // The fallback may itself be null or blank and is returned as is. VisitDetailTextProvider
        // returns null in this same case, so the detail text is shown only once.
        if (StringUtils.isNullOrWhiteSpace(text)) {
            text = AppointmentAlertFactory.getAlertDetailText(context, appointment);
        }
        return text;
    }
}
