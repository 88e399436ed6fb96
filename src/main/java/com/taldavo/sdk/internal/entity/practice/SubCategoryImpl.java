/*
 * Represents a practice subcategory with its name and practice count from JSON; CategoryImpl holds
 * a list of these.
 */
package com.taldavo.sdk.internal.entity.practice;

import com.taldavo.sdk.entity.practice.SubCategory;
import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubCategoryImpl extends AbsIdEntity implements SubCategory {
    public static final AbsParcelableEntity.Creator<SubCategoryImpl> CREATOR = new AbsParcelableEntity.Creator<>(SubCategoryImpl.class);
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * A primitive, so a missing "practiceCount" reads as 0, which looks the same as a subcategory
     * with no practices.
     */
    @Expose
    @SerializedName("practiceCount")
    private int practiceCount;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getPracticeCount() {
        return practiceCount;
    }
}
