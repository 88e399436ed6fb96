/*
 * Produces the alert message saying video e-check-in is required for an appointment, filling in
 * the provider name obtained from AppointmentAlertFactory for that appointment.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.helpers.AppointmentAlertFactory;
import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.webapp.WebSessionHelper;

class VideoCheckInMessageProvider implements DisplayText.DurationFormatter.DurationTextProvider {

    final AppointmentDetailsModel viewModel;
    final Appointment appointment;

    VideoCheckInMessageProvider(AppointmentDetailsModel viewModel, Appointment appointment) {
        this.viewModel = viewModel;
        this.appointment = appointment;
    }

    @Override
    public String provideText(@NonNull Context context) {
        String providerName = AppointmentAlertFactory.getProviderName(context, appointment);
        // The mobile-optimized-web check runs on each call rather than at construction, and picks
        // between two string resources that both take the provider name.
        return WebSessionHelper.isMobileOptimizedWeb()
                ? context.getString(R.string.wp_appointment_video_echeckin_required_alert_message, providerName)
                : context.getString(R.string.wp_appointment_video_echeckin_required_alert_message_website, providerName);
    }
}
