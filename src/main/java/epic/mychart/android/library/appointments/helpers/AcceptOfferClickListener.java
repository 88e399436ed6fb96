/*
 * Used as a dialog button listener: calls onResponseConfirmed on the given OfferResponseHandler
 * only when the pressed button is the positive one, and ignores negative and neutral presses.
 */
package epic.mychart.android.library.appointments.helpers;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import epic.mychart.android.library.appointments.OfferResponseHandler;

/**
 * Runs the handler when the dialog's positive button is pressed.
 */
class AcceptOfferClickListener implements DialogInterface.OnClickListener {
    private final OfferResponseHandler handler;

    AcceptOfferClickListener(@NonNull OfferResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            handler.onResponseConfirmed();
        }
    }
}
