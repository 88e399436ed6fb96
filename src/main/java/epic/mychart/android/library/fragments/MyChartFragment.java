/*
 * Base fragment that keeps one reusable, non-cancelable progress dialog and shows OK alerts that
 * can close the hosting activity when dismissed. It forwards activity results to subclasses only
 * while someone is signed in. Methods that need a Context return silently once the fragment is
 * detached.
 */
package epic.mychart.android.library.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import epic.mychart.android.library.R;
import epic.mychart.android.library.customobjects.WebServiceError;
import epic.mychart.android.library.utilities.AuthenticationUtil;

/**
 * Base of the library's fragments: a loading dialog, alerts, and activity results that arrive
 * while the user is signed in.
 */
public class MyChartFragment extends Fragment {
    private ProgressDialog loadingDialog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results arriving while no one is signed in are dropped without reaching subclasses.
        if (AuthenticationUtil.isLoggedIn()) {
            onPostLoginActivityResult(requestCode, resultCode, data);
        }
    }

    /** An activity result that arrived while the user is signed in. */
    protected void onPostLoginActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    }

    public void showLoadingDialog(String message) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // The dialog is created once and reused; later calls only replace its message, so showing
        // twice does not stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(context);
            // Not cancelable, so the user cannot back out of it; only hideLoadingDialog or
            // onDestroy closes it.
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is closed and dropped here so it does not outlive the fragment.
        hideLoadingDialog();
        loadingDialog = null;
        super.onDestroy();
    }

    /** Closes the screen the fragment is on. */
    public void finishFragment() {
        Activity activity = getActivity();
        if (activity != null) {
            // Does nothing when the fragment is detached, since there is no activity to finish.
            activity.finish();
        }
    }

    public void displayOkAlertForFragment(@StringRes int message, @StringRes int title, boolean finishOnDismiss, Object... messageArgs) {
        Context context = getContext();
        if (context != null) {
            // messageArgs fill format placeholders in the message only; the title is used as is.
            displayOkAlertForFragment(context.getString(message, messageArgs), context.getString(title), finishOnDismiss);
        }
    }

    public void displayOkAlertForFragment(String message, String title, boolean finishOnDismiss) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> {
                    // finishOnDismiss closes the whole hosting activity through finishFragment,
                    // not just this fragment.
                    if (finishOnDismiss) {
                        finishFragment();
                    }
                })
                .show();
    }

    /** Shows why a web service call failed; with finishOnDismiss the screen closes afterwards. */
    public void onWebServiceTaskFailed(@Nullable WebServiceError error, boolean finishOnDismiss) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // A missing error, or an error without a message, falls back to the generic server error
        // text; the alert has no title.
        String message = error == null || error.getMessage() == null ? context.getString(R.string.wp_generic_servererror) : error.getMessage();
        displayOkAlertForFragment(message, null, finishOnDismiss);
    }
}
