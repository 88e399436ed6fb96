package com.brivitra.patientengagement.core.mvvmObserver;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps track of which observables each observer is bound to, so that all bindings of an observer
 * can be dropped at once.
 */
public final class PEBindingManager {

    interface IBindingOwner {
        void removeBindings(@NonNull Object observer);
    }

    private static final Map<Object, List<IBindingOwner>> sBindings = new WeakHashMap<>();

    private PEBindingManager() {
    }

    static synchronized void register(@NonNull Object observer, @NonNull IBindingOwner observable) {
        List<IBindingOwner> owners = sBindings.get(observer);
        if (owners == null) {
            owners = new ArrayList<>();
            sBindings.put(observer, owners);
        }
        if (!owners.contains(observable)) {
            owners.add(observable);
        }
    }

    /**
     * Removes every binding that the given observer holds on any observable.
     */
    public static void removeBindingsFromObserver(@NonNull Object observer) {
        List<IBindingOwner> owners;
        synchronized (PEBindingManager.class) {
            owners = sBindings.remove(observer);
        }
        if (owners == null) {
            return;
        }
        for (IBindingOwner owner : owners) {
            owner.removeBindings(observer);
        }
    }
}
