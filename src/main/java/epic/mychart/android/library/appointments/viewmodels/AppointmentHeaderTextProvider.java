/*
 * Supplies an appointment item's header text by asking AppointmentAlertFactory for the display
 * name of the owner's appointment.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.helpers.AppointmentAlertFactory;
import epic.mychart.android.library.customobjects.DisplayText;

/**
 * The header of an appointment item: the visit's title, or its provider's name.
 */
class AppointmentHeaderTextProvider implements DisplayText.DurationFormatter.DurationTextProvider {
    final AppointmentItemModel owner;

    AppointmentHeaderTextProvider(AppointmentItemModel owner) {
        this.owner = owner;
    }

    @Nullable
    @Override
    public String provideText(@NonNull Context context) {
        // The appointment is read from the owner on every call instead of being stored here. A
        // later change to owner.appointment therefore shows up in the next header text.
        return AppointmentAlertFactory.getDisplayName(context, owner.appointment);
    }
}
