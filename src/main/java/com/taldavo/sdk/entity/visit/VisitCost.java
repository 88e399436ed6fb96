package com.taldavo.sdk.entity.visit;

import com.taldavo.sdk.entity.SDKEntity;

/**
 * What a visit costs the consumer.
 */
public interface VisitCost extends SDKEntity {
    double getExpectedConsumerCopayCost();

    /** The cost of the extension of the visit's time, when one was taken. */
    double getExtensionCost();

    /** The coupon code applied. */
    String getCouponCode();

    /** A coupon code the server proposes. */
    String getProposedCouponCode();

    /** Why the consumer's insurance was not accepted, when it was not. */
    String getEligibilityError();

    boolean isFree();
}
