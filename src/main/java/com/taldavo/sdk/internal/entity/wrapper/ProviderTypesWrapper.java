/*
 * Deserializes the "providerTypes" JSON array into ProviderTypeImpl objects; getEntity returns
 * that list directly, and RestLinksWrapper handles the links block.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.entity.provider.ProviderTypeImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProviderTypesWrapper extends RestLinksWrapper<List<ProviderTypeImpl>> {

    @Expose
    @SerializedName("providerTypes")
    private List<ProviderTypeImpl> providerTypes;

    @NonNull
    @Override
    public List<ProviderTypeImpl> getEntity() {
        return providerTypes;
    }

}
