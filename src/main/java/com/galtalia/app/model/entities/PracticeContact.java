/*
 * Models one practice phone or fax entry, whose number, type, displayPublicly and areaCode are all
 * strings from JSON. It parcels all four fields in a fixed order. displayPublicly is kept as a
 * String rather than a boolean, so it holds whatever text the JSON supplied.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PracticeContact implements Parcelable {

    /**
     * These are the two type values the class names. type is a free string, so other values pass
     * through unchanged.
     */
    public static final String TYPE_PHONE = "Phone";
    public static final String TYPE_FAX = "Fax";

    @SerializedName("number")
    private String number;

    @SerializedName("type")
    private String type;

    @SerializedName("displayPublicly")
    private String displayPublicly;

    @SerializedName("areaCode")
    private String areaCode;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDisplayPublicly() {
        return displayPublicly;
    }

    public void setDisplayPublicly(String displayPublicly) {
        this.displayPublicly = displayPublicly;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // All four strings are written in the same order the Parcel constructor reads them. A null
        // string is written as a null marker and reads back as null.
        parcel.writeString(this.number);
        parcel.writeString(this.type);
        parcel.writeString(this.displayPublicly);
        parcel.writeString(this.areaCode);

    }

    /**
     * Empty constructor, and fields stay null until the setters assign them.
     */
    public PracticeContact() {
    }

    protected PracticeContact(Parcel in) {
        this.number = in.readString();
        this.type = in.readString();
        this.displayPublicly = in.readString();
        this.areaCode = in.readString();

    }

    public static final Creator<PracticeContact> CREATOR = new Creator<PracticeContact>() {
        @Override
        public PracticeContact createFromParcel(Parcel source) {
            return new PracticeContact(source);
        }

        @Override
        public PracticeContact[] newArray(int size) {
            return new PracticeContact[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "PracticeContact{" +
                "number='" + number + '\'' +
                ", type='" + type + '\'' +
                ", displayPublicly='" + displayPublicly + '\'' +
                '}';
    }
}
