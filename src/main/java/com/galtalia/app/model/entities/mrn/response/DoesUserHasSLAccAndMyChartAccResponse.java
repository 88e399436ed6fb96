/*
 * Response envelope with status fields (errorCode, httpCode, succeeded) and a nested Data object
 * holding a single existence flag, filled by Gson.
 */
package com.galtalia.app.model.entities.mrn.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DoesUserHasSLAccAndMyChartAccResponse {

    @SerializedName("data")
    @Expose
    public Data data;

    @SerializedName("errorCode")
    @Expose
    public int errorCode;

    @SerializedName("httpCode")
    @Expose
    public int httpCode;

    @SerializedName("succeeded")
    @Expose
    public boolean succeeded;

    /**
     * Holds only the existance flag that sits under the "data" key of the envelope.
     */
    public class Data {

        @SerializedName("existance")
        @Expose
        public boolean existance;

    }
}
