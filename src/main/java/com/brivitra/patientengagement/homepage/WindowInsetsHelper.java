package com.brivitra.patientengagement.homepage;

import android.content.Context;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The last window insets the home page was given, for views laid out under the status bar.
 */
public final class WindowInsetsHelper {
    @Nullable
    private static WindowInsets sInsets;

    private WindowInsetsHelper() {
    }

    public static void applyInsets(@Nullable WindowInsets insets) {
        sInsets = insets;
    }

    /** The height of the status bar: from the insets, or the system's size before any. */
    public static int getStatusBarHeight(@NonNull Context context) {
        if (sInsets != null) {
            return sInsets.getSystemWindowInsetTop();
        }
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }
}
