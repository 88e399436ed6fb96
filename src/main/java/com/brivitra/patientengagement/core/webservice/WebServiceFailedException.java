package com.brivitra.patientengagement.core.webservice;

import androidx.annotation.Nullable;

/** A failed web service call: the HTTP status (0 when none was received) and the cause. */
public class WebServiceFailedException extends Exception {
    private final int statusCode;
    private final Exception sourceException;

    public WebServiceFailedException(int statusCode, @Nullable String message, @Nullable Exception sourceException) {
        super(message, sourceException);
        this.statusCode = statusCode;
        this.sourceException = sourceException;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Nullable
    public Exception getSourceException() {
        return sourceException;
    }
}
