/*
 * Holds the estimated visit cost read from the "estimatedVisitCost" key of a server answer and
 * returns that same object, unchanged, as the wrapper's entity.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldavo.sdk.internal.entity.provider.EstimatedVisitCostImpl;

/**
 * Answer holding "estimatedVisitCost".
 */
public class EstimatedVisitCostWrapper extends RestLinksWrapper<EstimatedVisitCostImpl> {

    @Expose
    @SerializedName("estimatedVisitCost")
    private EstimatedVisitCostImpl estimatedVisitCost;

    @NonNull
    @Override
    public EstimatedVisitCostImpl getEntity() {
        return estimatedVisitCost;
    }
}
