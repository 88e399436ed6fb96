/*
 * Request body that Gson serializes with id, CurrentDate and an optional addressId, which the
 * constructor leaves null.
 */
package com.galtalia.app.model.entities;

import com.google.gson.annotations.SerializedName;

public class FindCareTimeSlotRequest{
    @SerializedName("CurrentDate")
    public String currentDate;

    @SerializedName("id")
    public long id;

    @SerializedName("addressId")
    public Long addressId;


    public FindCareTimeSlotRequest(long id, String currentDate) {
        this.id = id;
        this.currentDate = currentDate;
    }

}
