/*
 * One dashboard section with a display name, a view type string and a list of ViewDatum sub-views,
 * all filled by Gson.
 */
package com.galtalia.app.model.entities.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Datum {

    @SerializedName("displayName")
    @Expose
    public String displayName;

    @SerializedName("viewType")
    @Expose
    public String viewType;

    @SerializedName("viewData")
    @Expose
    public ArrayList<ViewDatum> viewData = null;
}
