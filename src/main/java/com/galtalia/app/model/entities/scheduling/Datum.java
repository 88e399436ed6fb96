/*
 * One scheduling screen section: a view type, title, placeholder, a list of scheduling ViewDatum
 * entries and a list of LocationViewData. Gson fills the private fields, and callers read them
 * through getters. Only locationViewData has a setter, so it can be replaced after parsing.
 */
package com.galtalia.app.model.entities.scheduling;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galtalia.app.model.entities.scheduling.more_view.LocationViewData;

import java.util.ArrayList;

public class Datum {

    @SerializedName("viewType")
    @Expose
    private String viewType;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("placeholder")
    @Expose
    private String placeholder;
    @SerializedName("viewData")
    @Expose
    private ArrayList<ViewDatum> viewData = null;

    /**
     * Stays null when the JSON has no "locationViewData" key, until setLocationViewData is called.
     */
    @SerializedName("locationViewData")
    @Expose
    private ArrayList<LocationViewData> locationViewData = null;

    public String getViewType() {
        return viewType;
    }

    public ArrayList<ViewDatum> getViewData() {
        return viewData;
    }

    public String getTitle() {
        return title;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setLocationViewData(ArrayList<LocationViewData> locationViewData) {
        this.locationViewData = locationViewData;
    }

    public ArrayList<LocationViewData> getLocationViewData() {
        return locationViewData;
    }
}
