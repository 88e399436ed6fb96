package com.taldavo.sdk.entity.insurance;

import com.taldavo.sdk.entity.SDKEntity;

/**
 * The consumer's relationship to the subscriber of an insurance.
 */
public interface Relationship extends SDKEntity {
    String getName();

    /**
     * @return whether the consumer is the subscriber
     */
    boolean isPrimarySubscriber();
}
