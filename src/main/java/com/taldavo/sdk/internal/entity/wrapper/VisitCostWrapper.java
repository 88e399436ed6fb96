/*
 * Deserializes the "cost" JSON key into a VisitCostImpl; getEntity returns it typed as the
 * VisitCost interface, with links kept by RestLinksWrapper.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.visit.VisitCost;
import com.taldavo.sdk.internal.entity.visit.VisitCostImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VisitCostWrapper extends RestLinksWrapper<VisitCost> {

    @Expose
    @SerializedName("cost")
    private VisitCostImpl cost;

    @NonNull
    @Override
    public VisitCost getEntity() {
        return this.cost;
    }
}
