/*
 * Gson response for one tree step: the session ID, a type string and a list of data blocks holding
 * the next questions or results.
 */
package com.galtalia.app.model.entities.scheduling.decision_tree;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NavigateDecisionTreeResponse {

    @Expose
    @SerializedName("sessionID")
    public String sessionID;

    @Expose
    @SerializedName("type")
    public String type;

    /**
     * Each element can hold several question lists and results at once. Any list missing from the
     * JSON is null.
     */
    @Expose
    @SerializedName("responseData")
    public ArrayList<NavigateDecisionTreeResponseData> responseData;

}
