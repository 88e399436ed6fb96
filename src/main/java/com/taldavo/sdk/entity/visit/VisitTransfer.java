package com.taldavo.sdk.entity.visit;

import com.taldavo.sdk.entity.SDKEntity;
import com.taldavo.sdk.entity.provider.Provider;

/**
 * A transfer of a visit to another provider.
 */
public interface VisitTransfer extends SDKEntity {
    Provider getProvider();
}
