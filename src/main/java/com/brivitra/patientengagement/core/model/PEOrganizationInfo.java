package com.brivitra.patientengagement.core.model;

import androidx.annotation.Nullable;

/**
 * Which organization data belongs to: this one, or another (external) organization.
 */
public interface PEOrganizationInfo {
    boolean isExternal();

    @Nullable
    String getOrganizationID();
}
