/*
 * Shows a non-cancelable upgrade prompt whose message and force flag come from the launching
 * intent's extras. The positive button opens the Play Store link and leaves the prompt on screen.
 * In force mode the negative button has an empty label and does nothing, so the user cannot get
 * past the prompt. In optional mode Cancel returns RESULT_OK and finishes the activity.
 */
package com.galtalia.app.feature.appupdate;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.galtalia.app.R;
import com.galtalia.app.baseui.BaseActivity;
import com.galtalia.app.util.SharingUtil;

public class AppUpdateActivity extends BaseActivity {

    @Override
    public String getScreenName() {
        return getString(R.string.analytics_screen_app_update);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_app_update;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // A missing "extra_is_force" extra defaults to false, so the prompt is treated as an
        // optional update; a missing message yields a null dialog message.
        String message = getIntent().getStringExtra("extra_message");
        openDialog(getIntent().getBooleanExtra("extra_is_force", false),message);
    }

    private void openDialog(boolean isForceUpdate, String message) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(getString(R.string.upgrade_your_experience));
        dialogBuilder.setMessage(message);
        dialogBuilder.setPositiveButton(
                getString(R.string.get_it_on_google_play), (dialogInterface, i)
                -> SharingUtil.openPlayStoreLink(AppUpdateActivity.this));
        dialogBuilder.setCancelable(false);

        if (isForceUpdate) {
            // if force update - set negative button as blank and don't allow user to use app
            dialogBuilder.setNegativeButton("", (dialogInterface, i)
                    -> { });
        } else {
            //close app update dialog - user can continue to use app
            dialogBuilder.setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> {
                setResult(Activity.RESULT_OK);
                finish();
            });
        }

        AlertDialog dialog = dialogBuilder.create();
        // Both cancel flags are off, so neither the back key nor an outside touch closes the
        // prompt.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // The listener is replaced after show() because getButton only returns the button once the
        // dialog is shown. Replacing it bypasses AlertDialog's automatic dismiss, so the prompt is
        // still there when the user returns from the store.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener((View v) -> {
            Boolean wantToCloseDialog = false;
            SharingUtil.openPlayStoreLink(this);
            if (wantToCloseDialog) {
                dialog.dismiss();
            }
        });

    }

    /**
     * The new intent is not stored with setIntent and no dialog is rebuilt, so the prompt keeps
     * the message and mode from the first launch.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //some situation that app has already started and new intent
        // is raised - code is placed here just in case
    }

}
