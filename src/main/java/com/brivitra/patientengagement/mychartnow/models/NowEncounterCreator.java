/*
 * Parcelable creator for NowEncounter: createFromParcel hands the Parcel to NowEncounter's Parcel
 * constructor, and newArray makes an array of the size asked.
 */
package com.brivitra.patientengagement.mychartnow.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes {@link NowEncounter} objects from a Parcel.
 */
class NowEncounterCreator implements Parcelable.Creator<NowEncounter> {
    @Override
    public NowEncounter createFromParcel(Parcel in) {
        return new NowEncounter(in);
    }

    @Override
    public NowEncounter[] newArray(int size) {
        return new NowEncounter[size];
    }
}
