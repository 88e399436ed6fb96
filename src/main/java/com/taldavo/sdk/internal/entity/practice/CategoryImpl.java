/*
 * Represents a practice category with a title and its subcategories, as read from JSON.
 */
package com.taldavo.sdk.internal.entity.practice;

import com.taldavo.sdk.entity.practice.Category;
import com.taldavo.sdk.entity.practice.SubCategory;
import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryImpl extends AbsIdEntity implements Category {
    public static final AbsParcelableEntity.Creator<CategoryImpl> CREATOR = new AbsParcelableEntity.Creator<>(CategoryImpl.class);
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("subCategories")
    private List<SubCategoryImpl> subCategories;

    /**
     * The raw-type double cast shows the stored List<SubCategoryImpl> as List<SubCategory> without
     * copying. The same list, or null when absent, is returned, and writes through it reach the
     * field.
     */
    @Override
    public List<SubCategory> getSubCategories() {
        return (List<SubCategory>) (List) subCategories;
    }

    @Override
    public String getTitle() {
        return title;
    }

}
