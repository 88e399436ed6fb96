/*
 * Builds the copay title by formatting a string resource with the appointment's visit title. The
 * title is resolved again with the given context each time text is requested.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.customobjects.DisplayText;

class CopayTitleProvider implements DisplayText.DurationFormatter.DurationTextProvider {

    final CopayViewModel parent;
    final Appointment appointment;

    CopayTitleProvider(CopayViewModel parent, Appointment appointment) {
        this.parent = parent;
        this.appointment = appointment;
    }

    @Override
    public String provideText(@NonNull Context context) {
        return context.getString(R.string.wp_appointment_copay_title_with_visit_title, appointment.getVisitTitle(context));
    }
}
