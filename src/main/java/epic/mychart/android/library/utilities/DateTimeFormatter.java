/*
 * Formats a Date for display with a SimpleDateFormat pattern chosen by DateFormatStyle, in the
 * default locale and in a given or default time zone. Every public method ends in format, which
 * returns null for a null date.
 */
package epic.mychart.android.library.utilities;

import android.content.Context;

import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats dates and times for display in a time zone.
 */
public final class DateTimeFormatter {

    public enum DateFormatStyle {
        /** For example "Monday, January 5, 2021". */
        FULL("EEEE, MMMM d, yyyy"),
        /** For example "Monday, January 5". */
        FULL_WITHOUT_TIME_OR_YEAR("EEEE, MMMM d"),
        /** For example "3:30 PM". */
        TIME("h:mm a"),
        /** For example "15:30". */
        TIME_24("HH:mm");

        /**
         * This is a SimpleDateFormat pattern. For example, "h:mm a" shows 15:30 as "3:30 PM" in an
         * English locale.
         */
        private final String pattern;

        DateFormatStyle(String pattern) {
            this.pattern = pattern;
        }
    }

    private DateTimeFormatter() {
    }

    @Nullable
    public static String format(Context context, @Nullable Date date, DateFormatStyle style, @Nullable TimeZone timeZone) {
        if (date == null) {
            return null;
        }
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. Day
        // and month names follow Locale.getDefault().
        SimpleDateFormat format = new SimpleDateFormat(style.pattern, Locale.getDefault());
        // A null zone falls back to the device's zone. The same instant can fall on different days
        // in different zones.
        format.setTimeZone(timeZone == null ? TimeZone.getDefault() : timeZone);
        return format.format(date);
    }

    @Nullable
    public static String formatDate(Context context, @Nullable Date date, DateFormatStyle style) {
        // This behaves the same as passing a null zone to format.
        return format(context, date, style, TimeZone.getDefault());
    }

    @Nullable
    public static String formatDateInTimeZone(Context context, @Nullable Date date, DateFormatStyle style, @Nullable TimeZone timeZone) {
        return format(context, date, style, timeZone);
    }
}
