/*
 * Immutable year, month and day value, with the month counted 1 to 12. It is built from
 * "yyyy-MM-dd" text, or from epoch milliseconds read in a time zone (UTC unless one is given). It
 * prints back as that text or through a SimpleDateFormat pattern. writeToParcel and CREATOR share
 * the parcel order year, month, day.
 */
package com.taldavo.sdk.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A day without time or zone (a birth date, for example).
 */
public final class SDKLocalDate implements Parcelable {

    public static final Creator<SDKLocalDate> CREATOR = new Creator<SDKLocalDate>() {
        @Override
        public SDKLocalDate createFromParcel(final Parcel source) {
            // Java evaluates arguments left to right, so the three reads take year, month and day
            // in the order writeToParcel wrote them.
            return new SDKLocalDate(source.readInt(), source.readInt(), source.readInt());
        }

        @Override
        public SDKLocalDate[] newArray(final int size) {
            return new SDKLocalDate[size];
        }
    };

    private final int year;
    /**
     * Holds 1 to 12, not Calendar's 0 to 11.
     */
    private final int month;
    private final int day;

    /**
     * @param month 1 to 12
     */
    private SDKLocalDate(final int year, final int month, final int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * @param date "yyyy-MM-dd"
     * @return the day, or null when the text is not such a date
     */
    @Nullable
    public static SDKLocalDate valueOf(@Nullable final String date) {
        // Only the shape is matched (four digits, dash, two, dash, two); the parts are not checked
        // against month or day ranges.
        if (date == null || !date.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return null;
        }
        // The regex fixed the layout, so these offsets always cut the three numbers and parseInt
        // gets ASCII digits only.
        return new SDKLocalDate(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(5, 7)),
                Integer.parseInt(date.substring(8, 10)));
    }

    /**
     * @param millis a time; its day is taken in UTC
     */
    @NonNull
    public static SDKLocalDate valueOf(final long millis) {
        // The same instant can fall on different days in different zones; fixing UTC makes the
        // result independent of the device zone.
        return valueOf(millis, TimeZone.getTimeZone("UTC"));
    }

    @NonNull
    public static SDKLocalDate valueOf(final long millis, @NonNull final TimeZone timeZone) {
        final Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(millis);
        // Calendar.MONTH is zero-based, so adding 1 keeps the field's 1 to 12 rule.
        return new SDKLocalDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * @param pattern a SimpleDateFormat pattern, e.g. "MM/dd/yyyy"
     */
    @NonNull
    public String toString(@NonNull final String pattern) {
        final Calendar calendar = Calendar.getInstance();
        // Clearing zeroes the time fields, so only the date set next counts. The default zone is
        // used both here and in the formatter, so the printed day is the stored one.
        calendar.clear();
        // The month is shifted back to Calendar's zero-based form; month 1 becomes 0.
        calendar.set(year, month - 1, day);
        // Locale.US keeps month names and digits the same whatever the device locale is.
        return new java.text.SimpleDateFormat(pattern, java.util.Locale.US).format(calendar.getTime());
    }

    public int getYear() {
        return year;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof SDKLocalDate && ((SDKLocalDate) o).year == year && ((SDKLocalDate) o).month == month
                && ((SDKLocalDate) o).day == day;
    }

    @Override
    public int hashCode() {
        // Example: year 10, month 2, day 3 gives (120 + 2) * 31 + 3 = 3785. Equal values, as
        // compared in equals, always give equal codes.
        return (year * 12 + month) * 31 + day;
    }

    /**
     * @return "yyyy-MM-dd"
     */
    @NonNull
    @Override
    public String toString() {
        // Zero-padded. For example, year 987, month 3, day 9 prints "0987-03-09", which
        // valueOf(String) parses back to an equal value for years 0 to 9999.
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The write order must stay in step with the reads in CREATOR.createFromParcel.
        dest.writeInt(year);
        dest.writeInt(month);
        dest.writeInt(day);
    }
}
