/*
 * Platform type with a name and a display name localized for the user.
 */
package com.taldavo.sdk.entity.consumer;

import com.taldavo.sdk.entity.SDKEntity;

public interface PlatformType extends SDKEntity {
    String getLocalizedDisplayName();
    String getName();
}
