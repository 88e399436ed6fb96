/*
 * Keeps the observer/listener pairs of one observable, with every method synchronized on this
 * instance. add appends a pair and registers this instance with PEBindingManager under the
 * observer; removeBindings drops all pairs of that observer.
 */
package com.brivitra.patientengagement.core.mvvmObserver;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * The observer/listener pairs bound to one observable.
 */
class PEBindings<L> implements PEBindingManager.IBindingOwner {

    static final class Binding<L> {
        final Object observer;
        final L listener;

        Binding(Object observer, L listener) {
            this.observer = observer;
            this.listener = listener;
        }
    }

    private final List<Binding<L>> bindings = new ArrayList<>();

    synchronized void add(@NonNull Object observer, @NonNull L listener) {
        bindings.add(new Binding<>(observer, listener));
        PEBindingManager.register(observer, this);
    }

    /**
     * Callers iterate this copy outside the lock, so a listener may bind or unbind during a fire.
     */
    synchronized List<Binding<L>> snapshot() {
        return new ArrayList<>(bindings);
    }

    @Override
    public synchronized void removeBindings(@NonNull Object observer) {
        // Walking backwards keeps the indices not yet visited valid after a removal; observers
        // match by identity, not by equals.
        for (int i = bindings.size() - 1; i >= 0; i--) {
            if (bindings.get(i).observer == observer) {
                bindings.remove(i);
            }
        }
    }
}
