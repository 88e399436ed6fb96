/*
 * Holds the parsed compare-care payload: a heading text, a time block and the list of view modules
 * read from the "data" key. Each module holds view infos, and each view info holds its item rows.
 * Gson fills the fields from JSON through their serialized names. The nested time module can also
 * be passed between Android components as a Parcelable, and is written and read field by field in
 * a fixed order.
 */
package com.galtalia.app.model.entities.comparecare;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CompareCareDataModel implements Parcelable {

    @Expose
    @SerializedName("compareCareHeadingText")
    public String compareCareHeadingText;

    @Expose
    @SerializedName("time")
    public CompareCareTimeModule time;

    /**
     * Maps the JSON key "data", not "viewModulesList", and stays null when the key is absent.
     */
    @Expose
    @SerializedName("data")
    public ArrayList<CompareCareViewModule> viewModulesList = null;


    protected CompareCareDataModel(Parcel in) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static class CompareCareTimeModule implements Parcelable{
        @Expose
        @SerializedName("actualTime")
        public String actualTime;
        @Expose
        @SerializedName("dayOrNight")
        public String dayOrNight;
        @Expose
        @SerializedName("availability")
        public int availability;

        /**
         * Reads in exactly the order writeToParcel writes, two strings then an int; swapping any
         * step would shift every later value.
         */
        protected CompareCareTimeModule(Parcel in) {
            actualTime = in.readString();
            dayOrNight = in.readString();
            availability = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(actualTime);
            dest.writeString(dayOrNight);
            dest.writeInt(availability);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up this public static field by name to rebuild instances from a Parcel.
         */
        public static final Creator<CompareCareTimeModule> CREATOR = new Creator<CompareCareTimeModule>() {
            @Override
            public CompareCareTimeModule createFromParcel(Parcel in) {
                return new CompareCareTimeModule(in);
            }

            @Override
            public CompareCareTimeModule[] newArray(int size) {
                return new CompareCareTimeModule[size];
            }
        };
    }

    public static final Creator<CompareCareDataModel> CREATOR = new Creator<CompareCareDataModel>() {
        @Override
        public CompareCareDataModel createFromParcel(Parcel in) {
            return new CompareCareDataModel(in);
        }

        @Override
        public CompareCareDataModel[] newArray(int size) {
            return new CompareCareDataModel[size];
        }
    };
}
