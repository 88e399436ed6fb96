package com.brivitra.patientengagement.core.utilities;

import androidx.annotation.Nullable;

/** Small text helpers. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNullOrWhiteSpace(@Nullable CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean isNullOrWhiteSpace(@Nullable String text) {
        return text == null || text.trim().isEmpty();
    }
}
