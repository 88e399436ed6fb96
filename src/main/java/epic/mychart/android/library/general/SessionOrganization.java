/*
 * Adapts an Authenticate response to the organization and theme interfaces by reading each value
 * from it on every call, so it keeps no copies of its own. It also serves as its own theme. Colors
 * come from BrandingColors rather than from the response. Session builds one of these for each
 * response it wraps.
 */
package epic.mychart.android.library.general;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.session.IPEOrganization;
import com.brivitra.patientengagement.core.session.IPETheme;
import com.brivitra.patientengagement.core.session.SupportedFeature;

/**
 * The organization of the signed-in session, as the Authenticate answer describes it.
 */
class SessionOrganization implements IPEOrganization, IPETheme {
    private final AuthenticateResponse response;

    SessionOrganization(@NonNull AuthenticateResponse response) {
        this.response = response;
    }

    @Override
    public String getOrganizationId() {
        return response.getOrganizationId();
    }

    @Override
    public String getOrganizationName() {
        return response.getOrganizationName();
    }

    @Override
    public String getWebsiteName() {
        return response.getWebsiteName();
    }

    @Override
    public String getMyChartBrandName() {
        return response.getBrandName();
    }

    @Nullable
    @Override
    public String getBaseImageUrlPath() {
        return response.getBaseImageUrl();
    }

    @Nullable
    @Override
    public String getCustomString(@NonNull Context context, @NonNull OrganizationCustomString customString) {
        // Only the emergency phone number is served; every other custom string gives null, which
        // callers must handle.
        switch (customString) {
            case EmergencyPhoneNumber:
                return response.getEmergencyPhoneNumber();
            default:
                return null;
        }
    }

    @Override
    public boolean isFeatureAvailable(@NonNull SupportedFeature feature) {
        // Passes the enum constant's name, so renaming a SupportedFeature constant changes the
        // name the response is asked about.
        return response.hasFeature(feature.name());
    }

    @NonNull
    @Override
    public IPETheme getTheme() {
        // One object serves as both organization and theme, so both views read the same response.
        return this;
    }

    @Override
    public int getBrandedColor(@NonNull Context context, @NonNull BrandedColor color) {
        // The context and color are passed straight through; the response is not consulted for
        // colors.
        return BrandingColors.getBrandedColor(context, color);
    }
}
