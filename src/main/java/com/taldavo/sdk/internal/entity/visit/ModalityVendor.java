/*
 * Carries a modality vendor's name, mapped by Gson from the JSON key "name", and is parcelable
 * through the shared CREATOR.
 */
package com.taldavo.sdk.internal.entity.visit;

import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This class contains details about the specific vendor for a modality.
 */
public class ModalityVendor extends AbsSDKEntity {

    /**
     * CREATOR is the static field Android looks up to rebuild this type from a Parcel.
     */
    public static final AbsParcelableEntity.ParcelableCreator<ModalityVendor> CREATOR = new AbsParcelableEntity.ParcelableCreator<>(ModalityVendor.class);
    
    @Expose
    @SerializedName("name")
    private String name;
}
