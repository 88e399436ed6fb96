/*
 * One dashboard card item, filled by Gson. Depending on the card it carries appointment,
 * proxy-account, profile, image or link details, keyed by the JSON names shown. Most fields are
 * public. addressId and id are private and read through getters, and the string id is exposed as
 * an int.
 */
package com.galtalia.app.model.entities.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galtalia.app.model.entities.appointments.StLukeAppointment;

import java.util.ArrayList;

public class
Item {

    /**
     * Private and has no setter, so it changes only through JSON parsing.
     */
    @SerializedName("addressId")
    @Expose
    private int addressId;

    @SerializedName("type")
    @Expose
    public int type;

    @SerializedName("appointmentDate")
    @Expose
    public String appointmentDate;

    @SerializedName("doctorName")
    @Expose
    public String doctorName;

    @SerializedName("description")
    @Expose
    public String description;

    @SerializedName("appointmentType")
    @Expose
    public String appointmentType;

    /**
     * The JSON key is all lowercase, unlike the camel-case field, so renaming either side breaks
     * the mapping.
     */
    @SerializedName("upcomingappointments")
    @Expose

    public ArrayList<StLukeAppointment> upcomingAppointments;

    @SerializedName("isProxyAccount")
    @Expose
    public boolean isProxyAccount;

    @SerializedName("firstName")
    @Expose
    public String firstName;

    @SerializedName("lastName")
    @Expose
    public String lastName;
    @SerializedName("proxyAccountId")
    @Expose
    public String proxyAccountId;

    @SerializedName("userImage")
    @Expose
    public String userImage;

    @SerializedName("imagePath")
    @Expose
    public String imagePath;

    @SerializedName("profileColorCode")
    @Expose
    public String profileColorCode;


    @SerializedName("imageDescription")
    @Expose

    public String imageDescription;

    @SerializedName("imageLink")
    @Expose

    public String imageLink;

    @SerializedName("imageUrl")
    @Expose

    public String imageUrl;

    @SerializedName("linkUrl")
    @Expose

    public String linkUrl;

    /**
     * The JSON key has a capital D.
     */
    @SerializedName("Date")
    @Expose

    public String date;

    @SerializedName("title")
    @Expose

    public String title;

    @SerializedName("imageicon")
    @Expose

    public String imageicon;

    /**
     * Kept as the raw string from JSON. getId converts it on every call.
     */
    @SerializedName("id")
    @Expose
    private String id;

    public void setId(String id) {
        this.id = id;
    }

    public ArrayList<StLukeAppointment> getUpcomingAppointments() {
        return upcomingAppointments;
    }

    public void setUpcomingAppointments(ArrayList<StLukeAppointment> upcomingAppointments) {
        this.upcomingAppointments = upcomingAppointments;
    }

    /**
     * Parses the stored string on each call. For example, "12" gives 12. If the id is null,
     * non-numeric such as "abc", or out of int range, parseInt throws and the catch returns 0, so
     * 0 is also what callers see for a bad id.
     */
    public int getId() {
        try {
            return Integer.parseInt(id);
        } catch (Exception err) {
            return 0;
        }
    }

    public int getAddressId() {
        return addressId;
    }
}
