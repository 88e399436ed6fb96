package epic.mychart.android.library.appointments.helpers;

import android.content.Context;

import androidx.annotation.NonNull;

import epic.mychart.android.library.R;
import epic.mychart.android.library.customobjects.DisplayText;

/**
 * Implementation of DurationTextProvider for the format in which duration is listed simply in hours.
 */
final class HoursDurationText implements DisplayText.DurationFormatter.DurationTextProvider {
    final int hours;

    HoursDurationText(int hours) {
        this.hours = hours;
    }

    @Override
    public String provideText(@NonNull Context context) {
        // hours both selects the plural category and fills the format argument. For example, 2
        // selects the English "other" form with argument "2".
        return context.getResources().getQuantityString(R.plurals.wp_appointment_duration_hours, hours, Integer.toString(hours));
    }
}
