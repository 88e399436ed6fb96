/*
 * Narrows a user context to one patient and parcels it by identity: writing stores only the
 * patient's identifier, and reading looks it up in the context ContextProvider holds at that
 * moment, copying that context's organization and user, so the result reflects who is signed in
 * when the parcel is read.
 */
package com.brivitra.patientengagement.core.session;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * A patient seen by the signed-in user within an organization. Through a parcel only the
 * patient's identifier travels; it is found again among the persons of the current context.
 */
public class PatientContext extends UserContext implements Parcelable {
    private final IPEPatient patient;

    public PatientContext(@Nullable IPEOrganization organization, @Nullable IPEUser user, @Nullable IPEPatient patient) {
        // No person list is passed, so a patient context always has an empty person list.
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
        // Identifiers decide: patient P1 with user P1 gives false, patient P2 with user P1 gives
        // true, and any patient with no user gives true.
        return patient != null && (user == null || !patient.getIdentifier().equals(user.getIdentifier()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(patient == null ? null : patient.getIdentifier());
    }

    public static final Creator<PatientContext> CREATOR = new Creator<PatientContext>() {
        @Override
        public PatientContext createFromParcel(Parcel in) {
            String identifier = in.readString();
            UserContext current = ContextProvider.get().getContext();
            // Nobody signed in: all three parts are null.
            if (current == null) {
                return new PatientContext(null, null, null);
            }
            IPEPatient found = null;
            // The current patient wins when it matches; otherwise the first matching patient in
            // the person list is used, as the null check skips later matches. A null identifier
            // matches nothing.
            if (current instanceof PatientContext && ((PatientContext) current).getPatient() != null
                    && ((PatientContext) current).getPatient().getIdentifier().equals(identifier)) {
                found = ((PatientContext) current).getPatient();
            }
            for (IPEPerson person : current.getPersonList()) {
                if (found == null && person instanceof IPEPatient && person.getIdentifier().equals(identifier)) {
                    found = (IPEPatient) person;
                }
            }
            return new PatientContext(current.getOrganization(), current.getUser(), found);
        }

        @Override
        public PatientContext[] newArray(int size) {
            return new PatientContext[size];
        }
    };
}
