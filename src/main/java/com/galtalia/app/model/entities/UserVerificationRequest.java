/*
 * Request body that holds a validation filter code and the user data to check. Both fields are
 * marked @Expose for Gson and have no getters or setters, so only the constructor sets them.
 */
package com.galtalia.app.model.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserVerificationRequest {

    @Expose
    @SerializedName("userValidationFilter")
    private int userValidationFilter;

    @Expose
    @SerializedName("userData")
    private String userData;

    public UserVerificationRequest(int userValidationFilter, String userData) {
        this.userValidationFilter = userValidationFilter;
        this.userData = userData;
    }
}
