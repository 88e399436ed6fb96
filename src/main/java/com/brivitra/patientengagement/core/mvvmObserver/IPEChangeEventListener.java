package com.brivitra.patientengagement.core.mvvmObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Called when the value of a {@link PEChangeObservable} changes.
 */
public interface IPEChangeEventListener<O, T> {
    void onChange(@NonNull O observer, @Nullable T oldValue, @Nullable T newValue);
}
