/*
 * Wraps a list of DependentDetails that Gson fills from the dependentList key and that Android can
 * pass between components as a Parcelable.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NonConnectedDependentResponse implements Parcelable {
    @SerializedName("dependentList")
    private List<DependentDetails> dependentList;

    /**
     * The only declared constructor is protected and reads from a Parcel, so this class offers no
     * public way to build an empty instance.
     */
    protected NonConnectedDependentResponse(Parcel in) {
        // Rebuilds each element through DependentDetails.CREATOR; a list written as null comes
        // back null.
        dependentList = in.createTypedArrayList(DependentDetails.CREATOR);
    }

    public List<DependentDetails> getDependentList() {
        return dependentList;
    }

    public void setDependentList(List<DependentDetails> dependentList) {
        this.dependentList = dependentList;
    }

    public static final Creator<NonConnectedDependentResponse> CREATOR = new Creator<NonConnectedDependentResponse>() {
        @Override
        public NonConnectedDependentResponse createFromParcel(Parcel in) {
            return new NonConnectedDependentResponse(in);
        }

        @Override
        public NonConnectedDependentResponse[] newArray(int size) {
            return new NonConnectedDependentResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(dependentList);
    }
}
