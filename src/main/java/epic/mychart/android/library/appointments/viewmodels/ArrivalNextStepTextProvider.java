/*
 * Builds the body text of the arrival status banner. For every arrival status, the appointment's
 * own next-step message wins when it is non-empty; otherwise a status-specific default is used.
 * The signed-in default depends on e-check-in availability, and the other-status default depends
 * on whether a proxy subject is being viewed. The chosen text is trimmed before it is returned.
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
import epic.mychart.android.library.utilities.StringHelper;

/**
 * The body text for the arrival status banner
 */
class ArrivalNextStepTextProvider implements DisplayText.DurationFormatter.DurationTextProvider {
    final AppointmentViewModel2 viewModel;
    final Appointment appointment;

    ArrivalNextStepTextProvider(AppointmentViewModel2 viewModel, Appointment appointment) {
        this.viewModel = viewModel;
        this.appointment = appointment;
    }

    @Nullable
    @Override
    public String provideText(@NonNull Context context) {
        String text;
        switch (appointment.getArrivalStatus()) {
            case SIGNEDIN:
                text = appointment.getArrivalNextStepMessage();
                // This tests for empty, not blank, so a message of only spaces passes and is later
                // trimmed to an empty string.
                if (StringHelper.isNullOrEmpty((CharSequence) text)) {
                    // This is the same e-check-in rule as the banner button, so the body mentions
                    // e-check-in only when the button offers it.
                    boolean canCheckIn = AppointmentAlertFactory.isECheckInAvailable(appointment) && appointment.getStatus() != Appointment.Status.Completed;
                    if (canCheckIn) {
                        text = context.getString(R.string.wp_appointment_arrival_next_step_echeckin_message, InstructionsProvider.getDisplayName(context, InstructionsProvider.InstructionType.ECheckIn));
                    } else {
                        text = context.getString(R.string.wp_appointment_arrival_nextstep_default_message);
                    }
                }
                break;
            case CHECKEDIN:
                text = appointment.getArrivalNextStepMessage();
                if (StringHelper.isNullOrEmpty((CharSequence) text)) {
                    text = context.getString(R.string.wp_appointment_arrival_nextstep_checkedin_message);
                }
                break;
            default:
                text = appointment.getArrivalNextStepMessage();
                if (StringHelper.isNullOrEmpty((CharSequence) text)) {
                    if (!SessionHelper.isViewingProxySubject()) {
                        text = context.getString(R.string.wp_appointment_arrival_banner_body);
                    } else {
                        PatientContext patientContext = SessionHelper.getCurrentPatientContext();
                        if (patientContext != null) {
                            // These two proxy-session branches return at once and skip the final
                            // trim; the non-proxy default goes through it.
                            return context.getString(R.string.wp_appointment_arrival_banner_body_proxy_subject, patientContext.getPatient().getNickname());
                        } else {
                            return context.getString(R.string.wp_appointment_arrival_banner_body);
                        }
                    }
                }
                break;
        }
        // Every path that reaches here has replaced a null or empty message with a resource
        // string, so text is set.
        return text.trim();
    }
}
