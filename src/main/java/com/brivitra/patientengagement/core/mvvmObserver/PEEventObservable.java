/*
 * Calls every bound listener with its own observer each time fire runs; the pairs are kept in
 * PEBindings.
 */
package com.brivitra.patientengagement.core.mvvmObserver;

import androidx.annotation.NonNull;

/**
 * An event without a value, reported to bound listeners when fired.
 */
public class PEEventObservable {
    private final PEBindings<IPEEventListener<Object>> bindings = new PEBindings<>();

    @SuppressWarnings("unchecked")
    public <O> void bind(@NonNull O observer, @NonNull IPEEventListener<O> listener) {
        bindings.add(observer, (IPEEventListener<Object>) listener);
    }

    public void fire() {
        // Iterates a snapshot, so a listener may bind or unbind without disturbing this fire.
        for (PEBindings.Binding<IPEEventListener<Object>> binding : bindings.snapshot()) {
            binding.listener.onEvent(binding.observer);
        }
    }
}
