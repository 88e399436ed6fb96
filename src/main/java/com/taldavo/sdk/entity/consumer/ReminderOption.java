/*
 * Reminder choice with a non-null label and value, and a count of minutes.
 */
package com.taldavo.sdk.entity.consumer;

import androidx.annotation.NonNull;
import com.taldavo.sdk.entity.SDKEntity;

public interface ReminderOption extends SDKEntity {
    @NonNull String getLabel();
    int getMinutes();
    @NonNull String getValue();
}
