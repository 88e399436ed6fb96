/*
 * Holds one appointment read from JSON by Gson, where each @SerializedName names the key a field
 * is filled from, and exposes it through getters and setters. Boxed fields such as Boolean and
 * Integer stay null when their key is missing, while primitive fields like cancelAllowed,
 * appointmentOf and the two availability flags fall back to false or 0. An Appointment from the
 * imported SDK can be attached afterwards through addAmWellAppointment; that field carries no JSON
 * annotation. The nested Providers class is filled from its field names, since it has no
 * annotations.
 */
package com.galtalia.app.model.entities.appointments;

import android.text.TextUtils;

import com.taldavo.sdk.entity.visit.Appointment;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StLukeAppointment {

    /**
     * Gson matches this key exactly, so a response that spells "appointmentId" with different case
     * leaves the field null.
     */
    @SerializedName("appointmentId")
    @Expose
    private String appointmentId;

    @SerializedName("appointmentDate")
    @Expose
    private String appointmentDate;

    @SerializedName("appointmentDay")
    @Expose
    private String appointmentDay;

    @SerializedName("appointmentTime")
    @Expose
    private String appointmentTime;

    /**
     * Boxed, so it is null when the response omits "isSurgery".
     */
    @SerializedName("isSurgery")
    @Expose
    private Boolean isSurgery;

    /**
     * Gson fills this with one String per JSON array element. The getter hands back this same
     * list, so callers that change it change this object.
     */
    @SerializedName("patientInstructions")
    @Expose
    private ArrayList<String> patientInstructions;

    @SerializedName("providerName")
    @Expose
    private String providerName;

    @SerializedName("hospitalName")
    @Expose
    private String hospitalName;

    @SerializedName("userName")
    @Expose
    private String userName;

    @SerializedName("userProfileId")
    @Expose
    private String userProfileId;

    @SerializedName("profileAvatar")
    @Expose
    private String profileAvatar;

    @SerializedName("profileColorCode")
    @Expose
    private String profileColorCode;

    /**
     * Each element is a Providers entry read from the "providers" array.
     */
    @SerializedName("providers")
    @Expose
    private ArrayList<Providers> providers;

    @SerializedName("visitType")
    @Expose
    private String visitType;

    @SerializedName("visitTypeId")
    @Expose
    private String visitTypeId;

    /**
     * As with the other Boolean flags, null here means the key was absent, which is not the same
     * as an explicit false.
     */
    @SerializedName("isClinicalInformationAvailable")
    @Expose
    private Boolean isClinicalInformationAvailable;

    @SerializedName("isEDVisit")
    @Expose
    private Boolean isEDVisit;

    /**
     * cancelDirectAllowed, cancelRequestAllowed and cancelRequestSent are independent nullable
     * flags; nothing in this class ties them to each other or to cancelAllowed.
     */
    @SerializedName("cancelDirectAllowed")
    @Expose
    private Boolean cancelDirectAllowed;

    @SerializedName("cancelRequestAllowed")
    @Expose
    private Boolean cancelRequestAllowed;

    @SerializedName("cancelRequestSent")
    @Expose
    private Boolean cancelRequestSent;

    @SerializedName("confirmStatus")
    @Expose
    private String confirmStatus;

    /**
     * Primitive, so a missing "cancelAllowed" key reads as false. It has a getter but no setter,
     * so only deserialization sets it.
     */
    @SerializedName("cancelAllowed")
    @Expose
    private boolean cancelAllowed;

    @SerializedName("surgeryTimeOfDay")
    @Expose
    private String surgeryTimeOfDay;

    /**
     * Integer, unlike appointmentOf, so a missing type stays null rather than becoming 0.
     */
    @SerializedName("appointmentType")
    @Expose
    private Integer appointmentType;

    /**
     * Primitive int, so a missing "appointmentOf" key leaves 0.
     */
    @SerializedName("appointmentOf")
    @Expose
    private int appointmentOf;

    @SerializedName("providerPhotoUrl")
    @Expose
    private String providerPhotoUrl;

    @SerializedName("hospitalImageUrl")
    @Expose
    private String hospitalImageUrl;

    /**
     * Stored separately from appointmentCSNIdRaw: each is filled from its own key, and this class
     * derives neither from the other.
     */
    @SerializedName("appointmentCSNId")
    @Expose
    private String appointmentCSNId;

    @SerializedName("appointmentCSNIdRaw")
    @Expose
    private String appointmentCSNIdRaw;

    /**
     * Both availability flags are primitives, so they read false when the response leaves them
     * out.
     */
    @SerializedName("isECheckinAvailable")
    @Expose
    private boolean isECheckinAvailable;

    @SerializedName("isQuestionnaireAvailable")
    @Expose
    private boolean isQuestionnaireAvailable;

    public boolean isCancelAllowed() {
        return cancelAllowed;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public String getAppointmentDay() {
        return appointmentDay;
    }

    public void setAppointmentDay(String appointmentDay) {
        this.appointmentDay = appointmentDay;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    /**
     * May return null when the key was absent; unboxing that result straight into an if condition
     * would throw a NullPointerException.
     */
    public Boolean getIsSurgery() {
        return isSurgery;
    }

    public void setIsSurgery(Boolean isSurgery) {
        this.isSurgery = isSurgery;
    }

    public ArrayList<String> getPatientInstructions() {
        return patientInstructions;
    }

    public void setPatientInstructions(ArrayList<String> patientInstructions) {
        this.patientInstructions = patientInstructions;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }


    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    // Falls back to "0" when the id is null or empty
    public String getUserProfileId() {
        // Callers therefore never get null or an empty string from this getter. A stored "12"
        // comes back as "12", while setUserProfileId(null) still makes this return "0".
        if (TextUtils.isEmpty(userProfileId)) {
            return "0";
        } else {
            return userProfileId;
        }
    }

    /**
     * Stores the raw value; the "0" substitution happens only on read.
     */
    public void setUserProfileId(String userProfileId) {
        this.userProfileId = userProfileId;
    }

    public String getProfileAvatar() {
        return profileAvatar;
    }

    public void setProfileAvatar(String profileAvatar) {
        this.profileAvatar = profileAvatar;
    }

    /**
     * Returns the list Gson built, not a copy, or null when "providers" was absent.
     */
    public ArrayList<Providers> getProviders() {
        return providers;
    }

    public void setProviders(ArrayList<Providers> providers) {
        this.providers = providers;
    }

    public String getVisitType() {
        return visitType;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    public String getVisitTypeId() {
        return visitTypeId;
    }

    public void setVisitTypeId(String visitTypeId) {
        this.visitTypeId = visitTypeId;
    }

    public Boolean getIsClinicalInformationAvailable() {
        return isClinicalInformationAvailable;
    }

    public void setIsClinicalInformationAvailable(Boolean isClinicalInformationAvailable) {
        this.isClinicalInformationAvailable = isClinicalInformationAvailable;
    }

    public Boolean getIsEDVisit() {
        return isEDVisit;
    }

    public void setIsEDVisit(Boolean isEDVisit) {
        this.isEDVisit = isEDVisit;
    }

    public Boolean getCancelDirectAllowed() {
        return cancelDirectAllowed;
    }

    public void setCancelDirectAllowed(Boolean cancelDirectAllowed) {
        this.cancelDirectAllowed = cancelDirectAllowed;
    }

    public Boolean getCancelRequestAllowed() {
        return cancelRequestAllowed;
    }

    public void setCancelRequestAllowed(Boolean cancelRequestAllowed) {
        this.cancelRequestAllowed = cancelRequestAllowed;
    }

    public Boolean getCancelRequestSent() {
        return cancelRequestSent;
    }

    public void setCancelRequestSent(Boolean cancelRequestSent) {
        this.cancelRequestSent = cancelRequestSent;
    }

    public String getConfirmStatus() {
        return confirmStatus;
    }

    public void setConfirmStatus(String confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    /**
     * Returns the String field under an Object type, so callers must cast it to use String
     * methods.
     */
    public Object getSurgeryTimeOfDay() {
        return surgeryTimeOfDay;
    }

    public void setSurgeryTimeOfDay(String surgeryTimeOfDay) {
        this.surgeryTimeOfDay = surgeryTimeOfDay;
    }

    public Integer getAppointmentType() {
        return appointmentType;
    }

    public void setAppointmentType(Integer appointmentType) {
        this.appointmentType = appointmentType;
    }

    //AmWell support classes and methods
    private Appointment amWellAppointment;

    /**
     * Returns the attached SDK appointment, or null when none has been attached.
     */
    public Appointment getAmWellAppointment() {
        return amWellAppointment;
    }

    /**
     * Replaces any previously attached appointment instead of adding to a list; passing null
     * detaches it.
     */
    public void addAmWellAppointment(Appointment amWellAppointment) {
        this.amWellAppointment = amWellAppointment;
    }


    public int getAppointmentOf() {
        return appointmentOf;
    }

    public void setAppointmentOf(int appointmentOf) {
        this.appointmentOf = appointmentOf;
    }

    public String getProviderPhotoUrl() {
        return providerPhotoUrl;
    }

    public void setProviderPhotoUrl(String providerPhotoUrl) {
        this.providerPhotoUrl = providerPhotoUrl;
    }

    public String getHospitalImageUrl() {
        return hospitalImageUrl;
    }

    public void setHospitalImageUrl(String hospitalImageUrl) {
        this.hospitalImageUrl = hospitalImageUrl;
    }

    public String getProfileColorCode() {
        return profileColorCode;
    }

    public void setProfileColorCode(String profileColorCode) {
        this.profileColorCode = profileColorCode;
    }

    public String getAppointmentCSNId() {
        return appointmentCSNId;
    }

    public void setAppointmentCSNId(String appointmentCSNId) {
        this.appointmentCSNId = appointmentCSNId;
    }

    public String getAppointmentCSNIdRaw() {
        return appointmentCSNIdRaw;
    }

    public void setAppointmentCSNIdRaw(String appointmentCSNIdRaw) {
        this.appointmentCSNIdRaw = appointmentCSNIdRaw;
    }

    public boolean getIsECheckinAvailable() {
        return isECheckinAvailable;
    }

    public void setIsECheckinAvailable(boolean isECheckinAvailable) {
        this.isECheckinAvailable = isECheckinAvailable;
    }

    /**
     * Reads the primitive field, so false here can mean either an explicit false or a missing key.
     */
    public boolean isQuestionnaireAvailable() {
        return isQuestionnaireAvailable;
    }

    public void setQuestionnaireAvailable(boolean questionnaireAvailable) {
        isQuestionnaireAvailable = questionnaireAvailable;
    }

    /**
     * Gson fills this class by reflection, using the field names id, name, address, departmentName
     * and phone as JSON keys. Because the class is private, code outside StLukeAppointment can get
     * the list from getProviders but cannot name its element type.
     */
    private static class Providers {

        private String id;

        private String name;

        private String address;

        private String departmentName;

        private String phone;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

    }
}
