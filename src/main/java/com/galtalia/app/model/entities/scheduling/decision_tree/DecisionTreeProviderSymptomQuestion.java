/*
 * Gson model of a symptom option in a provider symptom question, with its next pointer and table.
 */
package com.galtalia.app.model.entities.scheduling.decision_tree;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DecisionTreeProviderSymptomQuestion {

    @Expose
    @SerializedName("question")
    public String question;

    /**
     * This text becomes the answer in DecisionTreeAnswerModel when the symptom is picked.
     */
    @Expose
    @SerializedName("symptom")
    public String symptom;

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
