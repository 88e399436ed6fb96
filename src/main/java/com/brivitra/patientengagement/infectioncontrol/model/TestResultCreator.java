/*
 * A Parcelable creator that rebuilds a TestResult through its Parcel constructor and allocates
 * arrays of the requested size when a Parcel reads typed arrays.
 */
package com.brivitra.patientengagement.infectioncontrol.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes {@link TestResult} objects from a Parcel.
 */
class TestResultCreator implements Parcelable.Creator<TestResult> {
    @Override
    public TestResult createFromParcel(Parcel in) {
        return new TestResult(in);
    }

    @Override
    public TestResult[] newArray(int size) {
        return new TestResult[size];
    }
}
