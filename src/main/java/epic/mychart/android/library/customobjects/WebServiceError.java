package epic.mychart.android.library.customobjects;

import androidx.annotation.Nullable;

/**
 * An error a web service reports in its answer, with the message to show.
 */
public class WebServiceError {
    private final String message;

    public WebServiceError(@Nullable String message) {
        this.message = message;
    }

    @Nullable
    public String getMessage() {
        return message;
    }
}
