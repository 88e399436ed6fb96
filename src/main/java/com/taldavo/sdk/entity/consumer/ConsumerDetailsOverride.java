/*
 * Marker entity with no members of its own; it is only parcelable.
 */
package com.taldavo.sdk.entity.consumer;

import com.taldavo.sdk.entity.SDKEntity;

public interface ConsumerDetailsOverride extends SDKEntity {
}
