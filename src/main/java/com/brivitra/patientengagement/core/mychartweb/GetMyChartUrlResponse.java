package com.brivitra.patientengagement.core.mychartweb;

import com.google.gson.annotations.SerializedName;

/** The answer of WebSession/RequestMyChartUrl: the address of a web page, login included. */
public class GetMyChartUrlResponse {
    @SerializedName("Url")
    private String url;

    public String getUrl() {
        return url;
    }
}
