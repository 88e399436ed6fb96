package com.taldavo.sdk.entity.insurance;

import com.taldavo.sdk.entity.SDKEntity;

/**
 * A health plan the server accepts.
 */
public interface HealthPlan extends SDKEntity {
    String getName();
}
