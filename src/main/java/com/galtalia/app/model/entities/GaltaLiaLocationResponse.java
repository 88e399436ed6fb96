/*
 * Gson reads the "locationList" key into the list below, next to the inherited page fields; a
 * missing key leaves it null.
 */
package com.galtalia.app.model.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of location search results.
 */
public class GaltaLiaLocationResponse extends GenericPaginationResponse {

    @SerializedName("locationList")
    private List<GaltaLiaLocation> locationList;

    public List<GaltaLiaLocation> getLocationList() {
        return locationList;
    }
}
