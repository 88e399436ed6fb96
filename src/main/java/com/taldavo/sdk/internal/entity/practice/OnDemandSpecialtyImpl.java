/*
 * Exposes an on-demand specialty's flags from JSON: whether providers are available, and which
 * intake steps (condition, allergies, medications, vitals) are switched on. Each getter returns
 * its field unchanged.
 */
package com.taldavo.sdk.internal.entity.practice;

import com.taldavo.sdk.entity.practice.OnDemandSpecialty;
import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OnDemandSpecialtyImpl extends AbsIdEntity implements OnDemandSpecialty {
    public static final AbsParcelableEntity.Creator<OnDemandSpecialtyImpl> CREATOR = new AbsParcelableEntity.Creator<>(OnDemandSpecialtyImpl.class);
    /**
     * Every flag is a primitive boolean, so a key missing from the JSON reads as false, meaning no
     * providers are available and that intake step is off.
     */
    @Expose
    @SerializedName("providersAvailable")
    private boolean providersAvailable;
    @Expose
    @SerializedName("intakeConditionEnabled")
    private boolean intakeConditionEnabled;
    @Expose
    @SerializedName("intakeAllergiesEnabled")
    private boolean intakeAllergiesEnabled;
    @Expose
    @SerializedName("intakeMedicationsEnabled")
    private boolean intakeMedicationsEnabled;
    @Expose
    @SerializedName("intakeVitalsEnabled")
    private boolean intakeVitalsEnabled;

    @Override
    public boolean areProvidersAvailable() {
        return providersAvailable;
    }

    @Override
    public boolean isIntakeConditionEnabled() {
        return intakeConditionEnabled;
    }

    @Override
    public boolean isIntakeAllergiesEnabled() {
        return intakeAllergiesEnabled;
    }

    @Override
    public boolean isIntakeMedicationsEnabled() {
        return intakeMedicationsEnabled;
    }

    @Override
    public boolean isIntakeVitalsEnabled() {
        return intakeVitalsEnabled;
    }

}
