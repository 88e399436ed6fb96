/*
 * Opens the phone dialer with the stored number when the dialog gets its positive answer. The
 * negative answer and a dismissal do nothing.
 */
package epic.mychart.android.library.appointments.helpers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import epic.mychart.android.library.dialogs.AlertDialogs;

/**
 * Dials the number when the user chooses to call.
 */
class CallToCancelListener implements AlertDialogs.AlertDialogCallback {
    private final Context context;
    private final String number;

    CallToCancelListener(@NonNull Context context, @NonNull String number) {
        this.context = context;
        this.number = number;
    }

    @Override
    public void onPositive(DialogInterface dialog, int which) {
        try {
            // ACTION_DIAL fills in the dialer without placing the call. Uri.encode escapes
            // characters such as '#' that a tel: URI would otherwise read as a fragment. A device
            // with no dialer throws ActivityNotFoundException, which is swallowed so the dialog
            // simply closes.
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number))));
        } catch (ActivityNotFoundException ignored) {
            // The device cannot dial.
        }
    }

    @Override
    public void onNegative(DialogInterface dialog, int which) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
