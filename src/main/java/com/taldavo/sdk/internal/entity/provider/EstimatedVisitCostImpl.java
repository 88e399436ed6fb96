/*
 * Maps a cost estimate for a visit; only the expected copay is read from JSON, and a response
 * without it leaves 0.0.
 */
package com.taldavo.sdk.internal.entity.provider;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldavo.sdk.entity.provider.EstimatedVisitCost;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;

/**
 * @see EstimatedVisitCost
 */
public class EstimatedVisitCostImpl extends AbsSDKEntity implements EstimatedVisitCost {
    public static final AbsParcelableEntity.Creator<EstimatedVisitCostImpl> CREATOR = new AbsParcelableEntity.Creator<>(EstimatedVisitCostImpl.class);

    /**
     * Kept as a double, so amounts are binary fractions rather than exact cents.
     */
    @Expose
    @SerializedName("expectedConsumerCopayCost")
    private double expectedConsumerCopayCost;
}
