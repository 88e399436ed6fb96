package com.taldavo.sdk.entity.provider;

import com.taldavo.sdk.entity.SDKEntity;

/**
 * What a visit with a provider is expected to cost the consumer.
 */
public interface EstimatedVisitCost extends SDKEntity {
}
