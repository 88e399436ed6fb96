/*
 * Gson model of a BMI question, with a separate next pointer and table for low, middle and high
 * BMI.
 */
package com.galtalia.app.model.entities.scheduling.decision_tree;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DecisionTreeBmiQuestion {

    @Expose
    @SerializedName("question")
    public String question;

    /**
     * Each band has a pointer and table pair. Which band applies is decided outside this class.
     */
    @Expose
    @SerializedName("low_BMI_pointer")
    public String low_BMI_pointer;

    @Expose
    @SerializedName("low_BMI_table")
    public String low_BMI_table;

    @Expose
    @SerializedName("middle_BMI_pointer")
    public String middle_BMI_pointer;

    @Expose
    @SerializedName("middle_BMI_table")
    public String middle_BMI_table;

    @Expose
    @SerializedName("high_BMI_pointer")
    public String high_BMI_pointer;

    @Expose
    @SerializedName("high_BMI_table")
    public String high_BMI_table;

    @Expose
    @SerializedName("extra")
    public String extra;

    public boolean isActive;
}
