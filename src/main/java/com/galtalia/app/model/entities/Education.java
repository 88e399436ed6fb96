/*
 * Gson model for one education entry that also travels as a Parcelable inside Doctor, written and
 * read in the order type, name, endDate. It has no public constructor and no setters, so its
 * values come from parsing or from a Parcel.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One education entry of a doctor: its type (school, residency...), the institution name and the
 * end date (a year or a M/d/yyyy date).
 */
public class Education implements Parcelable {

    @SerializedName("type")
    private String type;

    @SerializedName("name")
    private String name;

    /**
     * Kept as the raw string; this class parses no dates, so either format reaches callers
     * unchanged.
     */
    @SerializedName("endDate")
    private String endDate;

    protected Education(Parcel in) {
        type = in.readString();
        name = in.readString();
        endDate = in.readString();
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getEndDate() {
        return endDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(name);
        dest.writeString(endDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Education> CREATOR = new Creator<Education>() {
        @Override
        public Education createFromParcel(Parcel in) {
            return new Education(in);
        }

        @Override
        public Education[] newArray(int size) {
            return new Education[size];
        }
    };
}
