/*
 * Builds the arrival line for one appointment within a composite visit. The line is the alert
 * text, or the alert detail text when that is blank, prefixed by a localized part label carrying
 * the one-based part number.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.utilities.StringUtils;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.helpers.AppointmentAlertFactory;
import epic.mychart.android.library.customobjects.DisplayText;

/**
 * A formattable text provider for one part of a composite visit, prefixed with the part's number.
 */
class CompositeVisitTextProvider implements DisplayText.DurationFormatter.DurationTextProvider {
    final AppointmentViewModel viewModel;
    final Appointment appointment;
    /**
     * Zero-based, as passed by AppointmentViewModel.
     */
    final int visitIndex;

    CompositeVisitTextProvider(AppointmentViewModel viewModel, Appointment appointment, int visitIndex) {
        this.viewModel = viewModel;
        this.appointment = appointment;
        this.visitIndex = visitIndex;
    }

    @Nullable
    @Override
    public String provideText(@NonNull Context context) {
        String alertText = AppointmentAlertFactory.getAlertText(context, appointment);
        if (StringUtils.isNullOrWhiteSpace(alertText)) {
            alertText = AppointmentAlertFactory.getAlertDetailText(context, appointment);
        }
        if (StringUtils.isNullOrWhiteSpace(alertText)) {
            // With neither text present nothing is shown, not even the part label.
            return null;
        }
        // Index 0 becomes "1", so the first part's label reads as part 1, followed by a space and
        // the alert text.
        return context.getString(R.string.wp_appointment_acc_composite_visit_part,
                Integer.toString(visitIndex + 1)) + " " + alertText;
    }
}
