/*
 * Doctor is parsed by Gson from the provider JSON and moved between screens as a Parcelable,
 * carrying nested Education, Practice, Address and PracticeContact lists that are parceled with
 * their own CREATORs. timeSlots and isTimeSlotApiHit have no SerializedName, so Gson maps them by
 * field name. Both are also parceled, so they go along whenever the doctor is passed on.
 * writeToParcel and the Parcel constructor handle all 26 fields in the same order, and changing
 * one without the other shifts every later read.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A doctor (provider) as the find care, favourites and scheduling calls return it. mSchedulingType
 * holds the index of SchedulingConstants.SchedulingType. timeSlots and isTimeSlotApiHit are filled
 * on the device when the doctor's free slots are loaded.
 */
public class Doctor implements Parcelable {

    /**
     * A boxed Integer, so a missing id stays null; writeValue and readValue keep that null across
     * the Parcel.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("middleName")
    private String middleName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("providerFullName")
    private String providerFullName;

    @SerializedName("photoURL")
    private String photoURL;

    @SerializedName("bio")
    private String bio;

    /**
     * Written with writeStringList and read with createStringArrayList, so the order is kept and a
     * null list stays null.
     */
    @SerializedName("speciality")
    private List<String> speciality;

    /**
     * writeValue tags this as a generic list and writes each Integer as a tagged value; readValue
     * rebuilds it as an ArrayList, hence the unchecked cast in the Parcel constructor.
     */
    @SerializedName("specialtyIds")
    private List<Integer> specialtyIds;

    @SerializedName("education")
    private List<Education> education;

    @SerializedName("practice")
    private List<Practice> practice;

    @SerializedName("addresses")
    private List<Address> addresses;

    @SerializedName("practiceContact")
    private List<PracticeContact> practiceContact;

    @SerializedName("formattedContact")
    private String formattedContact;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    /**
     * A primitive int, so a missing JSON key leaves 0, the first index.
     */
    @SerializedName("schedulingType")
    private int mSchedulingType;

    /**
     * Each boolean from the JSON is false when its key is missing, since Gson leaves primitive
     * fields at their Java default.
     */
    @SerializedName("isFavorite")
    private boolean favorite;

    @SerializedName("acceptingNewPatients")
    private boolean acceptingNewPatients;

    @SerializedName("galtaLiaEmployed")
    private boolean galtaLiaEmployed;

    @SerializedName("canTakeAppointment")
    private boolean canTakeAppointment;

    @SerializedName("isMultiSelect")
    private boolean isMultiSelect;

    @SerializedName("isMultiSelectAndOnlineScheduling")
    private boolean isMultiSelectAndOnlineScheduling;

    @SerializedName("isSeenBefore")
    private boolean isSeenBefore;

    @SerializedName("isSameSpeciality")
    private boolean isSameSpeciality;

    /**
     * Null unless the JSON has a timeSlots key or setTimeSlots is called.
     */
    private ArrayList<TimeSlot> timeSlots;

    /**
     * Starts false and changes only through setTimeSlotApiHit or a JSON key of the same name; it
     * is parceled as the last byte.
     */
    private boolean isTimeSlotApiHit;

    /**
     * No-argument constructor used by Gson and for building a doctor in code; every field starts
     * as null, false or 0.
     */
    public Doctor() {
    }

    /**
     * The unchecked warning is suppressed for the specialtyIds cast, since readValue returns
     * Object.
     */
    @SuppressWarnings("unchecked")
    protected Doctor(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        firstName = in.readString();
        middleName = in.readString();
        lastName = in.readString();
        providerFullName = in.readString();
        photoURL = in.readString();
        bio = in.readString();
        speciality = in.createStringArrayList();
        // The class loader of List is the boot loader, which is enough because the list holds only
        // Integer values.
        specialtyIds = (List<Integer>) in.readValue(List.class.getClassLoader());
        education = in.createTypedArrayList(Education.CREATOR);
        practice = in.createTypedArrayList(Practice.CREATOR);
        addresses = in.createTypedArrayList(Address.CREATOR);
        practiceContact = in.createTypedArrayList(PracticeContact.CREATOR);
        formattedContact = in.readString();
        phoneNumber = in.readString();
        mSchedulingType = in.readInt();
        favorite = in.readByte() != 0;
        acceptingNewPatients = in.readByte() != 0;
        galtaLiaEmployed = in.readByte() != 0;
        canTakeAppointment = in.readByte() != 0;
        isMultiSelect = in.readByte() != 0;
        isMultiSelectAndOnlineScheduling = in.readByte() != 0;
        isSeenBefore = in.readByte() != 0;
        isSameSpeciality = in.readByte() != 0;
        // timeSlots comes after the eight JSON booleans and before isTimeSlotApiHit, as in
        // writeToParcel, and TimeSlot.CREATOR rebuilds each slot.
        timeSlots = in.createTypedArrayList(TimeSlot.CREATOR);
        isTimeSlotApiHit = in.readByte() != 0;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getProviderFullName() {
        return providerFullName;
    }

    public void setProviderFullName(String providerFullName) {
        this.providerFullName = providerFullName;
    }

    public String getPhotoURL() {
        return photoURL;
    }

    public void setPhotoURL(String photoURL) {
        this.photoURL = photoURL;
    }

    public String getBio() {
        return bio;
    }

    public List<String> getSpeciality() {
        return speciality;
    }

    public void setSpeciality(List<String> speciality) {
        this.speciality = speciality;
    }

    /**
     * The ids of the doctor's specialties, a list of Integer.
     */
    public Object getSpecialtyIds() {
        // Declared as Object though the field is a List of Integer, so callers must cast the
        // result.
        return specialtyIds;
    }

    @SuppressWarnings("unchecked")
    public void setSpecialtyIds(Object specialtyIds) {
        // The cast is unchecked: a value that is not a List fails here with ClassCastException,
        // while a List with non-Integer elements is stored and fails only when an element is read
        // as an Integer.
        this.specialtyIds = (List<Integer>) specialtyIds;
    }

    public List<Education> getEducation() {
        return education;
    }

    public List<Practice> getPractice() {
        return practice;
    }

    public List<Address> getAddresses() {
        return addresses;
    }

    public List<PracticeContact> getPracticeContact() {
        return practiceContact;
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

    public int getmSchedulingType() {
        return mSchedulingType;
    }

    public void setmSchedulingType(int mSchedulingType) {
        this.mSchedulingType = mSchedulingType;
    }

    public boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean getAcceptingNewPatients() {
        return acceptingNewPatients;
    }

    public boolean getGaltaLiaEmployed() {
        return galtaLiaEmployed;
    }

    public boolean getCanTakeAppointment() {
        return canTakeAppointment;
    }

    public boolean isMultiSelect() {
        return isMultiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        isMultiSelect = multiSelect;
    }

    public boolean isMultiSelectAndOnlineScheduling() {
        return isMultiSelectAndOnlineScheduling;
    }

    public void setMultiSelectAndOnlineScheduling(boolean multiSelectAndOnlineScheduling) {
        isMultiSelectAndOnlineScheduling = multiSelectAndOnlineScheduling;
    }

    public boolean isSeenBefore() {
        return isSeenBefore;
    }

    /**
     * Whether the doctor has the specialty the decision tree asked for.
     */
    public boolean isSameSpeciality() {
        return isSameSpeciality;
    }

    public ArrayList<TimeSlot> getTimeSlots() {
        return timeSlots;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getTimeSlots.
     */
    public void setTimeSlots(ArrayList<TimeSlot> timeSlots) {
        this.timeSlots = timeSlots;
    }

    public boolean isTimeSlotApiHit() {
        return isTimeSlotApiHit;
    }

    public void setTimeSlotApiHit(boolean timeSlotApiHit) {
        isTimeSlotApiHit = timeSlotApiHit;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id goes through writeValue rather than writeInt, so a null Integer is written as a null
        // tag instead of failing on unboxing.
        dest.writeValue(id);
        dest.writeString(firstName);
        dest.writeString(middleName);
        dest.writeString(lastName);
        dest.writeString(providerFullName);
        dest.writeString(photoURL);
        dest.writeString(bio);
        dest.writeStringList(speciality);
        dest.writeValue(specialtyIds);
        dest.writeTypedList(education);
        dest.writeTypedList(practice);
        dest.writeTypedList(addresses);
        dest.writeTypedList(practiceContact);
        dest.writeString(formattedContact);
        dest.writeString(phoneNumber);
        dest.writeInt(mSchedulingType);
        dest.writeByte((byte) (favorite ? 1 : 0));
        dest.writeByte((byte) (acceptingNewPatients ? 1 : 0));
        dest.writeByte((byte) (galtaLiaEmployed ? 1 : 0));
        dest.writeByte((byte) (canTakeAppointment ? 1 : 0));
        dest.writeByte((byte) (isMultiSelect ? 1 : 0));
        dest.writeByte((byte) (isMultiSelectAndOnlineScheduling ? 1 : 0));
        dest.writeByte((byte) (isSeenBefore ? 1 : 0));
        dest.writeByte((byte) (isSameSpeciality ? 1 : 0));
        dest.writeTypedList(timeSlots);
        dest.writeByte((byte) (isTimeSlotApiHit ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds one Doctor through the Parcel constructor, and newArray only allocates the array.
     */
    public static final Creator<Doctor> CREATOR = new Creator<Doctor>() {
        @Override
        public Doctor createFromParcel(Parcel in) {
            return new Doctor(in);
        }

        @Override
        public Doctor[] newArray(int size) {
            return new Doctor[size];
        }
    };
}
