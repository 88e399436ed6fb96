/*
 * Parcelable creator for NowFeature: createFromParcel hands the Parcel to NowFeature's Parcel
 * constructor, and newArray makes an array of the size asked.
 */
package com.brivitra.patientengagement.mychartnow.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes {@link NowFeature} objects from a Parcel.
 */
class FeatureCreator implements Parcelable.Creator<NowFeature> {
    @Override
    public NowFeature createFromParcel(Parcel in) {
        return new NowFeature(in);
    }

    @Override
    public NowFeature[] newArray(int size) {
        return new NowFeature[size];
    }
}
