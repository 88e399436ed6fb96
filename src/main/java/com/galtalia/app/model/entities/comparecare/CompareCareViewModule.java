/*
 * Gson model for one compare-care module: a display name, a message, a view type, a show-more
 * flag, and the sub-view list read from "viewData".
 */
package com.galtalia.app.model.entities.comparecare;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CompareCareViewModule {

    @SerializedName("showMoreButton")
    public boolean showMoreButton;
    @SerializedName("displayName")
    public String displayName;
    @SerializedName("message")
    public String message;
    @SerializedName("viewType")
    public String viewType;
    @SerializedName("viewData")
    public ArrayList<CompareCareViewInfo> viewInfo;


}
