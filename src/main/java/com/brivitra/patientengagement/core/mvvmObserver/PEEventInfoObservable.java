/*
 * Passes a value to every bound listener each time fire is called; the value is not kept. bind
 * stores the pair in PEBindings with the observer type widened to Object.
 */
package com.brivitra.patientengagement.core.mvvmObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An event carrying a value, reported to bound listeners when fired.
 */
public class PEEventInfoObservable<T> {
    private final PEBindings<IPEEventInfoListener<Object, T>> bindings = new PEBindings<>();

    @SuppressWarnings("unchecked")
    public <O> void bind(@NonNull O observer, @NonNull IPEEventInfoListener<O, T> listener) {
        bindings.add(observer, (IPEEventInfoListener<Object, T>) listener);
    }

    public void fire(@Nullable T info) {
        // A snapshot, so binding changes made during a fire affect only later fires.
        for (PEBindings.Binding<IPEEventInfoListener<Object, T>> binding : bindings.snapshot()) {
            binding.listener.onEvent(binding.observer, info);
        }
    }
}
