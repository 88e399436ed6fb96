/*
 * Holds one administered vaccine dose, filled from JSON by the serialized names and passed between
 * components as a Parcelable.
 */
package com.brivitra.patientengagement.infectioncontrol.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.utilities.DateUtil;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class VaccineRecord implements Parcelable {
    @SerializedName("Name")
    private String name;
    @SerializedName("Manufacturer")
    private String manufacturer;
    @SerializedName("LotNumber")
    private String lotNumber;
    @SerializedName("DoseNumber")
    private int doseNumber;
    @SerializedName("Location")
    private String location;
    @SerializedName("AdministrationDate")
    private String administrationDate;

    /**
     * This reads the four values that writeToParcel writes, in the same order: name, dose number,
     * location, administration date. The parcel carries only these four fields.
     */
    VaccineRecord(Parcel in) {
        this.name = in.readString();
        this.doseNumber = in.readInt();
        this.location = in.readString();
        this.administrationDate = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getLotNumber() {
        return lotNumber;
    }

    /**
     * doseNumber is a primitive int, so a record whose JSON lacks DoseNumber reports 0.
     */
    public int getDoseNumber() {
        return doseNumber;
    }

    public String getLocation() {
        return location;
    }

    /**
     * @return The date when this vaccination was given, or null if the date could not be parsed.
     */
    @Nullable
    public Date getAdministrationDate() {
        // The date is kept as the server's string and parsed on each call.
        return DateUtil.getDateFromServerDateFormat(administrationDate);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("squid:S2972")
    public static final Creator<VaccineRecord> CREATOR = new VaccineRecordCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(doseNumber);
        dest.writeString(location);
        dest.writeString(administrationDate);
    }
}
