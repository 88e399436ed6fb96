/*
 * Gson request body that sends a list of specialty IDs to ask whether a decision tree exists for
 * them.
 */
package com.galtalia.app.model.entities.scheduling.decision_tree;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CheckDecisionTreeRequest {

    /**
     * Serialized under the key specialtyID even though it holds several IDs.
     */
    @Expose
    @SerializedName("specialtyID")
    public ArrayList<String> specialtyID;

}
