/*
 * Response holding an identifier, an existence flag, an ssn string and an integer profile id,
 * filled by Gson.
 */
package com.galtalia.app.model.entities.mrn.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DoesUserExistsInEPICResponse {

    @SerializedName("epiIdentifier")
    @Expose
    public String epiIdentifier;

    @SerializedName("existance")
    @Expose
    public boolean existance;

    @SerializedName("ssn")
    @Expose
    public String ssn;

    @SerializedName("profileID")
    @Expose
    public int profileID;

}
