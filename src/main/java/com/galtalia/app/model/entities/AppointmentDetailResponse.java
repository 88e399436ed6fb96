/*
 * Holds one appointment's details, which Gson fills from JSON and which can be passed between
 * Android components as a Parcelable. writeToParcel writes every field into a flat Parcel, and the
 * protected constructor reads them back in exactly the same sequence. That shared sequence is the
 * only thing linking a value to its field, because a Parcel has no keys. The nested Address and
 * the list of AppProviderInfo are parcelled through their own Parcelable code. CREATOR is the
 * entry point Android uses to rebuild an instance, one at a time or as an array.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppointmentDetailResponse implements Parcelable {


    @SerializedName("appointmentId")
    public String appointmentId;
    @SerializedName("appointmentDate")
    public String appointmentDate;
    @SerializedName("appointmentDay")
    public String appointmentDay;
    @SerializedName("appointmentTime")
    public String appointmentTime;
    @SerializedName("isSurgery")
    public boolean isSurgery;
    @SerializedName("providerName")
    public String providerName;
    @SerializedName("hospitalName")
    public String hospitalName;
    @SerializedName("userName")
    public String userName;
    @SerializedName("userProfileId")
    public String userProfileId;
    @SerializedName("profileAvatar")
    public String profileAvatar;
    /**
     * Parcelled with writeTypedList and rebuilt with AppProviderInfo.CREATOR. Each entry therefore
     * goes through AppProviderInfo's own read and write order.
     */
    @SerializedName("providers")
    public List<AppProviderInfo> providers;
    @SerializedName("visitType")
    public String visitType;
    @SerializedName("isClinicalInformationAvailable")
    public boolean isClinicalInformationAvailable;
    @SerializedName("isEDVisit")
    public boolean isEDVisit;
    @SerializedName("cancelDirectAllowed")
    public boolean cancelDirectAllowed;
    @SerializedName("cancelRequestAllowed")
    public boolean cancelRequestAllowed;
    @SerializedName("cancelRequestSent")
    public boolean cancelRequestSent;
    @SerializedName("confirmStatus")
    public String confirmStatus;
    @SerializedName("surgeryTimeOfDay")
    public String surgeryTimeOfDay;
    @SerializedName("appointmentType")
    public int appointmentType;
    @SerializedName("duration")
    public int duration;
    @SerializedName("isECheckinAvailable")
    public boolean isECheckinAvailable;
    @SerializedName("providerPhotoUrl")
    public String providerPhotoUrl;
    @SerializedName("appointmentOf")
    public int appointmentOf;
    @SerializedName("profileColorCode")
    public String profileColorCode;
    @SerializedName("isQuestionnaireAvailable")
    public boolean isQuestionnaireAvailable;
    @SerializedName("appointmentCSNId")
    public String appointmentCSNId;
    @SerializedName("cancelAllowed")
    public boolean cancelAllowed;
    @SerializedName("rescheduleAllowed")
    public boolean rescheduleAllowed;
    @SerializedName("providerId")
    public int providerId;
    @SerializedName("scheduleAppointmentWith")
    public int scheduleAppointmentWith;
    @SerializedName("schedulingType")
    public int schedulingType;
    @SerializedName("locationType")
    public int locationType;
    @SerializedName("practiceId")
    public int practiceId;
    @SerializedName("isMultiSelect")
    public boolean isMultiSelect;
    @SerializedName("visitTypeEpicCID")
    public String visitTypeEpicCID;
    @SerializedName("visitTypeId")
    public String visitTypeId;
    @SerializedName("walkinType")
    public String walkinType;
    @SerializedName("practiceImageUrl")
    public String practiceImageUrl;
    @SerializedName("address")
    public Address address;
    @SerializedName("useOpenSlots")
    public boolean useOpenSlots;
    /**
     * Written with writeStringList and read with createStringArrayList. A null list comes back as
     * null, not as an empty list.
     */
    @SerializedName("visitSummary")
    public List<String> visitSummary;

    /**
     * Gson and callers that fill the public fields by hand use this no-argument constructor.
     */
    public AppointmentDetailResponse() {

    }

    /**
     * The read order starts with walkinType, practiceImageUrl, address and visitSummary, not the
     * declaration order. It must stay step for step in line with writeToParcel. Adding a field
     * means inserting its read and its write at the same position in both methods.
     */
    protected AppointmentDetailResponse(Parcel in) {
        walkinType = in.readString();
        practiceImageUrl = in.readString();
        // Address is read with its own class loader so its CREATOR can be found. A null address
        // written by writeParcelable comes back as null.
        address = in.readParcelable(Address.class.getClassLoader());
        visitSummary = in.createStringArrayList();
        appointmentId = in.readString();
        appointmentDate = in.readString();
        appointmentDay = in.readString();
        appointmentTime = in.readString();
        // Booleans travel as one byte each. For example, true is written as 1, and reading 1 gives
        // 1 != 0, which is true. Any non-zero byte reads as true.
        isSurgery = in.readByte() != 0;
        providerName = in.readString();
        hospitalName = in.readString();
        userName = in.readString();
        userProfileId = in.readString();
        profileAvatar = in.readString();
        providers = in.createTypedArrayList(AppProviderInfo.CREATOR);
        visitType = in.readString();
        isClinicalInformationAvailable = in.readByte() != 0;
        isEDVisit = in.readByte() != 0;
        cancelDirectAllowed = in.readByte() != 0;
        cancelRequestAllowed = in.readByte() != 0;
        cancelRequestSent = in.readByte() != 0;
        confirmStatus = in.readString();
        surgeryTimeOfDay = in.readString();
        appointmentType = in.readInt();
        duration = in.readInt();
        isECheckinAvailable = in.readByte() != 0;
        providerPhotoUrl = in.readString();
        appointmentOf = in.readInt();
        profileColorCode = in.readString();
        isQuestionnaireAvailable = in.readByte() != 0;
        appointmentCSNId = in.readString();
        cancelAllowed = in.readByte() != 0;
        rescheduleAllowed = in.readByte() != 0;
        providerId = in.readInt();
        scheduleAppointmentWith = in.readInt();
        schedulingType = in.readInt();
        locationType = in.readInt();
        practiceId = in.readInt();
        isMultiSelect = in.readByte() != 0;
        visitTypeEpicCID = in.readString();
        visitTypeId = in.readString();
        useOpenSlots = in.readByte() != 0;
    }

    /**
     * Mirrors the protected constructor field for field. The flags are passed on to the nested
     * Address so it parcels under the same conditions.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(walkinType);
        dest.writeString(practiceImageUrl);
        dest.writeParcelable(address, flags);
        dest.writeStringList(visitSummary);
        dest.writeString(appointmentId);
        dest.writeString(appointmentDate);
        dest.writeString(appointmentDay);
        dest.writeString(appointmentTime);
        dest.writeByte((byte) (isSurgery ? 1 : 0));
        dest.writeString(providerName);
        dest.writeString(hospitalName);
        dest.writeString(userName);
        dest.writeString(userProfileId);
        dest.writeString(profileAvatar);
        dest.writeTypedList(providers);
        dest.writeString(visitType);
        dest.writeByte((byte) (isClinicalInformationAvailable ? 1 : 0));
        dest.writeByte((byte) (isEDVisit ? 1 : 0));
        dest.writeByte((byte) (cancelDirectAllowed ? 1 : 0));
        dest.writeByte((byte) (cancelRequestAllowed ? 1 : 0));
        dest.writeByte((byte) (cancelRequestSent ? 1 : 0));
        dest.writeString(confirmStatus);
        dest.writeString(surgeryTimeOfDay);
        dest.writeInt(appointmentType);
        dest.writeInt(duration);
        dest.writeByte((byte) (isECheckinAvailable ? 1 : 0));
        dest.writeString(providerPhotoUrl);
        dest.writeInt(appointmentOf);
        dest.writeString(profileColorCode);
        dest.writeByte((byte) (isQuestionnaireAvailable ? 1 : 0));
        dest.writeString(appointmentCSNId);
        dest.writeByte((byte) (cancelAllowed ? 1 : 0));
        dest.writeByte((byte) (rescheduleAllowed ? 1 : 0));
        dest.writeInt(providerId);
        dest.writeInt(scheduleAppointmentWith);
        dest.writeInt(schedulingType);
        dest.writeInt(locationType);
        dest.writeInt(practiceId);
        dest.writeByte((byte) (isMultiSelect ? 1 : 0));
        dest.writeString(visitTypeEpicCID);
        dest.writeString(visitTypeId);
        // Uses a different ternary shape but the same 1/0 encoding as the other booleans. As the
        // last write, it pairs with the last read in the constructor.
        dest.writeByte(useOpenSlots ? (byte) 1 : (byte) 0);
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppointmentDetailResponse> CREATOR = new Creator<AppointmentDetailResponse>() {
        @Override
        public AppointmentDetailResponse createFromParcel(Parcel in) {
            return new AppointmentDetailResponse(in);
        }

        @Override
        public AppointmentDetailResponse[] newArray(int size) {
            return new AppointmentDetailResponse[size];
        }
    };
}
