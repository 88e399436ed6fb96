/*
 * Holds one location-view record parsed from JSON by Gson, which binds each field to the key in
 * its SerializedName annotation and writes it directly rather than through the setters. Besides
 * ids for practice, address, provider and community, it nests a list of AddressesItem records,
 * each with its own location and scheduling values. Setters replace single fields with no checks
 * or cross-updates, and toString dumps the whole record, including the nested addresses.
 */
package com.galtalia.app.model.entities.scheduling.more_view;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocationViewData {

    /**
     * Null if the JSON has no addresses key, but an empty JSON array gives an empty list, so
     * callers must handle both.
     */
    @SerializedName("addresses")
    private List<AddressesItem> addresses;

    @SerializedName("practiceId")
    private int practiceId;

    /**
     * These ints share names with fields on each AddressesItem, but nothing copies or compares
     * them, so the top-level value and a nested address's value may differ.
     */
    @SerializedName("locationType")
    private int locationType;

    /**
     * type and photoURL are typed Object, so Gson stores null, a String, a Double for numbers, a
     * Boolean, a list or a map depending on the JSON; check the runtime type before use.
     */
    @SerializedName("type")
    private Object type;

    /**
     * Boolean fields whose JSON key starts with "is" get getters like isIsPcp; the annotation, not
     * the Java names, ties them to the JSON, and a missing key reads as false.
     */
    @SerializedName("isPcp")
    private boolean isPcp;

    @SerializedName("addressId")
    private int addressId;

    @SerializedName("canSendMessage")
    private boolean canSendMessage;

    @SerializedName("photoURL")
    private Object photoURL;

    /**
     * Each element is a plain string from the JSON array; the getter returns the stored list
     * itself, so changes made through it alter this record.
     */
    @SerializedName("speciality")
    private List<String> speciality;

    @SerializedName("schedulingType")
    private int schedulingType;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    @SerializedName("isMultiSelect")
    private boolean isMultiSelect;

    @SerializedName("isGeneralMedicineGroup")
    private boolean isGeneralMedicineGroup;

    /**
     * Ids are ints that read as 0 when the key is absent, so 0 cannot be told apart from a missing
     * id.
     */
    @SerializedName("providerId")
    private int providerId;

    @SerializedName("scheduleAppointmentWith")
    private int scheduleAppointmentWith;

    @SerializedName("name")
    private String name;

    @SerializedName("communityId")
    private String communityId;

    public void setAddresses(List<AddressesItem> addresses) {
        this.addresses = addresses;
    }

    public List<AddressesItem> getAddresses() {
        return addresses;
    }

    public void setPracticeId(int practiceId) {
        this.practiceId = practiceId;
    }

    public int getPracticeId() {
        return practiceId;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public int getLocationType() {
        return locationType;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public Object getType() {
        return type;
    }

    public void setIsPcp(boolean isPcp) {
        this.isPcp = isPcp;
    }

    public boolean isIsPcp() {
        return isPcp;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setCanSendMessage(boolean canSendMessage) {
        this.canSendMessage = canSendMessage;
    }

    public boolean isCanSendMessage() {
        return canSendMessage;
    }

    public void setPhotoURL(Object photoURL) {
        this.photoURL = photoURL;
    }

    public Object getPhotoURL() {
        return photoURL;
    }

    public void setSpeciality(List<String> speciality) {
        this.speciality = speciality;
    }

    public List<String> getSpeciality() {
        return speciality;
    }

    public void setSchedulingType(int schedulingType) {
        this.schedulingType = schedulingType;
    }

    public int getSchedulingType() {
        return schedulingType;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setIsMultiSelect(boolean isMultiSelect) {
        this.isMultiSelect = isMultiSelect;
    }

    public boolean isIsMultiSelect() {
        return isMultiSelect;
    }

    public void setIsGeneralMedicineGroup(boolean isGeneralMedicineGroup) {
        this.isGeneralMedicineGroup = isGeneralMedicineGroup;
    }

    public boolean isIsGeneralMedicineGroup() {
        return isGeneralMedicineGroup;
    }

    public void setProviderId(int providerId) {
        this.providerId = providerId;
    }

    public int getProviderId() {
        return providerId;
    }

    public void setScheduleAppointmentWith(int scheduleAppointmentWith) {
        this.scheduleAppointmentWith = scheduleAppointmentWith;
    }

    public int getScheduleAppointmentWith() {
        return scheduleAppointmentWith;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getCommunityId() {
        return communityId;
    }

    @Override
    public String toString() {
        return
                "CareTeamLocationResponse{" +
                        "addresses = '" + addresses + '\'' +
                        ",practiceId = '" + practiceId + '\'' +
                        ",locationType = '" + locationType + '\'' +
                        ",type = '" + type + '\'' +
                        ",isPcp = '" + isPcp + '\'' +
                        ",addressId = '" + addressId + '\'' +
                        ",canSendMessage = '" + canSendMessage + '\'' +
                        ",photoURL = '" + photoURL + '\'' +
                        ",speciality = '" + speciality + '\'' +
                        ",schedulingType = '" + schedulingType + '\'' +
                        ",phoneNumber = '" + phoneNumber + '\'' +
                        ",isMultiSelect = '" + isMultiSelect + '\'' +
                        ",isGeneralMedicineGroup = '" + isGeneralMedicineGroup + '\'' +
                        ",providerId = '" + providerId + '\'' +
                        ",scheduleAppointmentWith = '" + scheduleAppointmentWith + '\'' +
                        ",name = '" + name + '\'' +
                        ",communityId = '" + communityId + '\'' +
                        "}";
    }
}
