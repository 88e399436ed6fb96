/*
 * An error, either read by Gson from the body of a failed answer in SDKCallbackAdapter.toError, or
 * created empty there and filled in through the setters. Equality and hash cover all five fields,
 * the HTTP code among them. toError sets the code after parsing, so a code found in the body is
 * replaced by the status of the answer.
 */
package com.taldavo.sdk.internal.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.SDKResponseSuggestion;

/**
 * Error answered by the server (the body of a non-2xx answer) or made by the SDK.
 */
public class SDKErrorImpl extends AbsHashableEntity implements SDKError {
    public static final AbsParcelableEntity.Creator<SDKErrorImpl> CREATOR = new AbsParcelableEntity.Creator<>(SDKErrorImpl.class);

    @Expose
    @SerializedName("csrPhoneNumber")
    protected String csrPhoneNumber;

    /**
     * Stays 0 until it is set; toError sets it from the status of the answer.
     */
    @Expose
    @SerializedName("httpResponseCode")
    protected int httpResponseCode;

    @Expose
    @SerializedName("message")
    protected String message;

    /**
     * The JSON key is "errorReason", while the field and getSDKErrorReason use the name
     * sdkErrorReason.
     */
    @Expose
    @SerializedName("errorReason")
    protected String sdkErrorReason;

    @Expose
    @SerializedName("errorDetails")
    protected SDKResponseSuggestionImpl errorDetails;

    @Override
    public String getCsrPhoneNumber() {
        return csrPhoneNumber;
    }

    @Override
    public int getHttpResponseCode() {
        return httpResponseCode;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public SDKResponseSuggestion getSDKResponseSuggestion() {
        return errorDetails;
    }

    @Override
    public String getSDKErrorReason() {
        return sdkErrorReason;
    }

    public void setCsrPhoneNumber(final String csrPhoneNumber) {
        this.csrPhoneNumber = csrPhoneNumber;
    }

    public void setHttpResponseCode(final int httpResponseCode) {
        this.httpResponseCode = httpResponseCode;
    }

    /**
     * Another name for setHttpResponseCode; both write the same field.
     */
    public void setStatusCode(final int statusCode) {
        setHttpResponseCode(statusCode);
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public void setSDKErrorReason(final String sdkErrorReason) {
        this.sdkErrorReason = sdkErrorReason;
    }

    /**
     * Another name for setSDKErrorReason; both write the same field.
     */
    public void setErrorReason(final String errorReason) {
        setSDKErrorReason(errorReason);
    }

    @Override
    protected Object[] getHashable() {
        return new Object[] {csrPhoneNumber, httpResponseCode, message, sdkErrorReason, errorDetails};
    }

    @Override
    public String toString() {
        // For example, code 404, reason null and message "Not Found" give "SDKError 404 null: Not
        // Found".
        return "SDKError " + httpResponseCode + " " + sdkErrorReason + ": " + message;
    }
}
