/*
 * Gson model of an alternative provider offered in the tree: the provider's ID, name, degrees,
 * gender and photo URL, a message, and the next pointer and table.
 */
package com.galtalia.app.model.entities.scheduling.decision_tree;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DecisionTreeOtherProviderQuestion {

    /**
     * DecisionTreeAnswerModel uses this as both the answer and the providerID when this option is
     * chosen.
     */
    @Expose
    @SerializedName("providerID")
    public String providerID;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("firstName")
    public String firstName;

    @Expose
    @SerializedName("lastName")
    public String lastName;

    @Expose
    @SerializedName("medicalSuffixOrDegrees")
    public String medicalSuffixOrDegrees;

    @Expose
    @SerializedName("gender")
    public String gender;

    @Expose
    @SerializedName("photoURL")
    public String photoURL;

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
     * Carries no Gson annotation and defaults to false, unlike the exposed fields above.
     */
    public boolean isActive;

}
