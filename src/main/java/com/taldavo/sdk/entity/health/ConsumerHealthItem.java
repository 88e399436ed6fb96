/*
 * Parcelable marker entity that declares no members of its own.
 */
package com.taldavo.sdk.entity.health;

import com.taldavo.sdk.entity.SDKEntity;

public interface ConsumerHealthItem extends SDKEntity {
}
