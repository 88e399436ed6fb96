/*
 * Holds a list and reports setList, removeAll and replace to listeners bound through PEBindings.
 * Each event passes the old list and a fresh copy of the new one, and removals and replacements
 * also pass a PEIndexRange. getList and iterator hand out copies, so edits to them do not reach
 * the held list.
 */
package com.brivitra.patientengagement.core.mvvmObserver;

import androidx.annotation.NonNull;

import com.brivitra.patientengagement.core.model.PEIndexRange;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A list whose changes are reported to bound listeners.
 */
public class PEListObservable<T> implements Iterable<T> {
    private final PEBindings<IPEListEventListener<Object, T>> bindings = new PEBindings<>();
    private List<T> list;

    public PEListObservable(@NonNull List<T> list) {
        this.list = list;
    }

    public int size() {
        return list.size();
    }

    public T get(int index) {
        return list.get(index);
    }

    @NonNull
    public List<T> getList() {
        return new ArrayList<>(list);
    }

    public void setList(@NonNull List<T> newList) {
        List<T> oldList = list;
        list = new ArrayList<>(newList);
        for (PEBindings.Binding<IPEListEventListener<Object, T>> binding : bindings.snapshot()) {
            // getList() runs once per listener, so no two listeners share one list object.
            binding.listener.onChange(binding.observer, oldList, getList());
        }
    }

    public void removeAll() {
        List<T> oldList = list;
        // An empty list returns without notifying anyone, so listeners never get an empty range.
        if (oldList.isEmpty()) {
            return;
        }
        list = new ArrayList<>();
        // The range runs from 0 over the old size, e.g. clearing three items builds
        // PEIndexRange(0, 3).
        PEIndexRange range = new PEIndexRange(0, oldList.size());
        for (PEBindings.Binding<IPEListEventListener<Object, T>> binding : bindings.snapshot()) {
            binding.listener.onDelete(binding.observer, oldList, getList(), range);
        }
    }

    public void replace(int index, T item) {
        // The copy must come before set, which changes the held list in place; otherwise the old
        // list the listeners see would already hold the new item.
        List<T> oldList = new ArrayList<>(list);
        list.set(index, item);
        PEIndexRange range = new PEIndexRange(index, 1);
        for (PEBindings.Binding<IPEListEventListener<Object, T>> binding : bindings.snapshot()) {
            // One range serves as both range arguments, since one item is swapped for one.
            binding.listener.onReplace(binding.observer, oldList, getList(), range, range);
        }
    }

    @SuppressWarnings("unchecked")
    public <O> void bindAndFire(@NonNull O observer, @NonNull IPEListEventListener<O, ?> listener) {
        bindings.add(observer, (IPEListEventListener<Object, T>) listener);
        ((IPEListEventListener<O, T>) listener).onChange(observer, null, getList());
    }

    @NonNull
    @Override
    public Iterator<T> iterator() {
        // Iterating a copy means changes made during iteration go unseen, and Iterator.remove
        // leaves the held list alone.
        return getList().iterator();
    }
}
