/*
 * Holds the proxy list that Gson reads from the JSON key proxyList, and lets it pass between
 * Android components as a Parcelable. The list is the only state that is written to or read from
 * the Parcel.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NonConnectedProxiesResponse implements Parcelable {
    @SerializedName("proxyList")
    private List<ProxyDetails> proxyList;

    public List<ProxyDetails> getProxyList() {
        return proxyList;
    }

    public void setProxyList(List<ProxyDetails> proxyList) {
        this.proxyList = proxyList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes each ProxyDetails through its own writeToParcel. A null list is
        // written as a length of -1, and createTypedArrayList reads that back as null.
        dest.writeTypedList(this.proxyList);
    }


    protected NonConnectedProxiesResponse(Parcel in) {
        this.proxyList = in.createTypedArrayList(ProxyDetails.CREATOR);
    }

    public static final Parcelable.Creator<NonConnectedProxiesResponse> CREATOR = new Parcelable.Creator<NonConnectedProxiesResponse>() {
        @Override
        public NonConnectedProxiesResponse createFromParcel(Parcel source) {
            return new NonConnectedProxiesResponse(source);
        }

        @Override
        public NonConnectedProxiesResponse[] newArray(int size) {
            return new NonConnectedProxiesResponse[size];
        }
    };
}
