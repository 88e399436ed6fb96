/*
 * Holds one key, value and type string that Gson reads from hfKey, hfValue and type, and passes
 * between Android components as a Parcelable.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Object holding data needed for help and feedback screen
 */

public class HelpAndFeedback implements Parcelable {

    /**
     * No setters exist, so the fields change only through Gson's reflection or the Parcel
     * constructor.
     */
    @SerializedName("hfKey")
    private String key;

    @SerializedName("hfValue")
    private String value;

    @SerializedName("type")
    private String type;

    /**
     * The only constructor; it reads the three strings in the same key, value, type order that
     * writeToParcel writes them, since a Parcel stores no field names.
     */
    protected HelpAndFeedback(Parcel in) {
        key = in.readString();
        value = in.readString();
        type = in.readString();
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    public static final Creator<HelpAndFeedback> CREATOR = new Creator<HelpAndFeedback>() {
        @Override
        public HelpAndFeedback createFromParcel(Parcel in) {
            return new HelpAndFeedback(in);
        }

        @Override
        public HelpAndFeedback[] newArray(int size) {
            return new HelpAndFeedback[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
        dest.writeString(type);
    }
}
