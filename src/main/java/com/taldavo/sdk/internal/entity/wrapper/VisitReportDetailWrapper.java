/*
 * Unwraps the "visitReportData" JSON key into a VisitReportDetailImpl; getEntity returns that
 * object with its concrete type, next to the inherited links.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.entity.visit.VisitReportDetailImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VisitReportDetailWrapper extends RestLinksWrapper<VisitReportDetailImpl> {

    @Expose
    @SerializedName("visitReportData")
    private VisitReportDetailImpl visitReportData;

    @NonNull
    @Override
    public VisitReportDetailImpl getEntity() {
        return visitReportData;
    }

}
