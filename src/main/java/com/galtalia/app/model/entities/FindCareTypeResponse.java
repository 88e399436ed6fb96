/*
 * Holds two string lists that Gson reads from topList and otherList, exposed read-only through
 * getters and parcelable for passing between Android components.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FindCareTypeResponse implements Parcelable {

    @SerializedName("topList")
    private List<String> topList;

    @SerializedName("otherList")
    private List<String> otherList;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both lists are written in this order and read back in the same order by the Parcel
        // constructor; writeStringList also records a null list, which createStringArrayList
        // returns as null.
        dest.writeStringList(this.topList);
        dest.writeStringList(this.otherList);
    }

    public FindCareTypeResponse() {
    }

    protected FindCareTypeResponse(Parcel in) {
        this.topList = in.createStringArrayList();
        this.otherList = in.createStringArrayList();
    }

    public static final Creator<FindCareTypeResponse> CREATOR = new Creator<FindCareTypeResponse>() {
        @Override
        public FindCareTypeResponse createFromParcel(Parcel source) {
            return new FindCareTypeResponse(source);
        }

        @Override
        public FindCareTypeResponse[] newArray(int size) {
            return new FindCareTypeResponse[size];
        }
    };

    public List<String> getTopList() {
        return topList;
    }

    public List<String> getOtherList() {
        return otherList;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
