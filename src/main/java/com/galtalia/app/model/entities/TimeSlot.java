/*
 * Holds one bookable slot: a provider id, a duration and two time strings, filled by Gson and
 * parcelled in the order provider, display time, actual time, duration. getStartTime derives a
 * start label from displayTime.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.galtalia.app.util.LOG;
import com.galtalia.app.util.StringsUtil;

public class TimeSlot implements Parcelable {

    @SerializedName("provider_Id")
    private Long providerId;

    @SerializedName("duration")
    private int duration;

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    @SerializedName("displayTime")
    private String displayTime;

    @SerializedName("actualTime")
    private String actualTime;

    public Long getProviderId() {
        return providerId;
    }

    public void setProviderId(Long providerId) {
        this.providerId = providerId;
    }

    public String getActualTime() {
        return actualTime;
    }

    public void setActualTime(String actualTime) {
        this.actualTime = actualTime;
    }

    /**
     * Returns the text before the first '-' in displayTime, minus the one character just before
     * the dash. For example, "9:00 AM - 9:30 AM" gives "9:00 AM". A blank displayTime gives "",
     * and text without a dash is returned whole.
     */
    public String getStartTime() {
        String startTime="";
        if(!StringsUtil.isBlank(displayTime)){
            if(displayTime.contains("-")){
                try {
                    // If the dash is the first character, indexOf minus one is -1, substring
                    // throws, and the catch logs the error and falls back to the whole
                    // displayTime.
                    startTime=displayTime.substring(0,displayTime.indexOf('-')-1);
                }
                catch (Exception e){
                    LOG.e("Error",e);
                    startTime=displayTime;
                }
            }else{
                startTime=displayTime;
            }
        }
        return startTime;
    }

    /**
     * duration is not included.
     */
    @Override
    public String toString() {
        return "TimeSlot{" +
                "providerId=" + providerId +
                ", displayTime='" + displayTime + '\'' +
                ", actualTime='" + actualTime + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the value, so a null providerId survives the round
        // trip and is read back with readValue.
        dest.writeValue(providerId);
        dest.writeString(displayTime);
        dest.writeString(actualTime);
        dest.writeInt(duration);
    }

    public TimeSlot() {
    }

    protected TimeSlot(Parcel in) {
        providerId = (Long) in.readValue(Long.class.getClassLoader());
        displayTime = in.readString();
        actualTime = in.readString();
        duration = in.readInt();
    }

    public static final Parcelable.Creator<TimeSlot> CREATOR = new Parcelable.Creator<TimeSlot>() {
        public TimeSlot createFromParcel(Parcel source) {
            return new TimeSlot(source);
        }

        public TimeSlot[] newArray(int size) {
            return new TimeSlot[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
