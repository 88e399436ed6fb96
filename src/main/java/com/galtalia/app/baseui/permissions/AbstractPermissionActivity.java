/*
 * Wraps the platform runtime-permission flow behind one callback per request. requestEach filters
 * the group down to the permissions not yet granted, then either answers at once or stores the
 * callback and starts the system request. onRequestPermissionsResult turns the answers into a
 * PermissionModel, shows the settings snackbar first when the refusal is permanent, and hands the
 * model to the stored callback. Only one request can be pending at a time, because there is a
 * single callback field and a single request code.
 */
package com.galtalia.app.baseui.permissions;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.galtalia.app.R;
import com.galtalia.app.baseui.BaseActivity;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen that asks for runtime permissions. requestEach asks for the missing ones of a group and
 * reports once whether all of them are granted. When a permission was refused for good, a
 * snackbar on getLayoutRootView explains why it is needed and offers the app's settings page.
 */
public abstract class AbstractPermissionActivity extends BaseActivity {

    /**
     * Set by requestEach and cleared before it is called; a second requestEach before the answer
     * arrives replaces the first callback, which is then never called.
     */
    private PermissionResult mPendingResult;

    public interface PermissionResult {
        void onPermissionResult(PermissionModel permissionResult);
    }

    /**
     * Outcome of a request: whether every asked permission is granted, and whether a refused one
     * can no longer be asked for (the user chose "don't ask again").
     */
    public static class PermissionModel {
        private final boolean isPermissionGranted;
        private final boolean isNeverAskAgain;

        public PermissionModel(boolean isPermissionGranted, boolean isNeverAskAgain) {
            this.isPermissionGranted = isPermissionGranted;
            this.isNeverAskAgain = isNeverAskAgain;
        }

        public boolean isPermissionGranted() {
            return isPermissionGranted;
        }

        public boolean isNeverAskAgain() {
            return isNeverAskAgain;
        }
    }

    /**
     * The view the permission snackbar is shown on.
     */
    public View getLayoutRootView() {
        return findViewById(android.R.id.content);
    }

    public boolean isPermissionGranted(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * If every permission is already granted, the callback runs synchronously with granted true
     * and no system dialog appears; an empty list takes the same path.
     */
    public void requestEach(ArrayList<String> permissions, PermissionResult result) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isPermissionGranted(permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            result.onPermissionResult(new PermissionModel(true, false));
            return;
        }
        mPendingResult = result;
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PermissionsUtil.REQUEST_CODE_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PermissionsUtil.REQUEST_CODE_PERMISSIONS || mPendingResult == null) {
            return;
        }
        String refused = null;
        for (int i = 0; i < permissions.length; i++) {
            // Stops at the first refusal; a permission with no matching entry in grantResults
            // counts as refused.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                refused = permissions[i];
                break;
            }
        }
        // After a refusal, shouldShowRequestPermissionRationale returning false is taken to mean
        // further prompts are blocked, and only then does the settings snackbar appear.
        boolean neverAskAgain = refused != null
                && !ActivityCompat.shouldShowRequestPermissionRationale(this, refused);
        if (neverAskAgain) {
            showSettingsSnackbar(refused);
        }
        PermissionResult result = mPendingResult;
        // Cleared before the callback runs, so a callback that calls requestEach again keeps its
        // new pending callback.
        mPendingResult = null;
        // Granted needs no refusal and at least one answer, so an empty permissions array reports
        // not granted with never-ask false.
        result.onPermissionResult(new PermissionModel(refused == null && permissions.length > 0, neverAskAgain));
    }

    private void showSettingsSnackbar(String permission) {
        View root = getLayoutRootView();
        if (root == null) {
            return;
        }
        // Uses the permission's custom text when PermissionsUtil has one, and its general
        // rationale text otherwise.
        String message = PermissionsUtil.Companion.isPermissionWithCustomMessage(permission)
                ? PermissionsUtil.Companion.getPermissionForCustomMessage(this, permission)
                : PermissionsUtil.Companion.getPermissionRationaleMessage(this, permission);
        Snackbar.make(root, message, Snackbar.LENGTH_LONG)
                .setAction(getString(R.string.label_open_settings), v -> {
                    // Opens this app's own details page in system settings, where the permission
                    // can be switched on by hand.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", getPackageName(), null));
                    startActivityForResult(intent, PermissionsUtil.REQUEST_CODE_SETTINGS_ACTIVITY);
                })
                .show();
    }
}
