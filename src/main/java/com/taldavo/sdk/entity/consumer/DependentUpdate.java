/*
 * Edits a dependent's middle name or middle initial; both setters are declared non-null.
 */
package com.taldavo.sdk.entity.consumer;

import androidx.annotation.NonNull;
import com.taldavo.sdk.entity.SDKEntity;

public interface DependentUpdate extends SDKEntity {
    String getMiddleInitial();
    String getMiddleName();
    void setMiddleInitial(@NonNull String middleName);
    void setMiddleName(@NonNull String middleName);
}
