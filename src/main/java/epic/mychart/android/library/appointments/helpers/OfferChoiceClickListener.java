package epic.mychart.android.library.appointments.helpers;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import epic.mychart.android.library.appointments.Services.OfferOption;

/**
 * Passes the picked item of the offer options menu on: the first item reschedules, the second
 * cancels.
 */
class OfferChoiceClickListener implements DialogInterface.OnClickListener {
    private final AppointmentAlerts.OfferOptionCallback callback;

    OfferChoiceClickListener(@NonNull AppointmentAlerts.OfferOptionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.onOptionSelected(which == 0 ? OfferOption.Choice.RESCHEDULE : OfferOption.Choice.CANCEL);
    }
}
