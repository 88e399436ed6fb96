/*
 * Marker entity with no members of its own; it is only parcelable.
 */
package com.taldavo.sdk.entity.enrollment;

import com.taldavo.sdk.entity.SDKEntity;

public interface PasswordRules extends SDKEntity {
}
