/*
 * Fills a list of PracticeImpl from the "practices" JSON array; getEntity returns that same list,
 * and the RestLinksWrapper base class indexes the links.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.entity.practice.PracticeImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PracticesWrapper extends RestLinksWrapper<List<PracticeImpl>> {
    @Expose
    @SerializedName("practices")
    private List<PracticeImpl> practices;

    @Override
    @NonNull
    public List<PracticeImpl> getEntity() {
        return practices;
    }
}
