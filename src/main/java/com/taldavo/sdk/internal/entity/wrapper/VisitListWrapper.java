/*
 * Reads the "list" JSON array into VisitImpl objects stored in the field visits; getEntity returns
 * that list directly, beside the inherited links.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.entity.visit.VisitImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VisitListWrapper extends RestLinksWrapper<List<VisitImpl>> {
    @Expose
    @SerializedName("list")
    private List<VisitImpl> visits;

    @NonNull
    @Override
    public List<VisitImpl> getEntity() {
        return visits;
    }
}
