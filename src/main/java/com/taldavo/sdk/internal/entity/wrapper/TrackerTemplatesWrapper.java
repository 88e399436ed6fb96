/*
 * Deserializes the "trackerTemplates" JSON array into TrackerTemplateImpl entries; getEntity
 * returns the same list instance, and links are looked up through the base class.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.entity.consumer.tracker.TrackerTemplateImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrackerTemplatesWrapper extends RestLinksWrapper<List<TrackerTemplateImpl>> {
    @Expose
    @SerializedName("trackerTemplates")
    private List<TrackerTemplateImpl> trackerTemplates;

    @NonNull
    @Override
    public List<TrackerTemplateImpl> getEntity() {
        return trackerTemplates;
    }
}
