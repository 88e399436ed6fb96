package com.taldavo.sdk.exception;

/**
 * The parameters given to {@link com.taldavo.sdk.AWSDK#initialize} are not usable.
 */
public class AWSDKInitializationException extends Exception {
    public AWSDKInitializationException(final String message) {
        super(message);
    }
}
