/*
 * Supplies display text for one appointment on demand by asking AppointmentAlertFactory for the
 * appointment's details with the given Context.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.helpers.AppointmentAlertFactory;
import epic.mychart.android.library.customobjects.DisplayText;

class AppointmentDetailProvider implements DisplayText.DurationFormatter.DurationTextProvider {
    final EcheckinViewModel source;
    final Appointment appointment;
    AppointmentDetailProvider(EcheckinViewModel source, Appointment appointment) {
        this.source = source;
        this.appointment = appointment;
    }
    @Override
    public String provideText(@NonNull Context context) {
        return AppointmentAlertFactory.getDetails(context, appointment);
    }

}
