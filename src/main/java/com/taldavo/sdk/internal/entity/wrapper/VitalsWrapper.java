/*
 * Unwraps the "vitals" JSON key into a VitalsImpl; getEntity returns that object with its concrete
 * type, beside the inherited links.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.entity.visit.VitalsImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VitalsWrapper extends RestLinksWrapper<VitalsImpl> {

    @Expose
    @SerializedName("vitals")
    private VitalsImpl vitals;

    @NonNull
    @Override
    public VitalsImpl getEntity() {
        return vitals;
    }

}
