/*
 * A Parcelable creator that rebuilds a VaccineRecord through its Parcel constructor and allocates
 * arrays of the requested size when a Parcel reads typed arrays.
 */
package com.brivitra.patientengagement.infectioncontrol.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes {@link VaccineRecord} objects from a Parcel.
 */
class VaccineRecordCreator implements Parcelable.Creator<VaccineRecord> {
    @Override
    public VaccineRecord createFromParcel(Parcel in) {
        return new VaccineRecord(in);
    }

    @Override
    public VaccineRecord[] newArray(int size) {
        return new VaccineRecord[size];
    }
}
