/*
 * Represents an SDK error that also carries the server's password-rule messages, which Gson fills
 * through the exposed passwordErrors field or fromError starts empty. getHashable adds
 * passwordErrors to the base error fields, and toString appends the messages after the base error
 * text.
 */
package com.taldavo.sdk.internal.entity;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.SDKPasswordError;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SDKPasswordErrorImpl extends SDKErrorImpl implements SDKPasswordError {
    public static final AbsParcelableEntity.Creator<SDKPasswordErrorImpl> CREATOR = new AbsParcelableEntity.Creator<>(SDKPasswordErrorImpl.class);

    @Expose
    @SerializedName("passwordErrors")
    private List<String> passwordErrors;

    /**
     * Copies the phone number, HTTP code, message and reason from any SDKError. errorDetails is
     * not carried over, and the list starts empty.
     */
    public static SDKPasswordErrorImpl fromError(SDKError error) {
        SDKPasswordErrorImpl impl = new SDKPasswordErrorImpl();
        impl.setCsrPhoneNumber(error.getCsrPhoneNumber());
        impl.setHttpResponseCode(error.getHttpResponseCode());
        impl.setMessage(error.getMessage());
        impl.setSDKErrorReason(error.getSDKErrorReason());
        impl.passwordErrors = new ArrayList<>();
        return impl;
    }

    @Override
    protected Object[] getHashable() {
        return new Object[] {csrPhoneNumber, httpResponseCode, message, sdkErrorReason, errorDetails, passwordErrors};
    }

    @Override
    @NonNull
    public List<String> getPasswordErrors() {
        return passwordErrors;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append("\n\n");
        // A null list (as Gson leaves it when the key is absent) or an empty list adds nothing
        // after the blank line.
        if ((passwordErrors != null) && !passwordErrors.isEmpty()) {
            builder.append("Password Errors: ");
            // Each message ends with a newline, so the list too short, no digit yields "Password
            // Errors: too short" then "no digit" on the next line, followed by a trailing newline.
            for (String ctr : passwordErrors) {
                builder.append(ctr);
                builder.append("\n");
            }
        }
        return builder.toString();
    }
}
