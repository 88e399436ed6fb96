/*
 * Base for response wrappers: Gson fills links, each subclass returns its own payload through
 * getEntity, and getLinksByName indexes links by name on first use.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.taldavo.sdk.internal.entity.RestLink;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class RestLinksWrapper<T> {

    /**
     * The API links included in this response.
     */
    @Expose
    @SerializedName("links")
    @VisibleForTesting
    List<RestLink> links;

    /**
     * Stays null until the first getLinksByName call and is reused afterwards, so changes made to
     * links after that call never reach this map.
     */
    private Map<String, RestLink> linksByName;

    /**
     * Gets the underlying entity object.
     *
     * @return the entity object contained in this wrapper.
     */
    @NonNull
    public abstract T getEntity();

    public Map<String, RestLink> getLinksByName() {
        if (linksByName == null) {
            linksByName = indexLinks(links);
        }
        return linksByName;
    }

    private Map<String, RestLink> indexLinks(List<RestLink> links) {
        final Map<String, RestLink> map = new HashMap<>();
        for (RestLink link : links) {
            // A repeated name overwrites the earlier entry: links named a, b, a give two keys,
            // with a mapped to the later link.
            map.put(link.getName(), link);
        }

        return map;
    }
}
