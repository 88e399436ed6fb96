package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.helpers.AppointmentAlertFactory;
import epic.mychart.android.library.customobjects.DisplayText;

class AppointmentLocationTextProvider implements DisplayText.DurationFormatter.DurationTextProvider {

    final AppointmentItemModel owner;

    AppointmentLocationTextProvider(AppointmentItemModel owner) {
        this.owner = owner;
    }

    @Nullable
    @Override
    public String provideText(@NonNull Context context) {
        // Reads owner.appointment on every call, so the text follows whichever appointment the
        // owner currently holds.
        if (owner.appointment.isLocationHidden()) { return null; }
        return AppointmentAlertFactory.getLocationText(context, owner.appointment);
    }
}
