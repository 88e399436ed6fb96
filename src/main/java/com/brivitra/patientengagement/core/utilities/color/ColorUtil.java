/*
 * Parses CSS-style color text into an Android color int. The rgb and rgba functional forms are
 * matched by the regular expression, and any other text is trimmed and handed to Color.parseColor.
 * A parse failure from Color.parseColor is returned as null.
 */
package com.brivitra.patientengagement.core.utilities.color;

import android.graphics.Color;

import androidx.annotation.Nullable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads CSS color values.
 */
public final class ColorUtil {
    /**
     * Groups 1 to 3 are integer channels, and optional group 4 is alpha. The match is
     * case-insensitive and allows spaces around every part.
     */
    private static final Pattern RGBA = Pattern.compile(
            "\\s*rgba?\\(\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)\\s*(?:,\\s*([0-9.]+)\\s*)?\\)\\s*", Pattern.CASE_INSENSITIVE);

    private ColorUtil() {
    }

    /**
     * The color of "rgba(r, g, b, a)", "rgb(r, g, b)" or "#rrggbb"; null for anything else.
     */
    @Nullable
    public static Integer parseRGBAString(@Nullable String value) {
        if (value == null) {
            return null;
        }
        Matcher matcher = RGBA.matcher(value);
        if (matcher.matches()) {
            int alpha = 255;
            if (matcher.group(4) != null) {
                // Alpha is clamped to 0 to 1 and scaled. For example, 0.5 gives round(127.5) =
                // 128, and 2 gives 255.
                alpha = (int) Math.round(Math.max(0, Math.min(1, Double.parseDouble(matcher.group(4)))) * 255);
            }
            return Color.argb(alpha, clamp(matcher.group(1)), clamp(matcher.group(2)), clamp(matcher.group(3)));
        }
        try {
            return Color.parseColor(value.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static int clamp(String component) {
        // Channel values above 255 saturate, so 300 becomes 255.
        return Math.max(0, Math.min(255, Integer.parseInt(component)));
    }
}
