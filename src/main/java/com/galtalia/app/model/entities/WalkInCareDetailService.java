/*
 * Holds one service description string and implements Parcelable so it can be passed between
 * Android components; the parcel carries only that string.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class WalkInCareDetailService implements Parcelable {
    private String serviceDescription;

    public String getServiceDescription() {
        return serviceDescription;
    }

    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    @Override
    public String toString() {
        return "WalkInCareDetailService{" +
                "serviceDescription='" + serviceDescription + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This single string is the only value the private Parcel constructor reads back, so any
        // added field needs a matching write here and read there, in the same order.
        dest.writeString(this.serviceDescription);
    }

    /**
     * Android uses this CREATOR to rebuild instances from a parcel and to allocate typed arrays of
     * them.
     */
    public static final Creator<WalkInCareDetailService> CREATOR =
            new Creator<WalkInCareDetailService>() {
                @Override
                public WalkInCareDetailService createFromParcel(Parcel source) {
                    return new WalkInCareDetailService(source);
                }

                @Override
                public WalkInCareDetailService[] newArray(int size) {
                    return new WalkInCareDetailService[size];
                }
            };

    /**
     * Private, so outside code creates instances through the public constructor or through
     * CREATOR.
     */
    private WalkInCareDetailService(Parcel source) {
        this.serviceDescription = source.readString();
    }

    public WalkInCareDetailService(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }
}
