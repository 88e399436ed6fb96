/*
 * Gson maps the three public fields to the JSON keys PageCount, CurrentDate and WPRId.
 */
package com.galtalia.app.model.entities.appointments;

import com.google.gson.annotations.SerializedName;

public class AppointmentsRequestModel {
    @SerializedName("PageCount")
    public int PageCount;

    @SerializedName("CurrentDate")
    public String CurrentDate;

    @SerializedName("WPRId")
    public String WPRId;

}
