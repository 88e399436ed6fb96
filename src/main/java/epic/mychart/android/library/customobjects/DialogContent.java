/*
 * Holds an alert's title and message as fixed public fields and shows them with
 * AlertDialogs.showAlert; either may be null and is passed on unchanged.
 */
package epic.mychart.android.library.customobjects;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.dialogs.AlertDialogs;

/**
 * The title and message of an alert.
 */
public class DialogContent {
    @Nullable
    public final String title;
    @Nullable
    public final String message;

    public DialogContent(@Nullable String title, @Nullable String message) {
        this.title = title;
        this.message = message;
    }

    public void show(@NonNull Context context) {
        AlertDialogs.showAlert(context, title, message);
    }
}
