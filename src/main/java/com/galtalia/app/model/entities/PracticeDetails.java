/*
 * Holds a practice's id, name, image URL and nested Address from JSON, and parcels them in a fixed
 * order. This is the type that OneClickSchedulingResponse nests as its practice.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PracticeDetails implements Parcelable {
    /**
     * A primitive int, so an id absent from the JSON reads as 0.
     */
    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("imageUrl")
    public String imageUrl;

    @SerializedName("address")
    public Address address;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.imageUrl);
        // The Address is written with its class name so the reader can find its CREATOR. A null
        // address reads back as null.
        dest.writeParcelable(this.address, flags);
    }

    public PracticeDetails() {
    }

    protected PracticeDetails(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.imageUrl = in.readString();
        this.address = in.readParcelable(Address.class.getClassLoader());
    }

    public static final Parcelable.Creator<PracticeDetails> CREATOR = new Parcelable.Creator<PracticeDetails>() {
        @Override
        public PracticeDetails createFromParcel(Parcel source) {
            return new PracticeDetails(source);
        }

        @Override
        public PracticeDetails[] newArray(int size) {
            return new PracticeDetails[size];
        }
    };
}
