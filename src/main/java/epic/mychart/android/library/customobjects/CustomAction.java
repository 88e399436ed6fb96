package epic.mychart.android.library.customobjects;

import androidx.annotation.Nullable;

/**
 * A reason an action on an item is not available, reported as an error with the message to
 * show.
 */
public class CustomAction extends WebServiceError {
    public CustomAction(@Nullable String message) {
        super(message);
    }
}
