package com.taldavo.sdk.exception;

/**
 * The SDK could not be made.
 */
public class AWSDKInstantiationException extends Exception {
    public AWSDKInstantiationException(final String message) {
        super(message);
    }
}
