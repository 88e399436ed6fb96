/*
 * A provider record that Gson fills from JSON and that can travel between Android components as a
 * Parcelable. Five string fields are written to a Parcel and read back by the protected
 * constructor, and CREATOR rebuilds instances on the receiving side.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AppProviderInfo implements Parcelable {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("address")
    public String address;
    @SerializedName("departmentName")
    public String departmentName;
    @SerializedName("phone")
    public String phone;

    public AppProviderInfo() {

    }

    /**
     * Reads the fields in the same order writeToParcel writes them. If either order changes alone,
     * values land in the wrong fields. A null string written on one side comes back as null here.
     */
    protected AppProviderInfo(Parcel in) {
        id = in.readString();
        name = in.readString();
        address = in.readString();
        departmentName = in.readString();
        phone = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(departmentName);
        dest.writeString(phone);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static CREATOR to unparcel the type. AppointmentDetailResponse passes it
     * to createTypedArrayList to rebuild its providers list.
     */
    public static final Creator<AppProviderInfo> CREATOR = new Creator<AppProviderInfo>() {
        @Override
        public AppProviderInfo createFromParcel(Parcel in) {
            return new AppProviderInfo(in);
        }

        @Override
        public AppProviderInfo[] newArray(int size) {
            return new AppProviderInfo[size];
        }
    };
}
