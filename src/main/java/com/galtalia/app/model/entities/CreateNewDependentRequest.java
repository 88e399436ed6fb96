/*
 * A request body with one string that Gson writes under the JSON key "EpicPatientId".
 */
package com.galtalia.app.model.entities;

import com.google.gson.annotations.SerializedName;

public class CreateNewDependentRequest {
    /**
     * Starts as an empty string rather than null. Gson skips null fields by default, so this keeps
     * the key in the output unless the setter is given null.
     */
    @SerializedName("EpicPatientId")
    private String epicPatientId = "";

    public String getEpicPatientId() {
        return epicPatientId;
    }

    public void setEpicPatientId(String epicPatientId) {
        this.epicPatientId = epicPatientId;
    }
}
