/*
 * Describes one reminder choice read from JSON: a minute count, a value string and a display
 * label, each returned by a ReminderOption getter with no other logic.
 */
package com.taldavo.sdk.internal.entity.consumer;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.consumer.ReminderOption;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReminderOptionImpl extends AbsSDKEntity implements ReminderOption {

    public static final AbsParcelableEntity.Creator<ReminderOptionImpl>
            CREATOR = new AbsParcelableEntity.Creator<>(ReminderOptionImpl.class);

    @SerializedName("minutes")
    @Expose
    private int minutes;

    @SerializedName("value")
    @Expose
    private String value;

    @SerializedName("label")
    @Expose
    private String label;

    @Override
    @NonNull
    public String getLabel() {
        return label;
    }

    @Override
    public int getMinutes() {
        return minutes;
    }

    @Override
    @NonNull
    public String getValue() {
        return value;
    }
}
