/*
 * Confirms joining the wait list by calling the offer response handler's onResponseConfirmed on
 * the dialog's positive answer. The negative answer and a dismissal return without calling it, so
 * the handler only hears of a positive choice.
 */
package epic.mychart.android.library.appointments.helpers;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import epic.mychart.android.library.appointments.OfferResponseHandler;
import epic.mychart.android.library.dialogs.AlertDialogs;

/**
 * Runs the handler when the confirmation is answered positively.
 */
class JoinWaitListClickListener implements AlertDialogs.AlertDialogCallback {
    private final OfferResponseHandler handler;

    JoinWaitListClickListener(@NonNull OfferResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onPositive(DialogInterface dialog, int which) {
        handler.onResponseConfirmed();
    }

    @Override
    public void onNegative(DialogInterface dialog, int which) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
