/*
 * Requests runtime permissions for a MyChartActivity after showing a rationale dialog, and reports
 * a single outcome to a callback. requestPermissions keeps the callback and the error settings in
 * static fields. The activity must then pass its permission results to onRequestPermissionsResult.
 * That path and the dialog's Cancel button both end in finish. Only one request is pending at a
 * time, so a new request replaces the stored callback and settings.
 */
package epic.mychart.android.library.utilities;

import android.app.AlertDialog;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import epic.mychart.android.library.customactivities.MyChartActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions, explaining why first, and reports the outcome.
 */
public final class PermissionUtils {
    /**
     * onRequestPermissionsResult ignores results that carry any other request code.
     */
    static final int REQUEST_CODE = 7301;

    /** When to show the error after a denial. */
    public enum ErrorMode {
        ALWAYS_SHOW_ERROR,
        NEVER_SHOW_ERROR
    }

    /** Told the outcome of a request. */
    public interface PermissionCallback {
        void onPermissionsGranted();

        void onPermissionsDenied();
    }

    private static PermissionCallback sPending;
    private static ErrorMode sErrorMode;
    private static int sErrorTitle;
    private static int sErrorMessage;

    private PermissionUtils() {
    }

    public static void requestPermissions(@NonNull MyChartActivity activity, @NonNull String[] permissions,
                                          @StringRes int rationaleTitle, @StringRes int rationaleMessage, @NonNull ErrorMode errorMode,
                                          @StringRes int errorTitle, @StringRes int errorMessage, @NonNull PermissionCallback callback) {
        // Only permissions not yet granted are requested. When all are already granted, the
        // callback runs at once and no dialog appears.
        final List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onPermissionsGranted();
            return;
        }
        // These fields are static, so the next call to requestPermissions overwrites them.
        sPending = callback;
        sErrorMode = errorMode;
        sErrorTitle = errorTitle;
        sErrorMessage = errorMessage;
        new AlertDialog.Builder(activity)
                .setTitle(rationaleTitle)
                .setMessage(rationaleMessage)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> finish(activity, false))
                .show();
    }

    /** Passes the result of a permission request made here to its callback. */
    public static void onRequestPermissionsResult(@NonNull MyChartActivity activity, int requestCode, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE || sPending == null) {
            return;
        }
        // An empty result array, as from an interrupted request, counts as denied, and every entry
        // must be granted. For example, [GRANTED, DENIED] gives false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        finish(activity, granted);
    }

    private static void finish(MyChartActivity activity, boolean granted) {
        PermissionCallback callback = sPending;
        // The pending callback is cleared before it is called. That way it runs at most once, and
        // a later result with the same code is ignored.
        sPending = null;
        if (callback == null) {
            return;
        }
        if (granted) {
            callback.onPermissionsGranted();
            return;
        }
        // NEVER_SHOW_ERROR skips the error dialog, but the callback still hears of the denial.
        if (sErrorMode == ErrorMode.ALWAYS_SHOW_ERROR) {
            new AlertDialog.Builder(activity).setTitle(sErrorTitle).setMessage(sErrorMessage)
                    .setPositiveButton(android.R.string.ok, null).show();
        }
        callback.onPermissionsDenied();
    }
}
