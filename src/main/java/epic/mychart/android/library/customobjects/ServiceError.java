/*
 * Carries a failed call's outcome either as an exception or as a status code with a message.
 * getMessage prefers the explicit message and otherwise falls back to the exception's own message,
 * so callers read one place.
 */
package epic.mychart.android.library.customobjects;

import androidx.annotation.Nullable;

/**
 * A failed library web service call: the HTTP status (0 when none was received) and the cause.
 */
public class ServiceError {
    private Exception exception;
    private int statusCode;
    private String message;

    public ServiceError() {
    }

    public ServiceError(@Nullable Exception exception) {
        this.exception = exception;
    }

    public ServiceError(int statusCode, @Nullable String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    @Nullable
    public Exception getException() {
        return exception;
    }

    public void setException(@Nullable Exception exception) {
        this.exception = exception;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Nullable
    public String getMessage() {
        // An explicit message wins even when an exception is also set later through setException.
        if (message != null) {
            return message;
        }
        return exception == null ? null : exception.getMessage();
    }
}
