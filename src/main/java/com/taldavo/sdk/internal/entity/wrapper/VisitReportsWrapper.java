/*
 * Turns the "visitReports" JSON array into a list of VisitReportImpl; getEntity returns the list
 * Gson built, and the base class indexes the links.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.entity.visit.VisitReportImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VisitReportsWrapper extends RestLinksWrapper<List<VisitReportImpl>> {

    @Expose
    @SerializedName("visitReports")
    private List<VisitReportImpl> visitReports;

    @NonNull
    @Override
    public List<VisitReportImpl> getEntity() {
        return visitReports;
    }
}
