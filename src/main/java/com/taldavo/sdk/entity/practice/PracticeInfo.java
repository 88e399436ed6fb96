/*
 * Summary of a practice: name, type, specialty name and color, subtitle, device integration mode,
 * display flags and the set of visit modalities. Image URLs are looked up by a non-null type
 * string through getImageUrl, separate from the logo and card overlay flags.
 */
package com.taldavo.sdk.entity.practice;

import androidx.annotation.NonNull;
import com.taldavo.sdk.entity.SDKEntity;
import com.taldavo.sdk.entity.VisitModality;
import java.util.Set;

public interface PracticeInfo extends SDKEntity {
    String getName();
    String getPracticeType();
    boolean hasLogo();
    boolean hasSmallLogo();
    String getSpecialityName();
    String getSpecialityColor();
    String getSubtitle();
    String getDeviceIntegrationMode();
    boolean isHideProviderVisitCostEstimate();
    boolean isHideCancelAppointmentLink();
    String getImageUrl(@NonNull String type);
    Set<VisitModality> getVisitModalities();
    boolean hasCardOverlay();
}
