/*
 * One dashboard sub-view: a name, a total count and the Item cards it shows, filled by Gson.
 */
package com.galtalia.app.model.entities.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ViewDatum {

    @SerializedName("subViewName")
    @Expose
    public String subViewName;

    @SerializedName("totalCount")
    @Expose
    public int totalCount;

    /**
     * The JSON key is "viewItems", while the field is named items.
     */
    @SerializedName("viewItems")
    @Expose
    public ArrayList<Item> items = null;

}
