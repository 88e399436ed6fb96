/*
 * Wraps the system configuration response as three Gson-filled Filter lists (filters, quick
 * filters, validation) plus a notification list. The notification list has no JSON key and is set
 * only through its setter or the Parcel. The whole object is Parcelable: each list is written with
 * writeList and read back with readArrayList in the same fixed order.
 */
package com.galtalia.app.model.entities.filters;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SystemConfigResponse implements Parcelable {

    @SerializedName("filters")
    @Expose
    public ArrayList<Filter> filters = null;

    @SerializedName("quickFilters")
    @Expose
    public ArrayList<Filter> quickFilters = null;

    @SerializedName("validation")
    @Expose
    public ArrayList<Filter> validation = null;

    /**
     * Not bound to any JSON key, so after parsing it stays null until setNotification is called.
     */
    private ArrayList<Filter> notification = null;

    public SystemConfigResponse() {
    }

    protected SystemConfigResponse(Parcel in) {
        // Filter's class loader lets the Parcel find Filter.CREATOR for each element. These four
        // reads must match the four writeList calls below, one for one, in the same order.
        filters = in.readArrayList(Filter.class.getClassLoader());
        quickFilters = in.readArrayList(Filter.class.getClassLoader());
        validation = in.readArrayList(Filter.class.getClassLoader());
        notification = in.readArrayList(Filter.class.getClassLoader());
    }

    public static final Creator<SystemConfigResponse> CREATOR = new Creator<SystemConfigResponse>() {
        @Override
        public SystemConfigResponse createFromParcel(Parcel in) {
            return new SystemConfigResponse(in);
        }

        @Override
        public SystemConfigResponse[] newArray(int size) {
            return new SystemConfigResponse[size];
        }
    };

    public ArrayList<Filter> getNotification() {
        return notification;
    }

    public void setNotification(ArrayList<Filter> notification) {
        this.notification = notification;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each element together with its class, so the reads above can rebuild
        // Filter objects.
        dest.writeList(filters);
        dest.writeList(quickFilters);
        dest.writeList(validation);
        dest.writeList(notification);
    }
}
