package com.taldavo.sdk.entity.provider;

import com.taldavo.sdk.entity.SDKEntity;

/**
 * A kind of provider (a specialty).
 */
public interface ProviderType extends SDKEntity {
    String getName();
}
