/*
 * Holds one state entry (id, code and name) that Gson fills and that is passed between components
 * as a Parcelable; it has getters only, so the values come from Gson or from the Parcel
 * constructor.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class States implements Parcelable {
    @SerializedName("stateId")
    private int stateId;

    @SerializedName("stateCode")
    private String stateCode;

    @SerializedName("stateName")
    private String stateName;

    public int getStateId() {
        return stateId;
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getStateName() {
        return stateName;
    }

    public States() {

    }

    /**
     * Reads stateId, stateCode and stateName in the order writeToParcel writes them; reordering
     * one side without the other shifts every field.
     */
    protected States(Parcel in) {
        stateId = in.readInt();
        stateCode = in.readString();
        stateName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(stateId);
        dest.writeString(stateCode);
        dest.writeString(stateName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<States> CREATOR = new Creator<States>() {
        @Override
        public States createFromParcel(Parcel in) {
            return new States(in);
        }

        @Override
        public States[] newArray(int size) {
            return new States[size];
        }
    };
}
