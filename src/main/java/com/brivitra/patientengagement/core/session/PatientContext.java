package com.brivitra.patientengagement.core.session;

import androidx.annotation.Nullable;

/**
 * A patient seen by the signed-in user within an organization.
 */
public class PatientContext extends UserContext {
    private final IPEPatient patient;

    public PatientContext(@Nullable IPEOrganization organization, @Nullable IPEUser user, @Nullable IPEPatient patient) {
        super(organization, user, null);
        this.patient = patient;
    }

    @Nullable
    public IPEPatient getPatient() {
        return patient;
    }

    /**
     * True when the patient is someone other than the user.
     */
    public boolean isPatientProxy() {
        IPEUser user = getUser();
        return patient != null && (user == null || !patient.getIdentifier().equals(user.getIdentifier()));
    }
}
