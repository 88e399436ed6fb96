/*
 * Pairs an intake topic's title and description, read by Gson, with a selected flag that the
 * caller sets.
 */
package com.taldavo.sdk.internal.entity.visit;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.taldavo.sdk.entity.visit.Topic;
import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Topic lists for an Intake
 */
public class TopicImpl extends AbsIdEntity implements Topic {

    public static final AbsParcelableEntity.ParcelableCreator<TopicImpl> CREATOR = new AbsParcelableEntity.ParcelableCreator<>(TopicImpl.class);

    @Expose
    @SerializedName("title")
    @VisibleForTesting
    String title;
    @Expose
    @SerializedName("description")
    @VisibleForTesting
    String description;

    private boolean selected;

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    @NonNull
    public String getTitle() {
        return title;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(@NonNull boolean selected) {
        this.selected = selected;
    }
}
