package epic.mychart.android.library.utilities;

import androidx.annotation.Nullable;

import java.text.Normalizer;

/**
 * Small text helpers.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static boolean isNullOrEmpty(@Nullable CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(@Nullable CharSequence text) {
        return isNullOrEmpty(text) || text.toString().trim().length() == 0;
    }

    /** The text in Unicode normal form C, trimmed; null stays null. */
    @Nullable
    public static String normalize(@Nullable String text) {
        return text == null ? null : Normalizer.normalize(text, Normalizer.Form.NFC).trim();
    }
}
