/*
 * Formats a possibly null date in a fixed time zone as a month abbreviation and a day of month,
 * using the device locale.
 */
package epic.mychart.android.library.common.viewmodels;

import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A date shown as a calendar leaf: the month's short name over the day of the month.
 */
public class DateViewModel {
    private final Date date;
    private final TimeZone timeZone;

    public DateViewModel(@Nullable Date date, @Nullable TimeZone timeZone) {
        this.date = date;
        // A null time zone falls back to the device default at construction time.
        this.timeZone = timeZone == null ? TimeZone.getDefault() : timeZone;
    }

    @Nullable
    public Date getDate() {
        return date;
    }

    public String getMonthText() {
        return format("MMM");
    }

    public String getDayText() {
        return format("d");
    }

    private String format(String pattern) {
        // A null date gives "" for both the month and the day text.
        if (date == null) {
            return "";
        }
        // Builds a new formatter on each call. In an English locale, 5 March gives "Mar" and "5",
        // since "d" has no leading zero.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(timeZone);
        return format.format(date);
    }
}
