/*
 * Carries the query for a location listing: a place name and coordinates, type and subtype
 * strings, a closeTo string, a page count and nested LocationFilters. Gson maps the fields by
 * their serialized names, and Parcelable copies the object positionally. The parcel order differs
 * from the declaration order because locationName is written after the other strings.
 */
package com.galtalia.app.newfeature.findcare.locationlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LocationRequestData implements Parcelable
{


    @SerializedName("LocationName")
    private String locationName="";
    @SerializedName("Latitude")
    private double latitude=0.0;
    @SerializedName("Longitude")
    private double longitude=0.0;
    @SerializedName("Type")
    private String type="";
    @SerializedName("SubType")
    private String subType="";
    @SerializedName("CloseTo")
    private String closeTo="";
    /**
     * Starts at 1 rather than 0. The strings start empty and the coordinates start at 0.0 when the
     * no-arg constructor is used.
     */
    @SerializedName("PageCount")
    private int pageCount=1;
    /**
     * Null until setFilters is called. writeParcelable and readParcelable carry a null value
     * through the parcel, so the copy also has no filters.
     */
    @SerializedName("Filters")
    private LocationFilters filters;


    public LocationRequestData() {
    }


    /**
     * Reads must follow writeToParcel's order exactly: two doubles, four strings, an int, then
     * filters. Any reordering shifts every later value.
     */
    protected LocationRequestData(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        type = in.readString();
        subType = in.readString();
        closeTo = in.readString();
        // locationName is read as the fourth string because writeToParcel writes it after closeTo,
        // not in declaration order.
        locationName = in.readString();
        pageCount = in.readInt();
        // Passing the class loader of LocationFilters lets the parcel find that class's CREATOR
        // when it rebuilds the nested filters.
        filters = in.readParcelable(LocationFilters.class.getClassLoader());
    }

    public static final Creator<LocationRequestData> CREATOR = new Creator<LocationRequestData>() {
        @Override
        public LocationRequestData createFromParcel(Parcel in) {
            return new LocationRequestData(in);
        }

        @Override
        public LocationRequestData[] newArray(int size) {
            return new LocationRequestData[size];
        }
    };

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getCloseTo() {
        return closeTo;
    }

    public void setCloseTo(String closeTo) {
        this.closeTo = closeTo;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public LocationFilters getFilters() {
        return filters;
    }

    public void setFilters(LocationFilters filters) {
        this.filters = filters;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(latitude);
        out.writeDouble(longitude);
        out.writeString(type);
        out.writeString(subType);
        out.writeString(closeTo);
        out.writeString(locationName);
        out.writeInt(pageCount);
        // flags are passed on to LocationFilters.writeToParcel, which does not use them.
        out.writeParcelable(filters, flags);
    }
}
