/*
 * Chooses the arrival status banner title from the appointment's arrival status. Signed-in
 * appointments get an extra-steps title and checked-in ones a checked-in title. Every other status
 * gets a generic title, worded with the patient's nickname when the session is viewing a proxy
 * subject.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.session.PatientContext;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.utilities.SessionHelper;

/**
 * The title for the arrival status banner
 */
class ArrivalBannerTitleProvider implements DisplayText.DurationFormatter.DurationTextProvider {
    final AppointmentViewModel2 viewModel;
    final Appointment appointment;

    ArrivalBannerTitleProvider(AppointmentViewModel2 viewModel, Appointment appointment) {
        this.viewModel = viewModel;
        this.appointment = appointment;
    }

    @Nullable
    @Override
    public String provideText(@NonNull Context context) {
        // Unlike the button text, no status here yields an empty string.
        switch (appointment.getArrivalStatus()) {
            case SIGNEDIN:
                return context.getString(R.string.wp_appointment_arrival_next_step_extra_steps_title);
            case CHECKEDIN:
                return context.getString(R.string.wp_appointment_arrival_banner_title_checked_in);
            default:
                // Any status other than SIGNEDIN and CHECKEDIN lands here.
                if (!SessionHelper.isViewingProxySubject()) {
                    return context.getString(R.string.wp_appointment_arrival_banner_title);
                } else {
                    PatientContext patientContext = SessionHelper.getCurrentPatientContext();
                    // A proxy session without a current patient context uses the same generic
                    // title as a non-proxy session, since no nickname is available.
                    if (patientContext != null) {
                        return context.getString(R.string.wp_appointment_arrival_banner_title_proxy_subject, patientContext.getPatient().getNickname());
                    } else {
                        return context.getString(R.string.wp_appointment_arrival_banner_title);
                    }
                }
        }
    }
}
