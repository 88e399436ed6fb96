/*
 * One specialty entry in CheckDecisionTreeResponse, pairing a specialty ID with its useCareTeam
 * setting.
 */
package com.galtalia.app.model.entities.scheduling.decision_tree;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckDecisionTreeSpecialtyResponse {

    @Expose
    @SerializedName("specialtyID")
    public String specialtyID;

    /**
     * Kept as a String, not a boolean, so its value arrives as text and callers must compare it as
     * text.
     */
    @Expose
    @SerializedName("useCareTeam")
    public String useCareTeam;

}
