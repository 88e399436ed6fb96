package epic.mychart.android.library.utilities;

import java.util.Locale;

/**
 * The language the library shows.
 */
public final class LocaleUtil {
    private LocaleUtil() {
    }

    /** The current locale as a language tag, for example "en-US". */
    public static String getLocaleCode() {
        return Locale.getDefault().toLanguageTag();
    }
}
