/*
 * Pairs an optional exception with an optional message. getMessage prefers the explicit message
 * and otherwise falls back to the exception's own message.
 */
package epic.mychart.android.library.api.general;

import androidx.annotation.Nullable;

/**
 * An error the library reports to the host app.
 */
public class WPError {
    private final Exception exception;
    private final String message;

    public WPError(@Nullable Exception exception, @Nullable String message) {
        this.exception = exception;
        this.message = message;
    }

    @Nullable
    public Exception getException() {
        return exception;
    }

    @Nullable
    public String getMessage() {
        if (message != null) {
            return message;
        }
        // With both parts null the error reports a null message.
        return exception == null ? null : exception.getMessage();
    }
}
