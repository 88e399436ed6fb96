/*
 * Holds the sort, distance and language choices for a location search, which Gson reads by the
 * serialized names and Android passes between components as a Parcelable. Parcel reading and
 * writing use the same field order: sortBy, distance, then the language array.
 */
package com.galtalia.app.newfeature.findcare.locationlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LocationFilters implements Parcelable {

    @SerializedName("SortBy")
    private int sortBy = 0;
    @SerializedName("Distance")
    private int distance = 50;
    @SerializedName("Language")
    private int[] language;

    public LocationFilters(){
    }

    protected LocationFilters(Parcel in) {
        sortBy = in.readInt();
        distance = in.readInt();
        // createIntArray returns null when writeIntArray was given null, so an unset language
        // array is still null after a round trip.
        language = in.createIntArray();
    }

    public static final Creator<LocationFilters> CREATOR = new Creator<LocationFilters>() {
        @Override
        public LocationFilters createFromParcel(Parcel in) {
            return new LocationFilters(in);
        }

        @Override
        public LocationFilters[] newArray(int size) {
            return new LocationFilters[size];
        }
    };

    public int getSortBy() {
        return sortBy;
    }

    public void setSortBy(int sortBy) {
        this.sortBy = sortBy;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int[] getLanguage() {
        return language;
    }

    public void setLanguage(int[] language) {
        this.language = language;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(sortBy);
        out.writeInt(distance);
        out.writeIntArray(language);
    }
}
