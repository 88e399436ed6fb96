/*
 * Gson request body for one step through a decision tree: session, schedule type, specialty,
 * provider, the chosen answer with its pointer, table and extra, and a BMI value.
 */
package com.galtalia.app.model.entities.scheduling.decision_tree;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NavigateDecisionTreeRequest {

    @Expose
    @SerializedName("sessionID")
    public String sessionID;

    /**
     * Primitive int, so Gson always writes it and sends 0 when it is never set.
     */
    @Expose
    @SerializedName("scheduleType")
    public int scheduleType;

    @Expose
    @SerializedName("specialty")
    public String specialty;

    @Expose
    @SerializedName("specialtyID")
    public String specialtyID;

    @Expose
    @SerializedName("providerID")
    public String providerID;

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

    /**
     * Primitive double, so Gson always sends it and writes 0.0 when no BMI was set, for example on
     * non-BMI steps.
     */
    @Expose
    @SerializedName("bmi")
    public double bmi;

}
