/*
 * A city with id, name, display name and state code, filled by Gson or through the setters, and
 * parcelled for passing between Android components. writeToParcel, at the bottom of the class,
 * writes an int and then three strings. The protected constructor reads them back in the same
 * sequence, and CREATOR connects that constructor to Android's unparcelling.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CityResponse implements Parcelable {

    @SerializedName("cityId")
    private int cityId;

    @SerializedName("cityName")
    private String cityName;

    @SerializedName("cityDisplayName")
    private String cityDisplayName;

    @SerializedName("stateCode")
    private String stateCode;

    /**
     * Lets code build an instance through the setters, without JSON. cityId starts at 0 and the
     * strings at null until set.
     */
    public CityResponse() {
    }

    /**
     * Reads cityId, cityName, cityDisplayName and stateCode, matching writeToParcel. Swapping the
     * three strings would still read without error but would put values in the wrong fields.
     */
    protected CityResponse(Parcel in) {
        cityId = in.readInt();
        cityName = in.readString();
        cityDisplayName = in.readString();
        stateCode = in.readString();
    }

    public static final Creator<CityResponse> CREATOR = new Creator<CityResponse>() {
        @Override
        public CityResponse createFromParcel(Parcel in) {
            return new CityResponse(in);
        }

        @Override
        public CityResponse[] newArray(int size) {
            return new CityResponse[size];
        }
    };

    /**
     * The setters let callers build or change an instance before parcelling it. Parcelling sends
     * whatever values are current at that moment.
     */
    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCityDisplayName(String cityDisplayName) {
        this.cityDisplayName = cityDisplayName;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityDisplayName() {
        return cityDisplayName;
    }

    public String getStateCode() {
        return stateCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this sequence the same as the protected constructor's reads whenever a field is added
     * or reordered.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cityId);
        dest.writeString(cityName);
        dest.writeString(cityDisplayName);
        dest.writeString(stateCode);
    }
}
