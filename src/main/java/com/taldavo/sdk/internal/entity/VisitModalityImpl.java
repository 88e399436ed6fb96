/*
 * Describes one visit modality with an internal name and a localized display name, both read by
 * Gson and returned unchanged, with Parcelable support through CREATOR.
 */
package com.taldavo.sdk.internal.entity;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.VisitModality;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VisitModalityImpl extends AbsParcelableEntity implements VisitModality {
    public static final AbsParcelableEntity.Creator<VisitModalityImpl> CREATOR = new AbsParcelableEntity.Creator<>(VisitModalityImpl.class);

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("localizedDisplayName")
    private String localizedDisplayName;

    @Override
    public String getLocalizedDisplayName() {
        return localizedDisplayName;
    }

    @SuppressWarnings("NullableProblems")
    @NonNull
    @Override
    public String getModalityType() {
        // The modality type is the JSON name field; no separate type key is read.
        return this.name;
    }
}
