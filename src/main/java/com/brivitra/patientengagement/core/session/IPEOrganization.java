/*
 * Describes the signed-in organization: names, image path, custom strings, which server features
 * it supports, and its branded theme.
 */
package com.brivitra.patientengagement.core.session;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The organization (server) the user is signed in to.
 */
public interface IPEOrganization {

    enum OrganizationCustomString {
        EmergencyPhoneNumber
    }

    String getOrganizationId();

    String getOrganizationName();

    String getWebsiteName();

    String getMyChartBrandName();

    @Nullable
    String getBaseImageUrlPath();

    /**
     * May return null, so callers need a fallback.
     */
    @Nullable
    String getCustomString(@NonNull Context context, @NonNull OrganizationCustomString customString);

    boolean isFeatureAvailable(@NonNull SupportedFeature feature);

    /**
     * Never null; ContextProvider.getThemeForCurrentOrganization returns this for the current
     * organization.
     */
    @NonNull
    IPETheme getTheme();
}
