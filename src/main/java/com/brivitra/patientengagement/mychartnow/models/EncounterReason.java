/*
 * Holds one encounter reason's display name, read by Gson from the DisplayName key, and carries it
 * through a Parcel.
 */
package com.brivitra.patientengagement.mychartnow.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A reason for a hospital encounter, as the server names it.
 */
public class EncounterReason implements Parcelable {
    @SerializedName("DisplayName")
    private String displayName;

    /**
     * Reads back exactly the one string writeToParcel writes, so the two must keep the same fields
     * in the same order.
     */
    EncounterReason(Parcel in) {
        displayName = in.readString();
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(displayName);
    }

    /**
     * Android finds this static CREATOR field by name when it rebuilds the object from a Parcel.
     */
    public static final Creator<EncounterReason> CREATOR = new Creator<EncounterReason>() {
        @Override
        public EncounterReason createFromParcel(Parcel in) {
            return new EncounterReason(in);
        }

        @Override
        public EncounterReason[] newArray(int size) {
            return new EncounterReason[size];
        }
    };
}
