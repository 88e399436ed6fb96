/*
 * Dialog callback that acts only on the positive button, sending the user to this app's page in
 * the system notification settings. The negative button and dismissal do nothing.
 */
package epic.mychart.android.library.appointments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import epic.mychart.android.library.dialogs.AlertDialogs;

/**
 * Opens the app's notification settings when the user agrees to turn notifications on.
 */
class NotificationsBlockedCallback implements AlertDialogs.AlertDialogCallback {
    private final FutureAppointmentFragment2.NotificationPrompt prompt;
    private final Context context;

    NotificationsBlockedCallback(FutureAppointmentFragment2.NotificationPrompt prompt, Context context) {
        this.prompt = prompt;
        this.context = context;
    }

    @Override
    public void onPositive(DialogInterface dialog, int which) {
        // EXTRA_APP_PACKAGE tells the settings screen which app's notification settings to show;
        // here it is this app's own package.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        try {
            // Catching ActivityNotFoundException keeps a device without this settings screen from
            // crashing the app; the tap then has no effect.
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No settings screen on this device.
        }
    }

    @Override
    public void onNegative(DialogInterface dialog, int which) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
