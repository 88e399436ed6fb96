package epic.mychart.android.library.utilities;

import android.app.AlertDialog;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

/**
 * Asks the user whether to go on with something.
 */
public final class PromptHelper {

    /** The question and what happens when the user agrees. */
    public interface PromptCallback {
        String getMessage();

        void onConfirmed();
    }

    private PromptHelper() {
    }

    public static void show(@NonNull FragmentActivity activity, @NonNull PromptCallback callback) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(callback.getMessage())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onConfirmed())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
