/*
 * Reads the "speedPassEligibility" JSON key into a SpeedPassImpl; although the base type parameter
 * is VisitImpl, getEntity declares the narrower SpeedPassImpl as its return type.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.entity.visit.SpeedPassImpl;
import com.taldavo.sdk.internal.entity.visit.VisitImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpeedPassWrapper extends RestLinksWrapper<VisitImpl> {

    @Expose
    @SerializedName("speedPassEligibility")
    private SpeedPassImpl speedPassEligibility;

    @NonNull
    @Override
    public SpeedPassImpl getEntity() {
        return speedPassEligibility;
    }

}
