/*
 * Carries the parameters of one appointment-detail request: six public fields with Gson key names,
 * plus a private currentDate reached through accessors, all written to and read from a Parcel so
 * the request can travel between Android components.
 */
package com.galtalia.app.model.entities.appointments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AppointmentDetailRequest implements Parcelable {

    @SerializedName("appointmentId")
    public String appointmentId;

    @SerializedName("appointmentType")
    public int appointmentType;

    @SerializedName("appointmentOf")
    public int appointmentOf;

    @SerializedName("latitude")
    public double latitude;

    @SerializedName("longitude")
    public double longitude;

    @SerializedName("profileId")
    public int profileId;


    private String currentDate;

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    /**
     * Lets callers create the object and then assign the public fields one by one; fields left
     * unset stay null or 0.
     */
    public AppointmentDetailRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seven values in a fixed order that the Parcel constructor reads back in the same
     * order; changing the order on one side alone would load later values into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appointmentId);
        dest.writeInt(this.appointmentType);
        dest.writeInt(this.appointmentOf);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeInt(this.profileId);
        dest.writeString(this.currentDate);
    }

    /**
     * Protected, so outside its package only subclasses can call it; CREATOR uses it to rebuild
     * instances.
     */
    protected AppointmentDetailRequest(Parcel in) {
        this.appointmentId = in.readString();
        this.appointmentType = in.readInt();
        this.appointmentOf = in.readInt();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.profileId = in.readInt();
        this.currentDate = in.readString();
    }

    public static final Parcelable.Creator<AppointmentDetailRequest> CREATOR = new Parcelable.Creator<AppointmentDetailRequest>() {
        @Override
        public AppointmentDetailRequest createFromParcel(Parcel source) {
            return new AppointmentDetailRequest(source);
        }

        @Override
        public AppointmentDetailRequest[] newArray(int size) {
            return new AppointmentDetailRequest[size];
        }
    };
}
