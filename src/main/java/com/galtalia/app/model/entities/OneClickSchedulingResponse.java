/*
 * Carries one scheduling response read by Gson: a profile, visit types, time slots, a provider and
 * a practice. It lets this data cross Android component boundaries as a Parcelable. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them. CREATOR is what the
 * platform calls to rebuild single instances and arrays.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OneClickSchedulingResponse implements Parcelable {
    @SerializedName("profileId")
    public int profileId;

    @SerializedName("userName")
    public String userName;

    @SerializedName("profileAvatar")
    public String profileAvatar;

    @SerializedName("profileColorCode")
    public String profileColorCode;

    @SerializedName("visitTypes")
    public List<String> visitTypes;

    @SerializedName("timeSlots")
    public List<TimeSlot> timeSlots;

    @SerializedName("provider")
    public Provider provider;

    @SerializedName("practice")
    public PracticeDetails practice;

    @SerializedName("isMultiSelect")
    public boolean isMultiSelect;

    public OneClickSchedulingResponse() {
    }

    protected OneClickSchedulingResponse(Parcel in) {
        profileId = in.readInt();
        userName = in.readString();
        profileAvatar = in.readString();
        profileColorCode = in.readString();
        // A null list was written with length -1 and comes back as null rather than as an empty
        // list.
        visitTypes = in.createStringArrayList();
        timeSlots = in.createTypedArrayList(TimeSlot.CREATOR);
        // Nested Parcelables are read with their own class loader so the platform can find their
        // CREATOR. A null written by writeParcelable reads back as null.
        provider = in.readParcelable(Provider.class.getClassLoader());
        practice = in.readParcelable(PracticeDetails.class.getClassLoader());
        // Booleans travel as a byte, 1 for true and 0 for false, and any nonzero byte reads as
        // true.
        isMultiSelect = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(profileId);
        dest.writeString(userName);
        dest.writeString(profileAvatar);
        dest.writeString(profileColorCode);
        dest.writeStringList(visitTypes);
        dest.writeTypedList(timeSlots);
        dest.writeParcelable(provider, flags);
        dest.writeParcelable(practice, flags);
        dest.writeByte((byte) (isMultiSelect ? 1 : 0));
    }

    public static final Parcelable.Creator<OneClickSchedulingResponse> CREATOR = new Parcelable.Creator<OneClickSchedulingResponse>() {
        @Override
        public OneClickSchedulingResponse createFromParcel(Parcel source) {
            return new OneClickSchedulingResponse(source);
        }

        @Override
        public OneClickSchedulingResponse[] newArray(int size) {
            return new OneClickSchedulingResponse[size];
        }
    };
}
