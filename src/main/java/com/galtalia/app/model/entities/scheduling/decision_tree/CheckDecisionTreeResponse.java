/*
 * Gson response body that says whether a decision tree exists and gives per-specialty details.
 */
package com.galtalia.app.model.entities.scheduling.decision_tree;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CheckDecisionTreeResponse {

    @Expose
    @SerializedName("specialties")
    public ArrayList<CheckDecisionTreeSpecialtyResponse> specialties;

    /**
     * Primitive, so a missing key leaves it false.
     */
    @Expose
    @SerializedName("doesTreeExist")
    public boolean doesTreeExist;

}
