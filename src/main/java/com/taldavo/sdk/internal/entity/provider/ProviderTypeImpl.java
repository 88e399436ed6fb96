/*
 * Maps a provider specialty: an id from AbsIdEntity plus the display name from "name".
 * ProviderInfoImpl holds one of these as its specialty.
 */
package com.taldavo.sdk.internal.entity.provider;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldavo.sdk.entity.provider.ProviderType;
import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;

/**
 * A kind of provider (a specialty).
 */
public class ProviderTypeImpl extends AbsIdEntity implements ProviderType {
    public static final AbsParcelableEntity.Creator<ProviderTypeImpl> CREATOR = new AbsParcelableEntity.Creator<>(ProviderTypeImpl.class);

    /**
     * Null when the key is missing.
     */
    @Expose
    @SerializedName("name")
    private String name;

    @Override
    public String getName() {
        return name;
    }
}
