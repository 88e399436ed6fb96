/*
 * Holds the details of one place to show on a map: its coordinates, address, distance in miles and
 * phone number. It is Parcelable, and it writes and reads the fields in the order latitude,
 * longitude, address, distance, phone, which also matches the constructor's parameter order.
 * toString prints every field by name.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class MapDetail implements Parcelable{
    private String address;
    private Double distanceInMile;
    private String phoneNumber;
    private Double longitude;
    private Double latitude;

    /**
     * Latitude comes before longitude, so swapping the first two arguments moves the point without
     * any error.
     */
    public MapDetail(final Double latitude, final Double longitude, final String address, final Double distanceInMile, final String phoneNumber) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.distanceInMile = distanceInMile;
        this.phoneNumber = phoneNumber;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(final Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(final Double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public Double getDistanceInMile() {
        return distanceInMile;
    }

    public void setDistanceInMile(final Double distanceInMile) {
        this.distanceInMile = distanceInMile;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the Double fields so that a null boxed value survives the round
        // trip, where writeDouble would throw on unboxing.
        dest.writeValue(this.latitude);
        dest.writeValue(this.longitude);
        dest.writeString(this.address);
        dest.writeValue(this.distanceInMile);
        dest.writeString(this.phoneNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must read in the same order writeToParcel writes, since a Parcel holds no field names.
     */
    protected MapDetail(Parcel in) {
        this.latitude = (Double) in.readValue(Double.class.getClassLoader());
        this.longitude = (Double) in.readValue(Double.class.getClassLoader());
        this.address = in.readString();
        this.distanceInMile = (Double) in.readValue(Double.class.getClassLoader());
        this.phoneNumber = in.readString();
    }

    public static final Creator<MapDetail> CREATOR = new Creator<MapDetail>() {
        @Override
        public MapDetail createFromParcel(Parcel source) {
            return new MapDetail(source);
        }

        @Override
        public MapDetail[] newArray(int size) {
            return new MapDetail[size];
        }
    };

    @Override
    public String toString() {
        // For example, latitude 40.5, longitude -74.0, address Main St, distance 2.3 and phone 123
        // give MapDetail{latitude=40.5, longitude=-74.0, address='Main St', distanceInMile=2.3,
        // phoneNumber='123'}.
        return "MapDetail{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", address='" + address + '\'' +
                ", distanceInMile=" + distanceInMile +
                ", phoneNumber='" + phoneNumber + '\'' +
                '}';
    }
}
