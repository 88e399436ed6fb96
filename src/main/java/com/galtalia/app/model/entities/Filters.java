/*
 * Holds search filter choices that Gson maps to and from JSON and that Android can pass between
 * components as a Parcelable. The public constructor sets starting values, and the private Parcel
 * constructor rebuilds an instance by reading fields in exactly the order writeToParcel writes
 * them: sortBy, distance, language, gender, quickFilter. The setters store the given references,
 * so a caller that keeps a list it passed in shares it with this object.
 */
package com.galtalia.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Filters implements Parcelable {
    @SerializedName("sortBy")
    private Integer sortBy;

    @SerializedName("distance")
    private Integer distance;

    @SerializedName("language")
    private List<Integer> language;

    @SerializedName("gender")
    private String gender;

    @SerializedName("quickFilter")
    private List<Integer> quickFilter;

    /**
     * Starting values are sortBy 0 and distance 50, and both lists are empty but non-null so
     * callers can add to them at once.
     */
    public Filters() {
        this.sortBy = 0;
        this.distance = 50;
        this.language = new ArrayList<>();
        this.gender = "";
        this.quickFilter = new ArrayList<>();
    }

    private Filters(final Parcel in) {
        // readValue pairs with writeValue, which tags each entry with its type and so round-trips
        // a null Integer; changing either side alone shifts every later read.
        this.sortBy = (Integer) in.readValue(Integer.class.getClassLoader());
        this.distance = (Integer) in.readValue(Integer.class.getClassLoader());
        // readList appends into an existing list, so the list must be created before the read.
        this.language = new ArrayList<>();
        in.readList(this.language, Integer.class.getClassLoader());
        this.gender = in.readString();
        this.quickFilter = new ArrayList<>();
        in.readList(this.quickFilter, Integer.class.getClassLoader());
    }

    public Integer getSortBy() {
        return sortBy;
    }

    public void setSortBy(Integer sortBy) {
        this.sortBy = sortBy;
    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public List<Integer> getLanguage() {
        return language;
    }

    public void setLanguage(List<Integer> language) {
        this.language = language;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public List<Integer> getQuickFilter() {
        return quickFilter;
    }

    public void setQuickFilter(List<Integer> quickFilter) {
        this.quickFilter = quickFilter;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(this.sortBy);
        dest.writeValue(this.distance);
        dest.writeList(this.language);
        dest.writeString(this.gender);
        dest.writeList(this.quickFilter);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild Filters from a Parcel.
     */
    public static final Creator<Filters> CREATOR = new Creator<Filters>() {
        @Override
        public Filters createFromParcel(final Parcel source) {
            return new Filters(source);
        }

        @Override
        public Filters[] newArray(final int size) {
            return new Filters[size];
        }
    };
}
