/*
 * Reads the "sdkAuthentication" JSON key straight into an SDKAuthentication; getEntity returns
 * that object, and links stay available through the base class.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.entity.SDKAuthentication;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SDKAuthenticationWrapper extends RestLinksWrapper<SDKAuthentication> {
    @Expose
    @SerializedName("sdkAuthentication")
    private SDKAuthentication sdkAuthentication;

    @NonNull
    @Override
    public SDKAuthentication getEntity() {
        return sdkAuthentication;
    }
}
