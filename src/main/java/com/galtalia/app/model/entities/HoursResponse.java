/*
 * Holds one week of opening hours as fourteen strings that Gson reads from the response, and
 * travels between Android components as a Parcelable. The parcel constructor and writeToParcel
 * must handle the fields in the same order, Monday start through Sunday end, because a Parcel is
 * read back by position. Adding a field to one list but not the other shifts every later day. Each
 * getter returns the raw string unchanged, so parsing times and checking for an empty start are
 * left to the caller.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Opening hours of a location, a start and an end time per weekday (for example "8:00 AM"); an
 * empty start means closed that day.
 */
public class HoursResponse implements Parcelable {

    @SerializedName("mondayStart")
    private String mondayStart;

    @SerializedName("mondayEnd")
    private String mondayEnd;

    @SerializedName("tuesdayStart")
    private String tuesdayStart;

    @SerializedName("tuesdayEnd")
    private String tuesdayEnd;

    @SerializedName("wednesdayStart")
    private String wednesdayStart;

    @SerializedName("wednesdayEnd")
    private String wednesdayEnd;

    @SerializedName("thursdayStart")
    private String thursdayStart;

    @SerializedName("thursdayEnd")
    private String thursdayEnd;

    @SerializedName("fridayStart")
    private String fridayStart;

    @SerializedName("fridayEnd")
    private String fridayEnd;

    @SerializedName("saturdayStart")
    private String saturdayStart;

    @SerializedName("saturdayEnd")
    private String saturdayEnd;

    @SerializedName("sundayStart")
    private String sundayStart;

    @SerializedName("sundayEnd")
    private String sundayEnd;

    /**
     * The class has no no-argument constructor, so Gson creates instances without running any
     * constructor, and this one serves only unparcelling. It reads the fourteen strings in the
     * order writeToParcel wrote them, and a null written there comes back as null.
     */
    protected HoursResponse(Parcel in) {
        mondayStart = in.readString();
        mondayEnd = in.readString();
        tuesdayStart = in.readString();
        tuesdayEnd = in.readString();
        wednesdayStart = in.readString();
        wednesdayEnd = in.readString();
        thursdayStart = in.readString();
        thursdayEnd = in.readString();
        fridayStart = in.readString();
        fridayEnd = in.readString();
        saturdayStart = in.readString();
        saturdayEnd = in.readString();
        sundayStart = in.readString();
        sundayEnd = in.readString();
    }

    public String getMondayStart() {
        return mondayStart;
    }

    public String getMondayEnd() {
        return mondayEnd;
    }

    public String getTuesdayStart() {
        return tuesdayStart;
    }

    public String getTuesdayEnd() {
        return tuesdayEnd;
    }

    public String getWednesdayStart() {
        return wednesdayStart;
    }

    public String getWednesdayEnd() {
        return wednesdayEnd;
    }

    public String getThursdayStart() {
        return thursdayStart;
    }

    public String getThursdayEnd() {
        return thursdayEnd;
    }

    public String getFridayStart() {
        return fridayStart;
    }

    public String getFridayEnd() {
        return fridayEnd;
    }

    public String getSaturdayStart() {
        return saturdayStart;
    }

    public String getSaturdayEnd() {
        return saturdayEnd;
    }

    public String getSundayStart() {
        return sundayStart;
    }

    public String getSundayEnd() {
        return sundayEnd;
    }

    /**
     * flags is unused because every field is a String. This order, Monday start first and Sunday
     * end last, is the sequence the parcel constructor reads against.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mondayStart);
        dest.writeString(mondayEnd);
        dest.writeString(tuesdayStart);
        dest.writeString(tuesdayEnd);
        dest.writeString(wednesdayStart);
        dest.writeString(wednesdayEnd);
        dest.writeString(thursdayStart);
        dest.writeString(thursdayEnd);
        dest.writeString(fridayStart);
        dest.writeString(fridayEnd);
        dest.writeString(saturdayStart);
        dest.writeString(saturdayEnd);
        dest.writeString(sundayStart);
        dest.writeString(sundayEnd);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by name to rebuild an HoursResponse from a parcel,
     * for example from an Intent extra or a Bundle. newArray serves typed arrays of the class.
     */
    public static final Creator<HoursResponse> CREATOR = new Creator<HoursResponse>() {
        @Override
        public HoursResponse createFromParcel(Parcel in) {
            return new HoursResponse(in);
        }

        @Override
        public HoursResponse[] newArray(int size) {
            return new HoursResponse[size];
        }
    };
}
