/*
 * Maps the JSON boolean "confirmationsucceeded" onto a private field. Gson sets it by reflection,
 * and it stays false when the key is absent.
 */
package com.galtalia.app.model.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AptConfirmSuccessResponse {

    @SerializedName("confirmationsucceeded")
    @Expose
    private boolean confirmationsucceeded;

}
