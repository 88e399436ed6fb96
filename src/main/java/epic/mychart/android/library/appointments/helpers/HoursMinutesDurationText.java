/*
 * Turns an hours-and-minutes duration into localized text through a plural resource.
 */
package epic.mychart.android.library.appointments.helpers;

import android.content.Context;

import androidx.annotation.NonNull;

import epic.mychart.android.library.R;
import epic.mychart.android.library.customobjects.DisplayText;

/**
 * Implementation of DurationTextProvider for the format in which duration is listed in hours and minutes
 */
final class HoursMinutesDurationText implements DisplayText.DurationFormatter.DurationTextProvider {
    final int hours;
    final int minutes;

    HoursMinutesDurationText(int hours, int minutes) {
        this.hours = hours;
        this.minutes = minutes;
    }

    @Override
    public String provideText(@NonNull Context context) {
        // The plural form is chosen by hours alone, so hours 1 and minutes 30 select the singular
        // form and pass the arguments "1" and "30".
        return context.getResources().getQuantityString(R.plurals.wp_appointment_duration_minutes_hours, hours, Integer.toString(hours), Integer.toString(minutes));
    }
}
