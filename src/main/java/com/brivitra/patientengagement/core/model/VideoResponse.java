package com.brivitra.patientengagement.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of Video/GetVideoLink: a how-to video (title, address, thumbnail) for an identifier.
 */
public class VideoResponse {
    @SerializedName("Title")
    private String title;
    @SerializedName("Url")
    private String url;
    @SerializedName("ThumbnailUrl")
    private String thumbnailUrl;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
