/*
 * Flags for an on-demand specialty: whether providers are available, and whether each intake step
 * (condition, allergies, medications, vitals) is enabled.
 */
package com.taldavo.sdk.entity.practice;

import com.taldavo.sdk.entity.SDKEntity;

public interface OnDemandSpecialty extends SDKEntity {
    boolean areProvidersAvailable();
    boolean isIntakeConditionEnabled();
    boolean isIntakeAllergiesEnabled();
    boolean isIntakeMedicationsEnabled();
    boolean isIntakeVitalsEnabled();
}
