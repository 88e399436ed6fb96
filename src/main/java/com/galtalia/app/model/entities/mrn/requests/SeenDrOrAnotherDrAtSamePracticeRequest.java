/*
 * Request body carrying four string identifiers, serialized by Gson under the capitalized JSON
 * keys shown.
 */
package com.galtalia.app.model.entities.mrn.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SeenDrOrAnotherDrAtSamePracticeRequest {

    @SerializedName("EpicID")
    @Expose
    public String epicID;

    @SerializedName("PID")
    @Expose
    public String pID;

    @SerializedName("PIDType")
    @Expose
    public String pIDType;

    @SerializedName("PracticeID")
    @Expose
    public String practiceID;

}
