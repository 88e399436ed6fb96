/*
 * A Parcelable creator that rebuilds a PatientInfectionStatus through its Parcel constructor and
 * allocates arrays of the requested size when a Parcel reads typed arrays.
 */
package com.brivitra.patientengagement.infectioncontrol.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes {@link PatientInfectionStatus} objects from a Parcel.
 */
class PatientInfectionStatusCreator implements Parcelable.Creator<PatientInfectionStatus> {
    @Override
    public PatientInfectionStatus createFromParcel(Parcel in) {
        return new PatientInfectionStatus(in);
    }

    @Override
    public PatientInfectionStatus[] newArray(int size) {
        return new PatientInfectionStatus[size];
    }
}
