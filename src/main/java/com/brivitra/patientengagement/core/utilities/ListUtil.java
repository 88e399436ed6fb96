package com.brivitra.patientengagement.core.utilities;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/** Searches in lists. */
public final class ListUtil {

    /** A test of a list item. */
    public interface IListCondition<T> {
        boolean isMatch(T item);
    }

    private ListUtil() {
    }

    public static <T> boolean containsWhere(@Nullable List<T> list, @NonNull IListCondition<? super T> condition) {
        return firstWhere(list, condition) != null;
    }

    @Nullable
    public static <T> T firstWhere(@Nullable List<T> list, @NonNull IListCondition<? super T> condition) {
        if (list == null) {
            return null;
        }
        for (T item : list) {
            if (item != null && condition.isMatch(item)) {
                return item;
            }
        }
        return null;
    }
}
