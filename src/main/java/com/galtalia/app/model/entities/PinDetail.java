/*
 * Holds a current PIN, a new PIN and a pinCheck flag, mapped from JSON by Gson and passed between
 * Android components as a Parcelable. The three values are set only through the public constructor
 * or rebuilt from a Parcel.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PinDetail implements Parcelable {
    @SerializedName("newpinNumber")
    private String newpinNumber;

    @SerializedName("pinNumber")
    private String pinNumber;

    @SerializedName("pinCheck")
    private boolean pinCheck;


    protected PinDetail(Parcel in) {
        // pinNumber is read before newpinNumber, which matches writeToParcel rather than the order
        // the fields are declared. Swapping either side would silently exchange the two PINs.
        pinNumber = in.readString();
        newpinNumber = in.readString();
        pinCheck = in.readByte() != 0;
    }

    public PinDetail(String pinNumber, String newpinNumber, boolean pinCheck) {
        this.pinNumber = pinNumber;
        this.newpinNumber = newpinNumber;
        this.pinCheck = pinCheck;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pinNumber);
        dest.writeString(newpinNumber);
        dest.writeByte((byte) (pinCheck ? 1 : 0));
    }


    public static final Creator<PinDetail> CREATOR = new Creator<PinDetail>() {
        @Override
        public PinDetail createFromParcel(Parcel in) {
            return new PinDetail(in);
        }

        @Override
        public PinDetail[] newArray(int size) {
            return new PinDetail[size];
        }
    };
}
