/*
 * Wraps the slot list from a time-slot lookup together with a scheduling flag. It is parcelled as
 * the typed list followed by one byte for the flag. The only declared constructor takes a Parcel.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TimeSlotResponse implements Parcelable {

    @SerializedName("timeSlots")
    public ArrayList<TimeSlot> timeSlots;

    protected TimeSlotResponse(Parcel in) {
        timeSlots = in.createTypedArrayList(TimeSlot.CREATOR);
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        isMultiSelectAndOnlineScheduling = in.readByte() != 0;
    }

    @SerializedName("isMultiSelectAndOnlineScheduling")
    private boolean isMultiSelectAndOnlineScheduling;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.timeSlots);
        dest.writeByte(this.isMultiSelectAndOnlineScheduling ? (byte) 1 : (byte) 0);
    }

    public static final Creator<TimeSlotResponse> CREATOR = new Creator<TimeSlotResponse>() {
        @Override
        public TimeSlotResponse createFromParcel(Parcel in) {
            return new TimeSlotResponse(in);
        }

        @Override
        public TimeSlotResponse[] newArray(int size) {
            return new TimeSlotResponse[size];
        }
    };

    public boolean isMultiSelectAndOnlineScheduling() {
        return isMultiSelectAndOnlineScheduling;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
