/*
 * Holds favourite providers and locations that Gson reads from the provider and location keys, and
 * parcels them through the typed-list calls backed by the CREATOR of Doctor and of
 * GaltaLiaLocation.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetFavouriteResponse implements Parcelable {

    @SerializedName("provider")
    private List<Doctor> provider;
    @SerializedName("location")
    private List<GaltaLiaLocation> location;

    public List<Doctor> getProvider() {
        return provider;
    }

    public void setProvider(List<Doctor> provider) {
        this.provider = provider;
    }

    public List<GaltaLiaLocation> getLocation() {
        return location;
    }

    public void setLocation(List<GaltaLiaLocation> location) {
        this.location = location;
    }

    /**
     * The only declared constructor is protected, so outside its package and subclasses an
     * instance comes from CREATOR or from reflection-based creation such as Gson's.
     */
    protected GetFavouriteResponse(Parcel in) {
        // Reads provider before location, matching writeToParcel; swapping one side would hand
        // Doctor data to the location creator.
        provider = in.createTypedArrayList(Doctor.CREATOR);
        location = in.createTypedArrayList(GaltaLiaLocation.CREATOR);
    }

    public static final Creator<GetFavouriteResponse> CREATOR = new Creator<GetFavouriteResponse>() {
        @Override
        public GetFavouriteResponse createFromParcel(Parcel in) {
            return new GetFavouriteResponse(in);
        }

        @Override
        public GetFavouriteResponse[] newArray(int size) {
            return new GetFavouriteResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(provider);
        dest.writeTypedList(location);
    }
}
