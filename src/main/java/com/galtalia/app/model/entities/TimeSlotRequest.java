/*
 * Carries the parameters of a time-slot lookup. Its public annotated fields are written by Gson
 * under capitalized keys, while visitTypeText and schedulingTypeScreen have no @SerializedName and
 * are reached through accessors. Every field is parcelled in one fixed order, and clone gives a
 * field-by-field copy.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TimeSlotRequest implements Parcelable, Cloneable {

    @SerializedName("PracticeId")
    public int practiceId;

    @SerializedName("ProviderId")
    public int providerId;

    @SerializedName("AddressId")
    public int addressId;

    @SerializedName("ProfileId")
    public int profileId;

    @SerializedName("CurrentDate")
    public String currentDate;

    @SerializedName("LocationType")
    public int locationType;

    @SerializedName("SchedulingType")
    public int schedulingType;

    @SerializedName("ScheduleAppointmentWith")
    public int scheduleAppointmentWith;

    @SerializedName("VisitType")
    public int visitType;

    /**
     * Kept beside the request fields and parcelled with them, but they have no serialized key
     * annotation.
     */
    private String visitTypeText;
    private int schedulingTypeScreen;

    public void setVisitTypeEpicCID(String visitTypeEpicCID) {
        VisitTypeEpicCID = visitTypeEpicCID;
    }

    public String getVisitTypeEpicCID() {
        return VisitTypeEpicCID;
    }

    /**
     * Public like the other request fields, yet also reachable through its own getter and setter;
     * it is written last in the parcel.
     */
    @SerializedName("VisitTypeEpicCID")
    public String VisitTypeEpicCID;

    public String getVisitTypeText() {
        return visitTypeText;
    }

    public void setVisitTypeText(String visitTypeText) {
        this.visitTypeText = visitTypeText;
    }

    public int getSchedulingTypeScreen() {
        return schedulingTypeScreen;
    }

    public void setSchedulingTypeScreen(int schedulingTypeScreen) {
        this.schedulingTypeScreen = schedulingTypeScreen;
    }

    public TimeSlotRequest() {
    }

    /**
     * The order is four ints, then currentDate, four more ints, visitTypeText,
     * schedulingTypeScreen and VisitTypeEpicCID, the same order writeToParcel uses.
     */
    protected TimeSlotRequest(Parcel in) {
        practiceId = in.readInt();
        providerId = in.readInt();
        addressId = in.readInt();
        profileId = in.readInt();
        currentDate = in.readString();
        locationType = in.readInt();
        schedulingType = in.readInt();
        scheduleAppointmentWith = in.readInt();
        visitType = in.readInt();
        visitTypeText = in.readString();
        schedulingTypeScreen=in.readInt();
        VisitTypeEpicCID = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(practiceId);
        dest.writeInt(providerId);
        dest.writeInt(addressId);
        dest.writeInt(profileId);
        dest.writeString(currentDate);
        dest.writeInt(locationType);
        dest.writeInt(schedulingType);
        dest.writeInt(scheduleAppointmentWith);
        dest.writeInt(visitType);
        dest.writeString(visitTypeText);
        dest.writeInt(schedulingTypeScreen);
        dest.writeString(VisitTypeEpicCID);
    }

    /**
     * The class implements Cloneable, so Object.clone does not throw. Every field is an int or a
     * String, so the shallow copy shares no mutable state with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public static final Creator<TimeSlotRequest> CREATOR = new Creator<TimeSlotRequest>() {
        @Override
        public TimeSlotRequest createFromParcel(Parcel in) {
            return new TimeSlotRequest(in);
        }

        @Override
        public TimeSlotRequest[] newArray(int size) {
            return new TimeSlotRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
