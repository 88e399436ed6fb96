/*
 * Maps the JSON boolean "cancellationsucceeded" onto a private field. Gson sets it by reflection,
 * and it stays false when the key is absent.
 */
package com.galtalia.app.model.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AptCancelSuccessResponse {
    @SerializedName("cancellationsucceeded")
    @Expose
    private boolean cancellationSucceeded;
}
