package com.taldavo.sdk.entity;

/**
 * An error answered by the server, or found by the SDK.
 */
public interface SDKError extends SDKEntity {

    String getCsrPhoneNumber();

    int getHttpResponseCode();

    String getMessage();

    /**
     * @return what the consumer can do about the error, when the server says
     */
    SDKResponseSuggestion getSDKResponseSuggestion();

    /**
     * @return the reason, e.g. "AUTH_ACCESS_DENIED", "VALIDATION_EMAIL_IN_USE", "PROVIDER_OFFLINE"
     */
    String getSDKErrorReason();
}
