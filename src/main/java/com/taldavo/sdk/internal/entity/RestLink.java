/*
 * A named URL from an entity's "links" list. AbsSDKEntity.getLink calls getName().equals on each
 * link it scans, so each of those links needs a name.
 */
package com.taldavo.sdk.internal.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A named URL sent by the server: {"name": ..., "url": ...}.
 */
public class RestLink extends AbsParcelableEntity {
    public static final AbsParcelableEntity.Creator<RestLink> CREATOR = new AbsParcelableEntity.Creator<>(RestLink.class);

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("url")
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
