/*
 * Wraps one identifier that Gson reads from the JSON key "Id" into a private field.
 */
package com.galtalia.app.model.entities;

import com.google.gson.annotations.SerializedName;

public class AppointmentResponse {
    @SerializedName("Id")
    private String mId;

    public String getId() {
        return mId;
    }
}
