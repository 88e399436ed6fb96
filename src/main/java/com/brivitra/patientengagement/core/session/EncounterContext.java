package com.brivitra.patientengagement.core.session;

import androidx.annotation.Nullable;

/**
 * An encounter of a patient.
 */
public class EncounterContext extends PatientContext {
    private final IPEEncounter encounter;

    public EncounterContext(@Nullable IPEOrganization organization, @Nullable IPEUser user, @Nullable IPEPatient patient, @Nullable IPEEncounter encounter) {
        super(organization, user, patient);
        this.encounter = encounter;
    }

    @Nullable
    public IPEEncounter getEncounter() {
        return encounter;
    }
}
