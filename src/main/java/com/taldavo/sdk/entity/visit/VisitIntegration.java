/*
 * An integration attached to a visit: context, context identifier and status as non-null strings,
 * plus a configuration that may be null.
 */
package com.taldavo.sdk.entity.visit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.taldavo.sdk.entity.SDKEntity;

public interface VisitIntegration extends SDKEntity {
    @Nullable VisitIntegrationConfig getConfig();
    @NonNull String getContext();
    @NonNull String getContextIdentifier();
    @NonNull String getStatus();
}
