/*
 * Turns the "providers" JSON array into a list of ProviderInfoImpl; getEntity returns the list
 * Gson built without copying it, next to the inherited response links.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.entity.provider.ProviderInfoImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProviderInfosWrapper extends RestLinksWrapper<List<ProviderInfoImpl>> {

    @Expose
    @SerializedName("providers")
    private List<ProviderInfoImpl> providers;

    @NonNull
    @Override
    public List<ProviderInfoImpl> getEntity() {
        return providers;
    }

}
