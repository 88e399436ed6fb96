/*
 * Deserializes the "relationships" JSON array as RelationshipImpl entries; getEntity returns the
 * list Gson created, and the inherited links can be looked up by name.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.entity.insurance.RelationshipImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RelationshipsWrapper extends RestLinksWrapper<List<RelationshipImpl>> {
    @Expose
    @SerializedName("relationships")
    private List<RelationshipImpl> relationships;

    @NonNull
    @Override
    public List<RelationshipImpl> getEntity() {
        return relationships;
    }
}
