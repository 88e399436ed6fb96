/*
 * A selectable topic: a non-null title, a description, and a selected flag the caller can change.
 */
package com.taldavo.sdk.entity.visit;

import androidx.annotation.NonNull;
import com.taldavo.sdk.entity.SDKEntity;

public interface Topic extends SDKEntity {
    String getDescription();
    @NonNull String getTitle();
    boolean isSelected();
    void setSelected(@NonNull boolean selected);
}
