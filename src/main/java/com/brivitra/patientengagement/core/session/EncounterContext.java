/*
 * Extends a patient context with one encounter and carries it across a parcel. Writing appends the
 * encounter after the patient context's own data; reading runs the patient context's creator
 * first, which consumes that data and rebuilds organization, user and patient from the current
 * signed-in context, then reads the encounter.
 */
package com.brivitra.patientengagement.core.session;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * An encounter of a patient. Through a parcel the patient travels as in a patient context, and the
 * encounter travels whole when it is Parcelable.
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

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // An encounter that is not Parcelable is written as null, so it comes back as a null
        // encounter.
        out.writeParcelable(encounter instanceof Parcelable ? (Parcelable) encounter : null, flags);
    }

    public static final Creator<EncounterContext> CREATOR = new Creator<EncounterContext>() {
        @Override
        public EncounterContext createFromParcel(Parcel in) {
            // Must read first, in the order writeToParcel wrote.
            PatientContext patientContext = PatientContext.CREATOR.createFromParcel(in);
            IPEEncounter encounter = in.readParcelable(EncounterContext.class.getClassLoader());
            return new EncounterContext(patientContext.getOrganization(), patientContext.getUser(), patientContext.getPatient(), encounter);
        }

        @Override
        public EncounterContext[] newArray(int size) {
            return new EncounterContext[size];
        }
    };
}
