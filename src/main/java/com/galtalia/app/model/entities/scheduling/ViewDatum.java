/*
 * One scheduling entry: provider and practice ids, a name, a photo URL, specialities, a phone
 * number, addresses, practice contacts and scheduling flags. Gson fills the private fields, which
 * are read through getters. Only the address and practice-contact lists have setters, so callers
 * can replace them after parsing. getPhoneNumber returns a formatted copy and leaves the stored
 * value unchanged.
 */
package com.galtalia.app.model.entities.scheduling;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galtalia.app.model.entities.CareTeamLocationResponse;
import com.galtalia.app.model.entities.scheduling.more_view.PracticeContactItem;
import com.galtalia.app.util.StringsUtil;

import java.util.ArrayList;

public class ViewDatum {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("schedulingType")
    @Expose
    private int schedulingType;
    @SerializedName("providerId")
    @Expose
    private int providerId;
    @SerializedName("practiceId")
    @Expose
    private int practiceId;
    @SerializedName("photoURL")
    @Expose
    private String photoURL;
    @SerializedName("isPcp")
    @Expose
    private boolean isPcp;

    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;

    @SerializedName("addressId")
    @Expose
    private int addressId;

    @SerializedName("speciality")
    @Expose
    private ArrayList<String> speciality = null;

    /**
     * The JSON key "addresses" maps to this list of CareTeamLocationResponse.Addresse. It stays
     * null if the key is missing.
     */
    @SerializedName("addresses")
    @Expose
    private ArrayList<CareTeamLocationResponse.Addresse> addressesItems = null;

    /**
     * The JSON key "practiceContact" fills this list. It is null until parsed or set.
     */
    @SerializedName("practiceContact")
    @Expose
    private ArrayList<PracticeContactItem> practiceContactItems = null;

    @SerializedName("locationType")
    @Expose
    private int locationType;

    @SerializedName("isMultiSelect")
    @Expose
    private boolean isMultiSelect;

    @SerializedName("scheduleAppointmentWith")
    @Expose
    private int scheduleAppointmentWith;

    public void setAddressesItems(ArrayList<CareTeamLocationResponse.Addresse> addressesItems) {
        this.addressesItems = addressesItems;
    }

    public ArrayList<CareTeamLocationResponse.Addresse> getAddressesItems() {
        return addressesItems;
    }

    public void setPracticeContactItems(ArrayList<PracticeContactItem> practiceContactItems) {
        this.practiceContactItems = practiceContactItems;
    }

    public ArrayList<PracticeContactItem> getPracticeContactItems() {
        return practiceContactItems;
    }

    public boolean isPcp() {
        return isPcp;
    }

    public int getProviderId() {
        return providerId;
    }

    public int getPracticeId() {
        return practiceId;
    }

    public String getName() {
        return name;
    }

    public String getPhotoURL() {
        return photoURL;
    }

    public ArrayList<String> getSpeciality() {
        return speciality;
    }

    public int getSchedulingType() {
        return schedulingType;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either case returns "" and never reaches
     * the formatter. Any other value is passed to StringsUtil.formatPhoneNumber on each call.
     */
    public String getPhoneNumber() {
        if (TextUtils.isEmpty(phoneNumber))
            return "";
        return StringsUtil.formatPhoneNumber(phoneNumber);
    }

    public String getType() {
        return type;
    }

    public int getAddressId() {
        return addressId;
    }

    public int getLocationType() {
        return locationType;
    }

    public int getScheduleAppointmentWith() {
        return scheduleAppointmentWith;
    }

    public boolean isMultiSelect() {
        return isMultiSelect;
    }
}
