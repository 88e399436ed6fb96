/*
 * Holds the values of a doctor result request: a page count, a latitude and longitude, a date
 * string, a type, a closeTo text, a doctor name and a Filters object. They are sent as JSON under
 * the @SerializedName keys. Callers fill the object through its setters, and it can also pass
 * through Android Parcels. There, writeToParcel and the Parcel constructor must use one shared
 * order, which differs from the order in which the fields are declared.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DoctorResultRequest implements Parcelable
{
    /**
     * A new object starts on page 1, with latitude and longitude at 0.0, because these
     * initializers run with the no-arg constructor. Gson also uses that constructor, so JSON
     * without these keys keeps the same defaults.
     */
    @SerializedName("pageCount")
    private int pageCount = 1;
    @SerializedName("latitude")
    private double latitude = 0d;
    @SerializedName("longitude")
    private double longitude = 0d;
    /**
     * This key starts with a capital C, unlike the other keys here.
     */
    @SerializedName("CurrentDate")
    private String currentDate;
    @SerializedName("type")
    private String type;
    @SerializedName("closeTo")
    private String closeTo;
    @SerializedName("doctorName")
    private String doctorName;
    @SerializedName("filters")
    private Filters filters;
    
    public DoctorResultRequest()
    {
    }
    
    /**
     * Reads currentDate, type, closeTo, pageCount, doctorName, latitude, longitude and then
     * filters. This order, not the declaration order, must match writeToParcel. The field
     * initializers still run first, but the values read here overwrite them.
     */
    protected DoctorResultRequest(Parcel in)
    {
        currentDate = in.readString();
        type = in.readString();
        closeTo = in.readString();
        pageCount = in.readInt();
        doctorName = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        // The Filters class loader is passed so the Parcel can load the class whose name
        // writeParcelable stored. A null filters value written there reads back as null.
        filters = in.readParcelable(Filters.class.getClassLoader());
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(currentDate);
        dest.writeString(type);
        dest.writeString(closeTo);
        dest.writeInt(pageCount);
        dest.writeString(doctorName);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeParcelable(filters, flags);
    }

    public String getCurrentDate()
    {
        return currentDate;
    }

    public void setCurrentDate(String currentDate)
    {
        this.currentDate = currentDate;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getCloseTo()
    {
        return closeTo;
    }

    public void setCloseTo(String closeTo)
    {
        this.closeTo = closeTo;
    }

    public int getPageCount()
    {
        return pageCount;
    }

    public void setPageCount(int pageCount)
    {
        this.pageCount = pageCount;
    }

    public String getDoctorName()
    {
        return doctorName;
    }

    public void setDoctorName(String doctorName)
    {
        this.doctorName = doctorName;
    }

    public double getLatitude()
    {
        return latitude;
    }

    public void setLatitude(double latitude)
    {
        this.latitude = latitude;
    }

    public double getLongitude()
    {
        return longitude;
    }

    public void setLongitude(double longitude)
    {
        this.longitude = longitude;
    }

    public Filters getFilters()
    {
        return filters;
    }

    public void setFilters(Filters filters)
    {
        this.filters = filters;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }
    
    public static final Creator<DoctorResultRequest> CREATOR = new Creator<DoctorResultRequest>()
    {
        @Override
        public DoctorResultRequest createFromParcel(Parcel in)
        {
            return new DoctorResultRequest(in);
        }
        
        @Override
        public DoctorResultRequest[] newArray(int size)
        {
            return new DoctorResultRequest[size];
        }
    };
}
