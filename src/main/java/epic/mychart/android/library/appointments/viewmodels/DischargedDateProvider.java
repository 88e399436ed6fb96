/*
 * Makes the status line for a past admission: the discharge date, formatted and placed into a
 * localized string when text is requested.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.utilities.DateFormatUtil;

import java.util.Date;

class DischargedDateProvider implements DisplayText.DurationFormatter.DurationTextProvider
{
    final AppointmentCardViewModel viewModel;
    final Appointment appointment;

    DischargedDateProvider(AppointmentCardViewModel viewModel, Appointment appointment)
    {
        this.viewModel = viewModel;
        this.appointment = appointment;
    }

    @Override
    @Nullable
    public String provideText(@NonNull Context context)
    {
        Date dischargedDate = appointment.getDischargeDate();
        if (dischargedDate == null)
        {
            // With no discharge date this returns null instead of text, so no status string is
            // shown.
            return null;
        }
        // Formatted in long style in the appointment's own time zone rather than the device's, so
        // the date matches where the admission took place.
        String displayDate = DateFormatUtil.formatDate(context, dischargedDate, DateFormatUtil.DateFormatStyle.LONG, appointment.getTimeZone());
        return context.getString(R.string.wp_appointment_discharged_date_string, displayDate);
    }
}
