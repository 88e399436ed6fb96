package com.brivitra.patientengagement.core.utilities;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

/** Accessibility state. */
public final class AccessibilityUtil {
    private AccessibilityUtil() {
    }

    /** True while a spoken-feedback service (TalkBack) is on. */
    public static boolean isTalkBackEnabled(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }
}
