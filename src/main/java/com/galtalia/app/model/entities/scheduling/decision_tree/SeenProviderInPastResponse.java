/*
 * Gson response for the seen-provider check: a found flag and two email fields.
 */
package com.galtalia.app.model.entities.scheduling.decision_tree;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SeenProviderInPastResponse {

    /**
     * The Java field and its JSON key are both spelled existance. Changing the key breaks the
     * mapping, and the flag then reads false.
     */
    @Expose
    @SerializedName("existance")
    public boolean existance;

    @Expose
    @SerializedName("email")
    public String email;

    @Expose
    @SerializedName("contactEmail")
    public String contactEmail;

}
