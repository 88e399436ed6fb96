/*
 * Receives list changes, either as a whole swap through onChange or as a delete, insert or replace
 * described by index ranges.
 */
package com.brivitra.patientengagement.core.mvvmObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.model.PEIndexRange;

import java.util.List;

/**
 * Called when the list of a {@link PEListObservable} changes.
 */
public interface IPEListEventListener<O, T> {
    /**
     * This is the only callback where oldData may be null.
     */
    void onChange(@NonNull O observer, @Nullable List<T> oldData, @NonNull List<T> newData);

    void onDelete(@NonNull O observer, @NonNull List<T> oldData, @NonNull List<T> newData, @NonNull PEIndexRange rangeOfDeleted);

    /**
     * Takes two ranges because the old and new spans may differ in length.
     */
    void onReplace(@NonNull O observer, @NonNull List<T> oldData, @NonNull List<T> newData, @NonNull PEIndexRange rangeOfOld, @NonNull PEIndexRange rangeOfNew);

    void onInsert(@NonNull O observer, @NonNull List<T> oldData, @NonNull List<T> newData, @NonNull PEIndexRange rangeOfInserted);
}
