/*
 * Builds the start line of an appointment item from a start time and time zone captured at
 * construction. It formats the same instant twice, once as a full date and once as a time, and
 * joins the two with a single space.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.utilities.DateTimeFormatter;

import java.util.Date;
import java.util.TimeZone;

/**
 * The first line of an appointment item: the day and time it starts, in its time zone.
 */
class AppointmentDateTextProvider implements DisplayText.DurationFormatter.DurationTextProvider {
    final AppointmentItemModel owner;
    final Appointment appointment;
    @Nullable
    final Date startTime;
    /**
     * Passed unchanged to both format calls, null included, so the date and the time are always
     * rendered in the same zone.
     */
    @Nullable
    final TimeZone timeZone;

    AppointmentDateTextProvider(AppointmentItemModel owner, Appointment appointment, @Nullable Date startTime, @Nullable TimeZone timeZone) {
        this.owner = owner;
        this.appointment = appointment;
        this.startTime = startTime;
        this.timeZone = timeZone;
    }

    @Nullable
    @Override
    public String provideText(@NonNull Context context) {
        // With no start time there is nothing to format, so the item gets null text instead of a
        // string built from a missing date.
        if (startTime == null) {
            return null;
        }
        return DateTimeFormatter.format(context, startTime, DateTimeFormatter.DateFormatStyle.FULL, timeZone) + " "
                + DateTimeFormatter.format(context, startTime, DateTimeFormatter.DateFormatStyle.TIME, timeZone);
    }
}
