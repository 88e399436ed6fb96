/*
 * Maps the cost of a visit: copay, extension cost, coupon codes and any eligibility error. It
 * reports a visit as free when the copay is exactly zero, and hands all five values to
 * AbsHashableEntity.
 */
package com.taldavo.sdk.internal.entity.visit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldavo.sdk.entity.visit.VisitCost;
import com.taldavo.sdk.internal.entity.AbsHashableEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;

/**
 * @see VisitCost
 */
public class VisitCostImpl extends AbsHashableEntity implements VisitCost {
    public static final AbsParcelableEntity.Creator<VisitCostImpl> CREATOR = new AbsParcelableEntity.Creator<>(VisitCostImpl.class);

    @Expose
    @SerializedName("expectedConsumerCopayCost")
    private double expectedConsumerCopayCost;

    @Expose
    @SerializedName("extensionCost")
    private double extensionCost;

    @Expose
    @SerializedName("couponCode")
    private String couponCode;

    @Expose
    @SerializedName("proposedCouponCode")
    private String proposedCouponCode;

    @Expose
    @SerializedName("eligibilityError")
    private String eligibilityError;

    @Override
    public double getExpectedConsumerCopayCost() {
        return expectedConsumerCopayCost;
    }

    @Override
    public double getExtensionCost() {
        return extensionCost;
    }

    @Override
    public String getCouponCode() {
        return couponCode;
    }

    @Override
    public String getProposedCouponCode() {
        return proposedCouponCode;
    }

    @Override
    public String getEligibilityError() {
        return eligibilityError;
    }

    /**
     * An exact comparison: 0.0 and -0.0 both count as free, but a residue such as 0.0000001 does
     * not. A missing copay key leaves 0, so that case reads as free.
     */
    @Override
    public boolean isFree() {
        return expectedConsumerCopayCost == 0;
    }

    /**
     * The two doubles are boxed to Double. A field added later must be listed here too to be among
     * the hashable values.
     */
    @Override
    protected Object[] getHashable() {
        return new Object[] {expectedConsumerCopayCost, extensionCost, couponCode, proposedCouponCode, eligibilityError};
    }
}
