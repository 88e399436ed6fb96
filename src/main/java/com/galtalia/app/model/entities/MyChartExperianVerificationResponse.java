/*
 * Holds two verification flags that Gson reads from JSON and that travel as a Parcelable. The
 * second field is filled from a JSON key whose name differs from the field and its accessors, so a
 * rename on either side must keep the annotation value.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MyChartExperianVerificationResponse implements Parcelable {

    @SerializedName("isIdentityVerified")
    private boolean isIdentityVerified;

    @SerializedName("hasMyChartBeenLinked")
    private boolean isAccessCodeValidated;

    protected MyChartExperianVerificationResponse(Parcel in) {
        // Each flag travels as one byte: writeToParcel stores 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        isIdentityVerified = in.readByte() != 0;
        isAccessCodeValidated = in.readByte() != 0;
    }

    public boolean isIdentityVerified() {
        return isIdentityVerified;
    }

    public boolean isAccessCodeValidated() {
        return isAccessCodeValidated;
    }

    public void setIdentityVerified(boolean identityVerified) {
        isIdentityVerified = identityVerified;
    }

    public void setAccessCodeValidated(boolean accessCodeValidated) {
        isAccessCodeValidated = accessCodeValidated;
    }

    public static final Creator<MyChartExperianVerificationResponse> CREATOR = new Creator<MyChartExperianVerificationResponse>() {
        @Override
        public MyChartExperianVerificationResponse createFromParcel(Parcel in) {
            return new MyChartExperianVerificationResponse(in);
        }

        @Override
        public MyChartExperianVerificationResponse[] newArray(int size) {
            return new MyChartExperianVerificationResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the same order the Parcel constructor reads them: the identity flag first,
        // then the second flag.
        dest.writeByte((byte) (isIdentityVerified ? 1 : 0));
        dest.writeByte((byte) (isAccessCodeValidated ? 1 : 0));
    }
}
