/*
 * Supplies the second line of an appointment row by asking the owning AppointmentItemModel for its
 * location text. The text is produced from the given Context whenever the DurationFormatter
 * wrapping this provider needs it, not stored.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.helpers.AppointmentAlertFactory;
import epic.mychart.android.library.customobjects.DisplayText;

/**
 * The second line of an appointment item: where the appointment is.
 */
class AppointmentSecondaryTextProvider implements DisplayText.DurationFormatter.DurationTextProvider {
    final AppointmentItemModel owner;

    AppointmentSecondaryTextProvider(AppointmentItemModel owner) {
        this.owner = owner;
    }

    @Nullable
    @Override
    public String provideText(@NonNull Context context) {
        // Null is passed through unchanged, so callers must allow for no location.
        return owner.getLocationText(context);
    }
}
