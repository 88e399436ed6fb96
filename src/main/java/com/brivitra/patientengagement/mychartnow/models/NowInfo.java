/*
 * Holds the patient's current encounters as Gson reads them from the Encounters key, and carries
 * them through a Parcel as a typed list.
 */
package com.brivitra.patientengagement.mychartnow.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The hospital encounters the patient is in now.
 */
public class NowInfo implements Parcelable {
    @SerializedName("Encounters")
    private ArrayList<NowEncounter> encounters;

    NowInfo(Parcel in) {
        // createTypedArrayList reads what writeTypedList writes, and a list written as null reads
        // back as null.
        encounters = in.createTypedArrayList(NowEncounter.CREATOR);
    }

    @NonNull
    public ArrayList<NowEncounter> getEncounters() {
        // A missing list yields a new empty list on each call, so adding to that list does not
        // change this object.
        return encounters == null ? new ArrayList<NowEncounter>() : encounters;
    }

    /** The encounter shown first, or null when there is none. */
    @Nullable
    public NowEncounter getCurrentEncounter() {
        // The first encounter counts as current, and an empty or missing list gives null.
        return getEncounters().isEmpty() ? null : getEncounters().get(0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(encounters);
    }

    public static final Creator<NowInfo> CREATOR = new Creator<NowInfo>() {
        @Override
        public NowInfo createFromParcel(Parcel in) {
            return new NowInfo(in);
        }

        @Override
        public NowInfo[] newArray(int size) {
            return new NowInfo[size];
        }
    };
}
