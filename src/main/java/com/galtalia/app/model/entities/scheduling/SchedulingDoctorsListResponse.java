/*
 * Describes a practice returned for scheduling, including user profile details, practice name,
 * description, image, flags, a list of Doctor entries and the practice address. Gson binds each
 * private field through its @SerializedName key. Every bound field except schedulingType has a
 * getter and a setter. No field carries @Expose, so this class is filled only by a Gson instance
 * that does not require that annotation.
 */
package com.galtalia.app.model.entities.scheduling;

import com.google.gson.annotations.SerializedName;
import com.galtalia.app.model.entities.Address;
import com.galtalia.app.model.entities.Doctor;

import java.util.ArrayList;

public class SchedulingDoctorsListResponse {

    @SerializedName("userName")
    private String userName;

    @SerializedName("profileAvatar")
    private String profileAvatar;

    @SerializedName("profileColorCode")
    private String profileColorCode;


    /**
     * The JSON key "id" fills userId, which is exposed through getUserId and setUserId.
     */
    @SerializedName("id")
    private int userId;

    @SerializedName("practiceName")
    private String practiceName;
    @SerializedName("type")
    private String type;
    @SerializedName("practicePhilosophyOrDescription")
    private String practicePhilosophyOrDescription;
    @SerializedName("practiceId")
    private int practiceId;
    @SerializedName("isFavorite")
    private boolean isFavorite;
    @SerializedName("canTakeAppointment")
    private boolean canTakeAppointment;
    @SerializedName("practiceImageURL")
    private String practiceImageURL;
    /**
     * This key spelling is what the JSON must contain, and the accessors repeat it.
     */
    @SerializedName("isMultiLocationPratice")
    private boolean isMultiLocationPratice;
    /**
     * Stays null when the JSON has no "doctors" key.
     */
    @SerializedName("doctors")
    private ArrayList<Doctor> doctorsList;

    /**
     * The JSON key "practiceAddress" fills this field. It is read and written through
     * getmLocationAddress and setmLocationAddress.
     */
    @SerializedName("practiceAddress")
    private Address mLocationAddress;

    @SerializedName("schedulingType")
    private int schedulingType;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getProfileAvatar() {
        return profileAvatar;
    }

    public void setProfileAvatar(String profileAvatar) {
        this.profileAvatar = profileAvatar;
    }

    public String getProfileColorCode() {
        return profileColorCode;
    }

    public void setProfileColorCode(String profileColorCode) {
        this.profileColorCode = profileColorCode;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getPracticeName() {
        return practiceName;
    }

    public void setPracticeName(String practiceName) {
        this.practiceName = practiceName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPracticePhilosophyOrDescription() {
        return practicePhilosophyOrDescription;
    }

    public void setPracticePhilosophyOrDescription(String practicePhilosophyOrDescription) {
        this.practicePhilosophyOrDescription = practicePhilosophyOrDescription;
    }

    public int getPracticeId() {
        return practiceId;
    }

    public void setPracticeId(int practiceId) {
        this.practiceId = practiceId;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    /**
     * The setter's parameter drops the "is" prefix but writes the same isFavorite field.
     */
    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public boolean isCanTakeAppointment() {
        return canTakeAppointment;
    }

    public void setCanTakeAppointment(boolean canTakeAppointment) {
        this.canTakeAppointment = canTakeAppointment;
    }

    public String getPracticeImageURL() {
        return practiceImageURL;
    }

    public void setPracticeImageURL(String practiceImageURL) {
        this.practiceImageURL = practiceImageURL;
    }

    public boolean isMultiLocationPratice() {
        return isMultiLocationPratice;
    }

    public void setMultiLocationPratice(boolean multiLocationPratice) {
        isMultiLocationPratice = multiLocationPratice;
    }

    public ArrayList<Doctor> getDoctorsList() {
        return doctorsList;
    }

    public void setDoctorsList(ArrayList<Doctor> doctorsList) {
        this.doctorsList = doctorsList;
    }

    /**
     * Returns the practice address as parsed, or the value last set. It is null when the JSON has
     * no "practiceAddress" key.
     */
    public Address getmLocationAddress() {
        return mLocationAddress;
    }

    public void setmLocationAddress(Address mLocationAddress) {
        this.mLocationAddress = mLocationAddress;
    }

}
