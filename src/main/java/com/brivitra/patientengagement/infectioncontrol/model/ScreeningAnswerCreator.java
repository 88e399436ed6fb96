/*
 * A Parcelable creator that rebuilds a ScreeningAnswer through its Parcel constructor and
 * allocates arrays of the requested size when a Parcel reads typed arrays.
 */
package com.brivitra.patientengagement.infectioncontrol.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes {@link ScreeningAnswer} objects from a Parcel.
 */
class ScreeningAnswerCreator implements Parcelable.Creator<ScreeningAnswer> {
    @Override
    public ScreeningAnswer createFromParcel(Parcel in) {
        return new ScreeningAnswer(in);
    }

    @Override
    public ScreeningAnswer[] newArray(int size) {
        return new ScreeningAnswer[size];
    }
}
