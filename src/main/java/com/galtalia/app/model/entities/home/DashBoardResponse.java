/*
 * Top-level dashboard response: a Gson-filled list of home Datum sections under the JSON key
 * "data".
 */
package com.galtalia.app.model.entities.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DashBoardResponse {

    @SerializedName("data")
    @Expose
    public ArrayList<Datum> data = null;
}
