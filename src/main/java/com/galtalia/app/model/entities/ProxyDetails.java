/*
 * Gson fills the three fields from the JSON answer, and there are no setters. The object is
 * parcelled to pass between screens. writeToParcel and the parcel constructor move the two strings
 * first and then the nested ProxyAccessList, in the same order.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A person whose health record the user was granted proxy access to, and not yet linked to a
 * profile in the app.
 */
public class ProxyDetails implements Parcelable {

    @SerializedName("epicPatientId")
    private String epicPatientId;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("proxyAccessList")
    private ProxyAccessList proxyAccessList;

    protected ProxyDetails(Parcel in) {
        epicPatientId = in.readString();
        firstName = in.readString();
        // Passing ProxyAccessList's class loader lets the nested Parcelable be found when reading.
        // A null written by writeParcelable comes back as null.
        proxyAccessList = in.readParcelable(ProxyAccessList.class.getClassLoader());
    }

    public String getEpicPatientId() {
        return epicPatientId;
    }

    public String getFirstName() {
        return firstName;
    }

    public ProxyAccessList getProxyAccessList() {
        return proxyAccessList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(epicPatientId);
        dest.writeString(firstName);
        // flags is passed on so that the nested object is written under the same conditions as
        // this one.
        dest.writeParcelable(proxyAccessList, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this public static field to rebuild a ProxyDetails from a parcel.
     */
    public static final Creator<ProxyDetails> CREATOR = new Creator<ProxyDetails>() {
        @Override
        public ProxyDetails createFromParcel(Parcel in) {
            return new ProxyDetails(in);
        }

        @Override
        public ProxyDetails[] newArray(int size) {
            return new ProxyDetails[size];
        }
    };
}
