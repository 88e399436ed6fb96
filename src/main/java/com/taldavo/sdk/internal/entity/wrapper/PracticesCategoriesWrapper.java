/*
 * Reads the "practiceList" JSON key into a PracticesCategoriesImpl and exposes it through
 * getEntity as the PracticesCategories interface; the Java field name differs from the JSON key.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.PracticesCategories;
import com.taldavo.sdk.internal.entity.PracticesCategoriesImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PracticesCategoriesWrapper extends RestLinksWrapper<PracticesCategories> {

    @Expose
    @SerializedName("practiceList")
    private PracticesCategoriesImpl practicesCategories;

    @NonNull
    @Override
    public PracticesCategories getEntity() {
        return practicesCategories;
    }
}
