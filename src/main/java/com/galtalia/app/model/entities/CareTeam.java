/*
 * One care-team member as Gson reads it from JSON. It can also be rebuilt from a Parcel, since it
 * travels inside CareTeamResponse. Read-only getters expose the private fields. writeToParcel and
 * the protected constructor share one fixed field sequence. CareTeamResponse rebuilds a list of
 * these through the CREATOR.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CareTeam implements Parcelable {
    @SerializedName("isPcp")
    private boolean isPcp;
    @SerializedName("communityId")
    private String communityId;
    @SerializedName("canSendMessage")
    private boolean canSendMessage;
    @SerializedName("schedulingType")
    private int schedulingType;
    @SerializedName("scheduleAppointmentWith")
    private int scheduleAppointmentWith;
    @SerializedName("providerId")
    private int providerId;
    @SerializedName("name")
    private String name;
    @SerializedName("photoURL")
    private String photoURL;
    @SerializedName("npiNumber")
    private String npiNumber;
    /**
     * A mutable ArrayList parcelled as a string list. A null value survives the round trip as
     * null.
     */
    @SerializedName("speciality")
    private ArrayList<String> speciality;
    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;

    @SerializedName("isMultiSelect")
    @Expose
    private boolean isMultiSelect;

    @SerializedName("practiceId")
    @Expose
    private int practiceId;

    @SerializedName("addressId")
    @Expose
    private int addressId;

    /**
     * isPcp is declared first but read last here, matching its last position in writeToParcel. The
     * sequence, not the declaration order, decides where each value lands.
     */
    protected CareTeam(Parcel in) {
        communityId = in.readString();
        canSendMessage = in.readByte() != 0;
        schedulingType = in.readInt();
        scheduleAppointmentWith = in.readInt();
        providerId = in.readInt();
        name = in.readString();
        photoURL = in.readString();
        npiNumber = in.readString();
        speciality = in.createStringArrayList();
        practiceId = in.readInt();
        addressId = in.readInt();
        isMultiSelect = in.readByte() != 0;
        phoneNumber = in.readString();
        isPcp = in.readByte() != 0;
    }

    /**
     * Must stay in step with the protected constructor. For example, inserting a new int before
     * practiceId on one side only would shift practiceId, addressId and every later field by one
     * slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(communityId);
        dest.writeByte((byte) (canSendMessage ? 1 : 0));
        dest.writeInt(schedulingType);
        dest.writeInt(scheduleAppointmentWith);
        dest.writeInt(providerId);
        dest.writeString(name);
        dest.writeString(photoURL);
        dest.writeString(npiNumber);
        dest.writeStringList(speciality);
        dest.writeInt(practiceId);
        dest.writeInt(addressId);
        dest.writeByte((byte) (isMultiSelect ? 1 : 0));
        dest.writeString(phoneNumber);
        dest.writeByte((byte) (isPcp ? 1 : 0));
    }

    public boolean isPcp() {
        return isPcp;
    }

    public String getCommunityId() {
        return communityId;
    }

    public boolean isCanSendMessage() {
        return canSendMessage;
    }

    public int getSchedulingType() {
        return schedulingType;
    }

    public int getProviderId() {
        return providerId;
    }

    public String getName() {
        return name;
    }

    public String getPhotoURL() {
        return photoURL;
    }

    public String getNpiNumber() {
        return npiNumber;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public ArrayList<String> getSpeciality() {
        return speciality;
    }

    public int getPracticeId() {
        return practiceId;
    }

    public int getAddressId() {
        return addressId;
    }

    public boolean isMultiSelect() {
        return isMultiSelect;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * The fully qualified names refer to this same CareTeam class. CareTeamResponse passes this
     * creator to createTypedArrayList.
     */
    public static final Creator<com.galtalia.app.model.entities.CareTeam> CREATOR = new Creator<com.galtalia.app.model.entities.CareTeam>() {
        @Override
        public com.galtalia.app.model.entities.CareTeam createFromParcel(Parcel in) {
            return new com.galtalia.app.model.entities.CareTeam(in);
        }

        @Override
        public com.galtalia.app.model.entities.CareTeam[] newArray(int size) {
            return new com.galtalia.app.model.entities.CareTeam[size];
        }
    };

    /**
     * Returns the raw int from JSON or the Parcel. This class gives the number no further meaning.
     */
    public int getScheduleAppointmentWith() {
        return scheduleAppointmentWith;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
