/*
 * Gson model of a decision tree outcome: logic, result text, visit type, an epicCID, duration and
 * a note.
 */
package com.galtalia.app.model.entities.scheduling.decision_tree;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DecisionTreeResult {

    @Expose
    @SerializedName("logic")
    public String logic;

    @Expose
    @SerializedName("result_text")
    public String result_text;

    @Expose
    @SerializedName("visittype")
    public String visittype;

    @Expose
    @SerializedName("epicCID")
    public String epicCID;

    /**
     * Held as a String, not a number, so any arithmetic needs parsing first.
     */
    @Expose
    @SerializedName("duration")
    public String duration;

    @Expose
    @SerializedName("note")
    public String note;

}
