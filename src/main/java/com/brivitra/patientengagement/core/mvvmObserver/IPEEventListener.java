package com.brivitra.patientengagement.core.mvvmObserver;

import androidx.annotation.NonNull;

/**
 * Called when a {@link PEEventObservable} fires.
 */
public interface IPEEventListener<O> {
    void onEvent(@NonNull O observer);
}
