/*
 * Wraps a care-team list and one boolean from JSON, and makes both parcelable. Parcelling writes
 * the flag as a byte and then the list as typed entries, each of which goes through CareTeam's own
 * write and read.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CareTeamResponse implements Parcelable {
    @SerializedName("isLinkedToDependent")
    private boolean isLinkedToDependent;
    @SerializedName("careTeam")
    private ArrayList<CareTeam> careTeam;

    /**
     * Gson fills instances by reflection. This Parcel constructor is the only constructor, used
     * through CREATOR.
     */
    protected CareTeamResponse(Parcel in) {
        isLinkedToDependent = in.readByte() != 0;
        // Each entry is rebuilt with CareTeam.CREATOR. A null list written by writeTypedList comes
        // back as null.
        careTeam = in.createTypedArrayList(CareTeam.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isLinkedToDependent ? 1 : 0));
        dest.writeTypedList(careTeam);
    }

    public boolean isLinkedToDependent() {
        return isLinkedToDependent;
    }

    /**
     * Returns the stored list, not a copy, so changes affect this response.
     */
    public ArrayList<CareTeam> getCareTeam() {
        return careTeam;
    }

    public static final Creator<CareTeamResponse> CREATOR = new Creator<CareTeamResponse>() {
        @Override
        public CareTeamResponse createFromParcel(Parcel in) {
            return new CareTeamResponse(in);
        }

        @Override
        public CareTeamResponse[] newArray(int size) {
            return new CareTeamResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
