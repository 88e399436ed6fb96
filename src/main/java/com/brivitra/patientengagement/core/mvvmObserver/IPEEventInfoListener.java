package com.brivitra.patientengagement.core.mvvmObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Called when a {@link PEEventInfoObservable} fires, with the value it fired.
 */
public interface IPEEventInfoListener<O, T> {
    void onEvent(@NonNull O observer, @Nullable T info);
}
