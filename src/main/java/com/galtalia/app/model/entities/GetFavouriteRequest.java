package com.galtalia.app.model.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the favourites call: which favourites (2 locations, 3 doctors, unset for all) and the
 * position distances are measured from.
 */
public class GetFavouriteRequest {

    @SerializedName("FavouriteType")
    private Integer favouriteType;

    @SerializedName("Latitude")
    private double latitude;

    @SerializedName("Longitude")
    private double longitude;

    public Integer getFavouriteType() {
        return favouriteType;
    }

    public void setFavouriteType(Integer favouriteType) {
        this.favouriteType = favouriteType;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
