/*
 * Reads the "visitConfigurations" JSON key into a VisitContextImpl; the field keeps the JSON name,
 * and getEntity returns the object with its concrete type.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.entity.visit.VisitContextImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VisitContextWrapper extends RestLinksWrapper<VisitContextImpl> {
    @Expose
    @SerializedName("visitConfigurations")
     private VisitContextImpl visitConfigurations;

    @NonNull
    @Override
    public VisitContextImpl getEntity() {
        return visitConfigurations;
    }

}
