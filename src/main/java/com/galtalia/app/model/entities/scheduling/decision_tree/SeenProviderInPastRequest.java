/*
 * Gson request body asking whether a patient has seen a given provider before, sent with patient
 * ID, ID type, EpicID and provider ID.
 */
package com.galtalia.app.model.entities.scheduling.decision_tree;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SeenProviderInPastRequest {

    /**
     * The JSON keys start with capitals while the Java fields do not, so SerializedName does the
     * mapping.
     */
    @Expose
    @SerializedName("PID")
    public String pID;

    @Expose
    @SerializedName("PIDType")
    public String pIDType;

    @Expose
    @SerializedName("EpicID")
    public String epicID;

    @Expose
    @SerializedName("ProviderID")
    public String providerID;

}
