/*
 * Reads the "olcError" key of an error response into an SDKErrorReason, which getEntity returns;
 * the inherited links are indexed by name on request.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.SDKErrorReason;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SDKErrorReasonWrapper extends RestLinksWrapper<SDKErrorReason> {
    @Expose
    @SerializedName("olcError")
    private SDKErrorReason olcError;

    @NonNull
    @Override
    public SDKErrorReason getEntity() {
        return olcError;
    }
}
