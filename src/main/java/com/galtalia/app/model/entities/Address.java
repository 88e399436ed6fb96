/*
 * Address is both a Gson model, filled from the keys in its SerializedName annotations, and a
 * Parcelable, so it can travel in intents and bundles, including inside Doctor. writeToParcel and
 * the Parcel constructor must handle the fields in exactly the same order and with matching types,
 * and CREATOR is the entry point Android uses to rebuild one. Only id, masterId, masterName,
 * phoneNumber, the two type indexes and isMultiSelect have setters; the other fields are set only
 * when the object is created.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One address of a practice (master) where a doctor works or a location is. masterId and
 * masterName identify the practice; locationType and schedulingType hold the index of
 * SchedulingConstants.LocationType and SchedulingConstants.SchedulingType.
 */
public class Address implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("masterId")
    private int masterId;

    @SerializedName("masterName")
    private String masterName;

    @SerializedName("practiceType")
    private String practiceType;

    @SerializedName("practiceImageUrl")
    private String practiceImageUrl;

    @SerializedName("fullAddress")
    private String fullAddress;

    @SerializedName("formattedContact")
    private String formattedContact;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    /**
     * Kept as the String the JSON gives, so no unit conversion or rounding happens in this class.
     */
    @SerializedName("distanceInMiles")
    private String distanceInMiles;

    /**
     * A boxed Double, so a missing coordinate stays null instead of becoming 0.0; unboxing it
     * without a null check throws NullPointerException.
     */
    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    @SerializedName("locationType")
    private int locationType;

    @SerializedName("schedulingType")
    private int schedulingType;

    @SerializedName("isMultiSelect")
    private boolean isMultiSelect;

    /**
     * Stays null when the JSON has no practiceContact key, and the Parcel round trip keeps that
     * null: writeTypedList writes a length of -1 for a null list and createTypedArrayList returns
     * null for it.
     */
    @SerializedName("practiceContact")
    private ArrayList<PracticeContact> practiceContact;

    /**
     * No-argument constructor for building an address in code; Gson also uses it when parsing.
     */
    public Address() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; a new field must go at the same
     * position in both methods, or every later read picks up the wrong bytes.
     */
    protected Address(Parcel in) {
        id = in.readInt();
        masterId = in.readInt();
        masterName = in.readString();
        practiceType = in.readString();
        practiceImageUrl = in.readString();
        fullAddress = in.readString();
        formattedContact = in.readString();
        phoneNumber = in.readString();
        distanceInMiles = in.readString();
        // readValue pairs with writeValue, which writes a type tag before the value, so a null
        // coordinate comes back as null.
        latitude = (Double) in.readValue(Double.class.getClassLoader());
        longitude = (Double) in.readValue(Double.class.getClassLoader());
        locationType = in.readInt();
        schedulingType = in.readInt();
        // A boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        isMultiSelect = in.readByte() != 0;
        practiceContact = in.createTypedArrayList(PracticeContact.CREATOR);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMasterId() {
        return masterId;
    }

    public void setMasterId(int masterId) {
        this.masterId = masterId;
    }

    public String getMasterName() {
        return masterName;
    }

    public void setMasterName(String masterName) {
        this.masterName = masterName;
    }

    public String getPracticeType() {
        return practiceType;
    }

    public String getPracticeImageUrl() {
        return practiceImageUrl;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getFormattedContact() {
        return formattedContact;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getDistanceInMiles() {
        return distanceInMiles;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public int getLocationType() {
        return locationType;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public int getSchedulingType() {
        return schedulingType;
    }

    public void setSchedulingType(int schedulingType) {
        this.schedulingType = schedulingType;
    }

    public boolean isMultiSelect() {
        return isMultiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        isMultiSelect = multiSelect;
    }

    public ArrayList<PracticeContact> getPracticeContact() {
        return practiceContact;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(masterId);
        dest.writeString(masterName);
        dest.writeString(practiceType);
        dest.writeString(practiceImageUrl);
        dest.writeString(fullAddress);
        dest.writeString(formattedContact);
        dest.writeString(phoneNumber);
        dest.writeString(distanceInMiles);
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        dest.writeInt(locationType);
        dest.writeInt(schedulingType);
        dest.writeByte((byte) (isMultiSelect ? 1 : 0));
        dest.writeTypedList(practiceContact);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild one address, for example from createTypedArrayList
     * in Doctor, and newArray only allocates an array of the given size.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
