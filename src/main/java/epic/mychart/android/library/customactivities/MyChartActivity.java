/*
 * Base activity with one reusable, non-cancelable loading dialog and an error alert. The alert can
 * close the screen when dismissed. Permission results go on to PermissionUtils after the framework
 * handles them. onDestroy dismisses and drops the dialog.
 */
package epic.mychart.android.library.customactivities;

import android.app.ProgressDialog;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import epic.mychart.android.library.R;
import epic.mychart.android.library.customobjects.ServiceError;
import epic.mychart.android.library.utilities.PermissionUtils;

/**
 * Base of the library's screens: a loading dialog and error display.
 */
public class MyChartActivity extends AppCompatActivity {
    /**
     * Created on the first showLoadingDialog and reused until onDestroy clears it.
     */
    private ProgressDialog loadingDialog;

    public void showLoadingDialog() {
        // A finishing activity shows no dialog.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage(getString(R.string.wp_generic_loading_info_message));
            // Not cancelable, so only hideLoadingDialog or onDestroy closes it.
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        // Does nothing when the dialog was never made or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses before teardown so the dialog does not outlive its window, then drops it so it
        // is not reused.
        hideLoadingDialog();
        loadingDialog = null;
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Shows the error; with finishOnClose the screen closes as the user dismisses it.
     */
    public void showError(ServiceError error, boolean finishOnClose) {
        // Falls back to the generic server error text when the error or its message is null.
        String message = error == null || error.getMessage() == null ? getString(R.string.wp_generic_servererror) : error.getMessage();
        new android.app.AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> {
                    // The dismiss listener runs on every dismissal, not only OK, so with
                    // finishOnClose any way of closing the alert ends the screen.
                    if (finishOnClose) {
                        finish();
                    }
                })
                .show();
    }
}
