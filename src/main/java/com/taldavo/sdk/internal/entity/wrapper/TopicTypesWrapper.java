/*
 * Fills TopicTypeImpl objects from the "topics" JSON array; getEntity returns that list as is,
 * alongside the inherited name-indexed links.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.entity.securemessage.TopicTypeImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopicTypesWrapper extends RestLinksWrapper<List<TopicTypeImpl>> {
    @Expose
    @SerializedName("topics")
    private List<TopicTypeImpl> topics;

    @NonNull
    @Override
    public List<TopicTypeImpl> getEntity() {
        return topics;
    }
}
