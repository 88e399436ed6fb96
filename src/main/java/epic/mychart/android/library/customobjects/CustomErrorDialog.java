package epic.mychart.android.library.customobjects;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.dialogs.AlertDialogs;

/**
 * An error to show the user in a dialog: a title and a message.
 */
public class CustomErrorDialog {
    @Nullable
    private final String title;
    @Nullable
    private final String message;

    public CustomErrorDialog(@Nullable String title, @Nullable String message) {
        this.title = title;
        this.message = message;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    public void show(@NonNull Context context) {
        AlertDialogs.showAlert(context, title, message);
    }
}
