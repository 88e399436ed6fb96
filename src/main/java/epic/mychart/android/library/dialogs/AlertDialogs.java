/*
 * Builds platform AlertDialogs for one-button messages and two-button confirmations. Each has an
 * overload taking string resource ids that resolves them and delegates to the String version. A
 * resource id of 0 for the title or message means no title or no message, and showMessage simply
 * forwards to showAlert.
 */
package epic.mychart.android.library.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

/**
 * The library's plain message and confirmation dialogs.
 */
public final class AlertDialogs {

    /** Told which way a confirmation was answered, and when it closed. */
    public interface AlertDialogCallback {
        /**
         * Also followed by onDismiss, because pressing a button closes the dialog.
         */
        void onPositive(DialogInterface dialog, int which);

        void onNegative(DialogInterface dialog, int which);

        /**
         * Runs whatever closed the dialog, so it fires after onPositive or onNegative as well.
         */
        void onDismiss(DialogInterface dialog);
    }

    private AlertDialogs() {
    }

    public static void showAlert(Context context, @StringRes int title, @StringRes int message) {
        // Zero ids become null so the dialog leaves that part out, instead of looking up resource
        // 0, which getString rejects.
        showAlert(context, title == 0 ? null : context.getString(title), message == 0 ? null : context.getString(message));
    }

    public static void showAlert(Context context, @Nullable String title, @Nullable String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void showMessage(Context context, @StringRes int title, @StringRes int message) {
        showAlert(context, title, message);
    }

    public static void showMessage(Context context, @Nullable String title, @Nullable String message) {
        showAlert(context, title, message);
    }

    public static void showConfirmation(Context context, @StringRes int title, @StringRes int message,
                                        @StringRes int positive, @StringRes int negative, @Nullable AlertDialogCallback callback) {
        // Only the title and message may be 0; the button labels are always looked up, so they
        // need valid ids.
        showConfirmation(context, title == 0 ? null : context.getString(title), message == 0 ? null : context.getString(message),
                context.getString(positive), context.getString(negative), callback);
    }

    public static void showConfirmation(Context context, @Nullable String title, @Nullable String message,
                                        String positive, String negative, @Nullable final AlertDialogCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive, (dialog, which) -> {
                    // A null callback is allowed: every listener checks it, and the buttons still
                    // close the dialog.
                    if (callback != null) {
                        callback.onPositive(dialog, which);
                    }
                })
                .setNegativeButton(negative, (dialog, which) -> {
                    if (callback != null) {
                        callback.onNegative(dialog, which);
                    }
                })
                .setOnDismissListener(dialog -> {
                    if (callback != null) {
                        callback.onDismiss(dialog);
                    }
                });
        builder.show();
    }
}
