/*
 * A caller builds the request with the public no-argument constructor and the setters, and Gson
 * sends it as the JSON body under capitalised keys such as "Id" and "Latitude". Because it is
 * Parcelable, it can be handed between screens before the call is made. The parcel constructor and
 * writeToParcel handle the seven fields in one fixed order: two ints, two doubles, then three
 * strings. The two must stay in step. Unset numbers stay 0 and unset strings stay null, and
 * nothing here checks which location input has been filled in.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the location detail call: the location and address to show and where the user is
 * (coordinates, the place text or the profile's zip code) for the distance and the open slots.
 */
public class LocationDetailRequest implements Parcelable {

    @SerializedName("Id")
    private int id;

    @SerializedName("AddressId")
    private int addressId;

    @SerializedName("Latitude")
    private double latitude;

    @SerializedName("Longitude")
    private double longitude;

    @SerializedName("CloseTo")
    private String closeTo;

    @SerializedName("ZipCode")
    private String zipCode;

    /**
     * Held as a string with no format applied here. The caller must set it in the form the server
     * reads.
     */
    @SerializedName("CurrentDate")
    private String currentDate;

    /**
     * Declaring the parcel constructor removes the implicit default, so this one is needed for
     * callers building the request and for Gson.
     */
    public LocationDetailRequest() {
    }

    /**
     * Reads the ints, doubles and strings back in exactly the order writeToParcel wrote them. A
     * mismatch would read doubles as ints or shift the strings.
     */
    protected LocationDetailRequest(Parcel in) {
        id = in.readInt();
        addressId = in.readInt();
        latitude = in.readDouble();
        longitude = in.readDouble();
        closeTo = in.readString();
        zipCode = in.readString();
        currentDate = in.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCloseTo() {
        return closeTo;
    }

    public void setCloseTo(String closeTo) {
        this.closeTo = closeTo;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    /**
     * flags is unused because no field is itself a Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(addressId);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(closeTo);
        dest.writeString(zipCode);
        dest.writeString(currentDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this public static field to rebuild the request when it is passed through an
     * Intent or a Bundle.
     */
    public static final Creator<LocationDetailRequest> CREATOR = new Creator<LocationDetailRequest>() {
        @Override
        public LocationDetailRequest createFromParcel(Parcel in) {
            return new LocationDetailRequest(in);
        }

        @Override
        public LocationDetailRequest[] newArray(int size) {
            return new LocationDetailRequest[size];
        }
    };
}
