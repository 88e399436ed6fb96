/*
 * Marker entity with no members of its own; it is only parcelable.
 */
package com.taldavo.sdk.entity;

import com.taldavo.sdk.entity.SDKEntity;

public interface PracticesCategories extends SDKEntity {
}
