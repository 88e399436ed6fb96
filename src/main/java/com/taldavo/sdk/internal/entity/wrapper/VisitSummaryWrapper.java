/*
 * Deserializes the "wrapUp" JSON key into a VisitSummaryImpl; getEntity returns it typed as the
 * VisitSummary interface, with the links inherited.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.visit.VisitSummary;
import com.taldavo.sdk.internal.entity.visit.VisitSummaryImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VisitSummaryWrapper extends RestLinksWrapper<VisitSummary> {

    @Expose
    @SerializedName("wrapUp")
    private VisitSummaryImpl wrapUp;

    @NonNull
    @Override
    public VisitSummary getEntity() {
        return wrapUp;
    }

}
