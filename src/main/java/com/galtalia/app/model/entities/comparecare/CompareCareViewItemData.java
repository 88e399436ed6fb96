/*
 * Gson model for one provider row in a compare-care view, with provider, practice, scheduling and
 * location details plus its time slots and addresses.
 */
package com.galtalia.app.model.entities.comparecare;

import com.google.gson.annotations.SerializedName;
import com.galtalia.app.model.entities.Address;
import com.galtalia.app.model.entities.TimeSlot;

import java.util.ArrayList;
import java.util.List;

public class CompareCareViewItemData {

    @SerializedName("photoURL")
    public String photoURL;
    @SerializedName("providerId")
    public int providerId;
    @SerializedName("providerName")
    public String providerName;
    @SerializedName("availability")
    public String availability;
    /**
     * Arrives as a JSON array of strings, so a single row can carry several specialities.
     */
    @SerializedName("speciality")
    public List<String> speciality;
    @SerializedName("practiceId")
    public int practiceId;
    @SerializedName("practiceName")
    public String practiceName;
    /**
     * The JSON key is "addressId", but it is stored under the practice-specific field name.
     */
    @SerializedName("addressId")
    public int practiceAddressId;
    @SerializedName("distanceInMiles")
    public String distanceInMiles;
    /**
     * Gson builds this class through its implicit no-argument constructor, so these initial values
     * remain whenever the response omits the key.
     */
    @SerializedName("locationType")
    public int locationType = 0;
    @SerializedName("phoneNumber")
    public String phoneNumber = "";

    @SerializedName("schedulingType")
    public int schedulingType = 0;
    @SerializedName("scheduleAppointmentWith")
    public int scheduleAppointmentWith;
    @SerializedName("isSeenBefore")
    public boolean isSeenBefore;
    @SerializedName("isCareTeamMember")
    public boolean isCareTeamMember;
    @SerializedName("isMultiSelect")
    public boolean isMultiSelect;
    @SerializedName("totalTimeSlotCount")
    public int totalTimeSlotCount;
    @SerializedName("timeSlots")
    public ArrayList<TimeSlot> timeSlots;
    @SerializedName("addresses")
    public ArrayList<Address> addresses;

}
