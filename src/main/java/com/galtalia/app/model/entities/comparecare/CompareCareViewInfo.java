/*
 * Gson model for one sub-view of a compare-care module: a name, a primary-care flag, a total
 * count, and its item rows read from "viewItems".
 */
package com.galtalia.app.model.entities.comparecare;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CompareCareViewInfo {

    @SerializedName("hasPcp")
    public boolean hasPcp;
    @SerializedName("subViewName")
    public String subViewName;

    @SerializedName("totalCount")
    public int totalCount;

    @SerializedName("viewItems")
    public ArrayList<CompareCareViewItemData> viewData;


}
