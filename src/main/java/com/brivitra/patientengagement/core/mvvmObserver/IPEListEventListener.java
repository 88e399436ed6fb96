package com.brivitra.patientengagement.core.mvvmObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.model.PEIndexRange;

import java.util.List;

/**
 * Called when the list of a {@link PEListObservable} changes.
 */
public interface IPEListEventListener<O> {
    void onChange(@NonNull O observer, @Nullable List<?> oldData, @NonNull List<?> newData);

    void onDelete(@NonNull O observer, @NonNull List<?> oldData, @NonNull List<?> newData, @NonNull PEIndexRange rangeOfDeleted);

    void onReplace(@NonNull O observer, @NonNull List<?> oldData, @NonNull List<?> newData, @NonNull PEIndexRange rangeOfOld, @NonNull PEIndexRange rangeOfNew);

    void onInsert(@NonNull O observer, @NonNull List<?> oldData, @NonNull List<?> newData, @NonNull PEIndexRange rangeOfInserted);
}
