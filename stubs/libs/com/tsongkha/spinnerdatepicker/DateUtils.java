// Stand-in for SpinnerDatePicker (not served): day counts between dates.
package com.tsongkha.spinnerdatepicker;

import android.text.format.Time;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class DateUtils {
    private DateUtils() {
    }

    /** Calendar days from start to end (negative when end is earlier); the time of day is ignored. */
    public static long daysBetween(Calendar start, Calendar end) {
        return Math.round((startOfDay(end) - startOfDay(start)) / (double) TimeUnit.DAYS.toMillis(1));
    }

    private static long startOfDay(Calendar calendar) {
        Calendar c = (Calendar) calendar.clone();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Calendar days from startMillis to endMillis in the time zone of time (which is set to endMillis). */
    @SuppressWarnings("deprecation")
    public static int getDayDifference(Time time, long startMillis, long endMillis) {
        time.set(endMillis);
        return Time.getJulianDay(endMillis, time.gmtoff) - Time.getJulianDay(startMillis, time.gmtoff);
    }
}
