/*
 * Response with an existence flag and two email strings, email and contactEmail, filled by Gson.
 */
package com.galtalia.app.model.entities.mrn.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SeenDrOrAnotherDrAtSamePracticeResponse {

    @SerializedName("email")
    @Expose
    public String email;

    @SerializedName("existance")
    @Expose
    public boolean existance;

    @SerializedName("contactEmail")
    @Expose
    public String contactEmail;

}
