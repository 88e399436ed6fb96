/*
 * Reads the "visit" JSON key into a VisitImpl; getEntity returns that object, and RestLinksWrapper
 * supplies the response links.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.entity.visit.VisitImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VisitWrapper extends RestLinksWrapper<VisitImpl> {

    @Expose
    @SerializedName("visit")
    private VisitImpl visit;

    @NonNull
    @Override
    public VisitImpl getEntity() {
        return visit;
    }

}
