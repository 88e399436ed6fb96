package epic.mychart.android.library.utilities;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.annotation.Nullable;

import java.util.Date;
import java.util.TimeZone;

/**
 * Formats times and dates for display in a time zone.
 */
public final class DateFormatUtil {

    public enum Style {
        /** The time, in the device's 12 or 24 hour form. */
        TIME
    }

    public enum DateFormatStyle {
        /** For example "Monday, January 5, 2021". */
        LONG
    }

    private DateFormatUtil() {
    }

    @Nullable
    public static String format(Context context, @Nullable Date date, Style style, @Nullable TimeZone timeZone) {
        return DateTimeFormatter.format(context, date, DateFormat.is24HourFormat(context)
                ? DateTimeFormatter.DateFormatStyle.TIME_24 : DateTimeFormatter.DateFormatStyle.TIME, timeZone);
    }

    @Nullable
    public static String formatDate(Context context, @Nullable Date date, DateFormatStyle style, @Nullable TimeZone timeZone) {
        return DateTimeFormatter.format(context, date, DateTimeFormatter.DateFormatStyle.FULL, timeZone);
    }
}
