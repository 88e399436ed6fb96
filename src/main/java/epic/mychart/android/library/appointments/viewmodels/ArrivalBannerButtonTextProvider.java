/*
 * Chooses the button label for the arrival status banner from the appointment's arrival status. It
 * reads the current session to word the default label for a proxy subject. Checked-in appointments
 * get an empty label, and signed-in ones get the e-check-in name only when e-check-in is open.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.session.PatientContext;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.helpers.AppointmentAlertFactory;
import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.general.InstructionsProvider;
import epic.mychart.android.library.utilities.SessionHelper;

/**
 * The button text for the arrival status banner
 */
class ArrivalBannerButtonTextProvider implements DisplayText.DurationFormatter.DurationTextProvider {
    final AppointmentViewModel2 viewModel;
    final Appointment appointment;

    ArrivalBannerButtonTextProvider(AppointmentViewModel2 viewModel, Appointment appointment) {
        this.viewModel = viewModel;
        this.appointment = appointment;
    }
    @Nullable
    @Override
    public String provideText(@NonNull Context context) {
        switch (appointment.getArrivalStatus()) {
            case CHECKEDIN:
                // A checked-in appointment gets an empty string rather than null.
                return "";
            case SIGNEDIN:
                // E-check-in is offered only when it is available for the appointment and its
                // status is not Completed; otherwise the label is empty.
                boolean canCheckIn = AppointmentAlertFactory.isECheckInAvailable(appointment) && appointment.getStatus() != Appointment.Status.Completed;
                return canCheckIn ? InstructionsProvider.getDisplayName(context, InstructionsProvider.InstructionType.ECheckIn) : "";
            default:
                if (!SessionHelper.isViewingProxySubject()) {
                    return context.getString(R.string.wp_appointment_arrival_banner_button);
                } else {
                    // When viewing a proxy subject, the label includes the patient's nickname;
                    // with no patient context it falls back to the generic label.
                    PatientContext patientContext = SessionHelper.getCurrentPatientContext();
                    if (patientContext != null) {
                        return context.getString(R.string.wp_appointment_arrival_banner_button_proxy_subject, patientContext.getPatient().getNickname());
                    } else {
                        return context.getString(R.string.wp_appointment_arrival_banner_button);
                    }
                }
        }
    }
}
