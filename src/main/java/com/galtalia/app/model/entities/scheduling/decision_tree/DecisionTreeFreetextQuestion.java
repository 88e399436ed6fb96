/*
 * Gson model of a free-text question, with the pointer, table and extra that say where the answer
 * leads.
 */
package com.galtalia.app.model.entities.scheduling.decision_tree;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DecisionTreeFreetextQuestion {

    @Expose
    @SerializedName("question")
    public String question;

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
     * Not annotated for Gson, so it is false after parsing unless code sets it.
     */
    public boolean isActive;

}
