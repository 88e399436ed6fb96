/*
 * Gson model of one checkbox choice in a decision tree question, with where it leads next.
 */
package com.galtalia.app.model.entities.scheduling.decision_tree;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DecisionTreeCheckboxQuestion {

    @Expose
    @SerializedName("question")
    public String question;

    @Expose
    @SerializedName("choice")
    public String choice;

    /**
     * Primitive, so it reads false when the key is absent. DecisionTreeAnswerModel copies it as
     * the one flag it keeps.
     */
    @Expose
    @SerializedName("showOtherFreetext")
    public boolean showOtherFreetext;

    @Expose
    @SerializedName("pointer")
    public String pointer;

    @Expose
    @SerializedName("table")
    public String table;

    @Expose
    @SerializedName("extra")
    public String extra;

    /**
     * Not exposed to Gson, so any value here is set in code and defaults to false.
     */
    public boolean isActive;

}
