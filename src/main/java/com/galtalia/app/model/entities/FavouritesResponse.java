/*
 * Holds one favourite record as Gson reads it from JSON, with each field filled from the key in
 * its SerializedName annotation. Three list fields carry the related entries under the hospital,
 * location and provider keys, so the Java names of those lists differ from their JSON keys. Every
 * getter returns the stored reference and every setter replaces it, with no copying or checks.
 */
package com.galtalia.app.model.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FavouritesResponse {
    @SerializedName("favouriteId")
    private Integer favouriteId;
    @SerializedName("typeId")
    private Integer typeId;
    @SerializedName("favouriteType")
    private Integer favouriteType;
    @SerializedName("userId")
    private String userId;
    /**
     * Filled from the JSON key hospital, not from a key matching the field name; Gson leaves it
     * null when that key is absent.
     */
    @SerializedName("hospital")
    private List<WalkInCare> walkInCaresList;
    @SerializedName("location")
    private List<GaltaLiaLocation> mGaltaLiaLocationList;
    /**
     * Filled from the provider key; like the other lists, it stays null if the JSON omits it.
     */
    @SerializedName("provider")
    private List<Doctor> mDoctorList;

    public Integer getFavouriteId() {
        return favouriteId;
    }

    public void setFavouriteId(Integer favouriteId) {
        this.favouriteId = favouriteId;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public Integer getFavouriteType() {
        return favouriteType;
    }

    public void setFavouriteType(Integer favouriteType) {
        this.favouriteType = favouriteType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<WalkInCare> getWalkInCaresList() {
        return walkInCaresList;
    }

    public void setWalkInCaresList(List<WalkInCare> walkInCaresList) {
        this.walkInCaresList = walkInCaresList;
    }

    public List<GaltaLiaLocation> getGaltaLiaLocationList() {
        return mGaltaLiaLocationList;
    }

    public void setGaltaLiaLocationList(List<GaltaLiaLocation> galtaLiaLocationList) {
        mGaltaLiaLocationList = galtaLiaLocationList;
    }

    public List<Doctor> getDoctorList() {
        return mDoctorList;
    }

    public void setDoctorList(List<Doctor> doctorList) {
        mDoctorList = doctorList;
    }
}
