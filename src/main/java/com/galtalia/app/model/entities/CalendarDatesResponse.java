/*
 * A list of date strings that Gson fills from "availableDates" and that can be parcelled between
 * Android components. The list is the only field, so parcelling is one list write and one list
 * read.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CalendarDatesResponse implements Parcelable {


    /**
     * Public and possibly null when the JSON has no "availableDates" key. Callers check for null
     * before iterating.
     */
    @SerializedName("availableDates")
    @Expose
    public List<String> availableDates;

    public CalendarDatesResponse() {

    }

    /**
     * createStringArrayList pairs with writeStringList. A null list round-trips as null, and an
     * empty list as an empty ArrayList.
     */
    protected CalendarDatesResponse(Parcel in) {
        availableDates = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(availableDates);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CalendarDatesResponse> CREATOR = new Creator<CalendarDatesResponse>() {
        @Override
        public CalendarDatesResponse createFromParcel(Parcel in) {
            return new CalendarDatesResponse(in);
        }

        @Override
        public CalendarDatesResponse[] newArray(int size) {
            return new CalendarDatesResponse[size];
        }
    };
}
