/*
 * Describes one practice search option as a label and a search type string read from JSON.
 */
package com.taldavo.sdk.internal.entity.practice;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.practice.PracticeSearchType;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PracticeSearchTypeImpl extends AbsSDKEntity implements PracticeSearchType {
    public static final AbsParcelableEntity.Creator<PracticeSearchTypeImpl> CREATOR = new AbsParcelableEntity.Creator<>(PracticeSearchTypeImpl.class);
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("searchType")
    @Expose
    private String searchType;

    @NonNull
    @Override
    public String getLabel() {
        return label;
    }

    /**
     * The interface calls it the type, but the value comes from the "searchType" key; both getters
     * return their fields unchanged.
     */
    @NonNull
    @Override
    public String getType() {
        return searchType;
    }
}
