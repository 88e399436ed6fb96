/*
 * Unwraps the "provider" JSON key into a ProviderImpl; getEntity returns it typed as the Provider
 * interface, with links kept by RestLinksWrapper.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.provider.Provider;
import com.taldavo.sdk.internal.entity.provider.ProviderImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProviderWrapper extends RestLinksWrapper<Provider> {

    @Expose
    @SerializedName("provider")
    private ProviderImpl provider;

    @NonNull
    @Override
    public Provider getEntity() {
        return provider;
    }

}
