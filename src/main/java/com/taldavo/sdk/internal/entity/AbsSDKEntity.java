package com.taldavo.sdk.internal.entity;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldavo.sdk.entity.SDKEntity;

import java.util.List;

/**
 * Entity read from the server. It may carry "links": the URLs of the actions on it, by name.
 */
public abstract class AbsSDKEntity extends AbsParcelableEntity implements SDKEntity {

    @Expose
    @SerializedName("links")
    private List<RestLink> links;

    /**
     * @param name the link name
     * @return the link of that name, or null when the entity has none
     */
    @Nullable
    public RestLink getLink(final String name) {
        if (links != null) {
            for (RestLink link : links) {
                if (link.getName().equals(name)) {
                    return link;
                }
            }
        }
        return null;
    }
}
