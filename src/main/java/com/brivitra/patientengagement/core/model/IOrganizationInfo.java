package com.brivitra.patientengagement.core.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

/**
 * An organization as a server payload describes it.
 */
public interface IOrganizationInfo {
    @NonNull
    String getOrganizationID();

    /** How the user is linked to the organization. */
    int getLinkStatus();

    String getOrganizationName();

    @Nullable
    String getLogoUrl();

    /** Whether the organization is outside the current one. */
    boolean isExternal();

    int getOrganizationLinkType();

    @Nullable
    Date getLastRefreshDate();
}
