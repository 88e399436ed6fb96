/*
 * Legal text with a title, an entity type and a required flag. Acceptance can only be set.
 */
package com.taldavo.sdk.entity.legal;

import com.taldavo.sdk.entity.SDKEntity;

public interface LegalText extends SDKEntity {
    String getEntityType();
    String getTitle();
    boolean isRequired();
    void setAccepted(boolean accepted);
}
