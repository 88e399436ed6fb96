/*
 * Turns the "trackers" JSON array into a list of TrackerImpl; getEntity returns that list without
 * copying it, and RestLinksWrapper indexes the links.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.entity.consumer.tracker.TrackerImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrackersWrapper extends RestLinksWrapper<List<TrackerImpl>> {
    @Expose
    @SerializedName("trackers")
    private List<TrackerImpl> trackers;

    @NonNull
    @Override
    public List<TrackerImpl> getEntity() {
        return trackers;
    }
}
