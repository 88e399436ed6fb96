/*
 * Holds a platform's machine name and its localized display name, both filled from JSON keys of
 * the same names and exposed read-only through the PlatformType interface.
 */
package com.taldavo.sdk.internal.entity.consumer;

import com.taldavo.sdk.entity.consumer.PlatformType;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlatformTypeImpl extends AbsSDKEntity implements PlatformType {
    /**
     * Parcelable creator built from the class object; Android looks up a static field named
     * CREATOR when rebuilding this type from a Parcel.
     */
    public static final AbsParcelableEntity.Creator<PlatformTypeImpl> CREATOR = new AbsParcelableEntity.Creator<>(PlatformTypeImpl.class);
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("localizedDisplayName")
    @Expose
    private String localizedDisplayName;

    @Override
    public String getLocalizedDisplayName() {
        return localizedDisplayName;
    }

    @Override
    public String getName() {
        return name;
    }
}
