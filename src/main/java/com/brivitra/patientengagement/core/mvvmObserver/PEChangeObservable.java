package com.brivitra.patientengagement.core.mvvmObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A value whose changes are reported to bound listeners.
 */
public class PEChangeObservable<T> {
    private final PEBindings<IPEChangeEventListener<Object, ? super T>> bindings = new PEBindings<>();
    private T value;

    public PEChangeObservable(@Nullable T value) {
        this.value = value;
    }

    @Nullable
    public T getValue() {
        return value;
    }

    /**
     * Sets the value and tells every listener, unless the value is equal to the current one.
     */
    public void setValue(@Nullable T newValue) {
        T oldValue = value;
        if (oldValue == null ? newValue == null : oldValue.equals(newValue)) {
            return;
        }
        value = newValue;
        for (PEBindings.Binding<IPEChangeEventListener<Object, ? super T>> binding : bindings.snapshot()) {
            binding.listener.onChange(binding.observer, oldValue, newValue);
        }
    }

    @SuppressWarnings("unchecked")
    public <O> void bind(@NonNull O observer, @NonNull IPEChangeEventListener<O, ? super T> listener) {
        bindings.add(observer, (IPEChangeEventListener<Object, ? super T>) listener);
    }

    /**
     * Binds the listener and calls it at once with the current value.
     */
    public <O> void bindAndFire(@NonNull O observer, @NonNull IPEChangeEventListener<O, ? super T> listener) {
        bind(observer, listener);
        listener.onChange(observer, null, value);
    }
}
