/*
 * Top-level scheduling options response: a Gson-filled list of scheduling Datum sections under
 * "data".
 */
package com.galtalia.app.model.entities.scheduling;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SchedulingOptionsListResponse {

    @SerializedName("data")
    @Expose
    public ArrayList<Datum> data = null;
}
