/*
 * Holds one filter definition from the system configuration: its display name, module and filter
 * type, the screen it belongs to, and its selectable options as ModuleDatum entries. Gson fills
 * the annotated fields from JSON. Parcelable lets a whole filter, including its current progress
 * value, be passed between Android components. The Parcel constructor must read values in exactly
 * the order writeToParcel writes them.
 */
package com.galtalia.app.model.entities.filters;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Filter implements Parcelable {

    @SerializedName("displayName")
    @Expose
    public String displayName;

    @SerializedName("moduleType")
    @Expose
    public String moduleType;

    @SerializedName("filterType")
    @Expose
    public String filterType;


    @SerializedName("displayScreen")
    @Expose
    public String displayScreen;


    @SerializedName("moduleData")
    @Expose
    public ArrayList<ModuleDatum> moduleData = null;

    /**
     * Current slider position, starting at 50. It has no JSON key and is carried only through the
     * Parcel and its setter.
     */
    private int mProgress = 50;

    private final int INITIAL_SEEK_BAR_VALUE = 50;

    public Filter() {
    }

    protected Filter(Parcel in) {
        displayName = in.readString();
        moduleType = in.readString();
        filterType = in.readString();
        displayScreen = in.readString();
        // ModuleDatum.CREATOR rebuilds each option. A null list written by writeTypedList comes
        // back as null, not as an empty list.
        moduleData = in.createTypedArrayList(ModuleDatum.CREATOR);
        mProgress = in.readInt();
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor. Swapping two writeString calls
        // would silently swap the fields on the other side.
        dest.writeString(displayName);
        dest.writeString(moduleType);
        dest.writeString(filterType);
        dest.writeString(displayScreen);
        dest.writeTypedList(moduleData);
        dest.writeInt(mProgress);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Filter> CREATOR = new Creator<Filter>() {
        @Override
        public Filter createFromParcel(Parcel in) {
            return new Filter(in);
        }

        @Override
        public Filter[] newArray(int size) {
            return new Filter[size];
        }
    };

    public void setProgress(int progress) {
        this.mProgress = progress;
    }

    public int getProgress() {
        return mProgress;
    }
}
