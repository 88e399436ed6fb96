/*
 * Gson model of one yes or no answer option, with its next pointer and table.
 */
package com.galtalia.app.model.entities.scheduling.decision_tree;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DecisionTreeYesNoQuestion {

    @Expose
    @SerializedName("question")
    public String question;

    /**
     * Copied straight into DecisionTreeAnswerModel's answer field.
     */
    @Expose
    @SerializedName("answer")
    public String answer;

    @Expose
    @SerializedName("pointer")
    public String pointer;

    @Expose
    @SerializedName("table")
    public String table;

    @Expose
    @SerializedName("extra")
    public String extra;

    public boolean isActive;

}
