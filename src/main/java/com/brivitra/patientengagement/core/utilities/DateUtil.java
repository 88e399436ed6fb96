package com.brivitra.patientengagement.core.utilities;

import androidx.annotation.Nullable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/** Reads and shows dates. */
public final class DateUtil {

    /** How a date is shown. */
    public enum DateFormatStyle {
        /** For example "Jan 5, 2021". */
        MEDIUM_MONTH_DATE_YEAR
    }

    private static final String[] SERVER_FORMATS = {"yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};

    private DateUtil() {
    }

    /** Reads a server date (ISO 8601, with or without time and zone); null if it is not one. */
    @Nullable
    public static Date getDateFromServerDateFormat(@Nullable String text) {
        if (StringUtils.isNullOrWhiteSpace(text)) {
            return null;
        }
        // Keep at most three fractional-second digits so the zone-aware forms can read the offset.
        String value = text.trim().replaceFirst("(\\.\\d{3})\\d+", "$1");
        for (String pattern : SERVER_FORMATS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            if (pattern.equals("yyyy-MM-dd'T'HH:mm:ss")) {
                format.setTimeZone(TimeZone.getDefault());
            }
            try {
                return format.parse(value);
            } catch (ParseException ignored) {
                // Try the next form.
            }
        }
        return null;
    }

    @Nullable
    public static String getDateString(@Nullable Date date, DateFormatStyle style) {
        if (date == null) {
            return null;
        }
        return DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(date);
    }

    /** Whole days from the date until now. */
    public static int getDaysSinceDate(@Nullable Date date) {
        if (date == null) {
            return 0;
        }
        return (int) TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - date.getTime());
    }
}
