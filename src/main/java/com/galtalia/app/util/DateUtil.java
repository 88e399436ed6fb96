/*
 * Converts between date text and Date or epoch-millisecond values with SimpleDateFormat patterns,
 * and answers calendar questions: whether two instants share a day or a month, a person's age in
 * whole years, and whether the current time of day falls inside a slot. Each method that parses or
 * formats builds its own formatter, so no formatter is shared between calls or threads. Text is
 * read and written in the device's default time zone unless a method sets UTC. The parse helpers
 * pass a ParseException to LOG.e and return a fallback (the current time, null, 0 or false)
 * instead of throwing. checkProfileUnLinkedAndUnder18 chains isValidFormat, formatDateTime,
 * formatDateStringToDate and getAge to derive a profile's age.
 */
package com.galtalia.app.util;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import com.galtalia.app.model.entities.ProfileDetails;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Helper class to change the format of {@link Date} object.
 */
public final class DateUtil {

    private static final String TAG_DATEUTIL = "DateUtil";
    private static final String TAG_ERROR = "Error";

    public static final String DATE_OF_BIRTH_PATTERN = "MM/dd/yyyy";
    public static final String EXPIRATION_DATE_PATTERN = "MM/dd/yy";
    public static final String CARD_EXPIRY_PATTERN = "MM/yyyy";
    public static final String HEALTH_SNAPSHOT_DATE_PATTERN = "MMMM dd, yyyy";
    public static final String APPOINTMENT_LIST_DATE_FORMAT = "MMM dd";
    public static final String APPOINTMENT_CALENDAR_HEADER_FORMAT = "MMMM dd";
    public static final String APPOINTMENT_LIST_DAY_OF_MONTH = "EEE";
    public static final String APPOINTMENT_DATE_FORMAT = "EEEE, MMMM dd, yyyy";
    /**
     * The embedded newline puts the weekday and date on one line and the 12-hour time with its
     * AM/PM marker on the next.
     */
    public static final String DASHBOARD_UPCOMING_APPOINTMENT_FORMAT = "EEE, MMM dd\nh:mm aaa";
    public static final String DOCTOR_TODAY_FORMAT = "EEE, MMM dd";
    public static final String WALK_IN_TIME_SLOT = "h:mm a";
    public static final String AM_WELL_DOB_FORMAT = "yyyy-MM-dd";
    public static final String DOB_TIME_FORMAT = "yyyy-dd-mm";

    /**
     * hh pads the hour to two digits, so nine in the morning renders as "09:00 AM"; V3 below
     * writes the marker with a single a, which SimpleDateFormat renders as the same AM/PM text.
     */
    public static final String SLOT_TIME_FORMAT = "hh:mm aaa";
    public static final String SCHEDULING_TIME_SLOT_DATE_FORMAT = "EEE, MMM dd";
    public static final String SCHEDULING_WALK_IN_CARE_FORMAT = "MMM dd";
    /**
     * No space before the marker, so text must look like "09:30AM"; isCurrentTimeBetweenRange
     * expects its slot strings in this form.
     */
    public static final String SLOT_TIME_FORMAT_V2 = "hh:mma";
    public static final String SLOT_TIME_FORMAT_V3 = "hh:mm a";
    /**
     * A literal T and no zone field, so the zone is chosen by the method that uses the pattern;
     * formatDateTimeWithTimeZone reads it as UTC, while formatDateTime reads it in the default
     * zone.
     */
    public static final String SCHEDULING_TIME_SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * Parses MM/dd/yyyy text in the default zone; if parsing fails, the new Date() made first is
     * returned, so a bad date looks like the current time to callers.
     */
    public static Date formatDateStringToDate(String date) {
        Date actualDate = new Date();
        try {
            actualDate = new SimpleDateFormat(DATE_OF_BIRTH_PATTERN).parse(date);
        } catch (ParseException e) {
            LOG.e(TAG_ERROR, e);
        }
        return actualDate;
    }

    /**
     * Formats the current instant in the default zone with the given pattern.
     */
    public static String getFormattedCurrentDate(String pattern){
        DateFormat dateFormat=new SimpleDateFormat(pattern);
        Calendar calendar=Calendar.getInstance();
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Same as the one-argument overload but for any pattern; the current time is still the
     * fallback when parsing fails.
     */
    public static Date formatDateStringToDate(String date, String simpleDateFormat ) {
        Date actualDate = new Date();
        try {
            actualDate = new SimpleDateFormat(simpleDateFormat).parse(date);
        } catch (ParseException e) {
            LOG.e(TAG_ERROR, e);
        }
        return actualDate;
    }

    /**
     * Reads the text as UTC wall-clock time, so "12:00" becomes the instant of noon UTC, which a
     * default-zone formatter then shows shifted by the device's offset; returns the current time
     * on a parse failure.
     */
    public static Date formatDateStringToDateWithTimeZone(String date, String simpleDateFormat ) {
        Date actualDate = new Date();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(simpleDateFormat);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            actualDate = sdf.parse(date);
        } catch (ParseException e) {
            LOG.e(TAG_ERROR, e);
        }

        return actualDate;
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat(DATE_OF_BIRTH_PATTERN).format(date);
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern)
                .format(date);
    }

    public static String formatCardExpiryDate(Date date) {
        return new SimpleDateFormat(CARD_EXPIRY_PATTERN).format(date);
    }

    public static String formatAmWellDateOfBirth(Date date) {
        return new SimpleDateFormat(AM_WELL_DOB_FORMAT).format(date);
    }

    /**
     * Parses with inPattern and formats with outPattern, both in the default zone, so the
     * wall-clock fields carry over unchanged; returns null when the text does not match inPattern.
     */
    public static String formatDateTime(String date, String inPattern, String outPattern) {
        String returnDate = null;

        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat(inPattern);

        try {
            Date formattedDate = simpleDateFormat.parse(date);
            simpleDateFormat = new SimpleDateFormat(outPattern);
            returnDate = simpleDateFormat.format(formattedDate);
        } catch (ParseException e) {
            LOG.e(TAG_ERROR, e);
        }
        return returnDate;
    }
    /**
     * Changing a Calendar's zone keeps the same instant, so utcDate equals date; the UTC text
     * comes from the formatter's zone below. A device at UTC+2 showing 14:00 local therefore
     * yields "12:00" with an HH:mm pattern.
     */
    public static String getLocalToUTCDate(Date date, String outPattern) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        TimeZone tz = TimeZone.getTimeZone("UTC");
        calendar.setTimeZone(tz);
        Date utcDate = calendar.getTime();

        SimpleDateFormat sdf = new SimpleDateFormat(outPattern);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(utcDate);
    }

    /**
     * Parses the text as UTC and renders it in the device's default zone; for example, a server
     * time of 15:00 shows as 10:00 on a device five hours behind UTC. Returns null on a parse
     * failure.
     */
    public static String formatDateTimeWithTimeZone(String date, String inPattern, String outPattern) {
        String returnDate = null;

        SimpleDateFormat sdf = new SimpleDateFormat(inPattern);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            SimpleDateFormat displayFormat = new SimpleDateFormat(outPattern);
            displayFormat.setTimeZone(TimeZone.getDefault());
            Date formattedDate = sdf.parse(date);
            returnDate = displayFormat.format(formattedDate);
        } catch (ParseException e) {
            LOG.e(TAG_ERROR, e);
        }
        return returnDate;
    }

    /**
     * True only when the parsed time is strictly after now and on today's local date. The format
     * therefore needs date fields: a time-only pattern parses onto the epoch day, which is never
     * today.
     */
    public static boolean isTodayUpcomingTime(String startTime, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
        Calendar now = Calendar.getInstance();
        Calendar appointmentcalendar = Calendar.getInstance();
        try {
            appointmentcalendar.setTime(formatter.parse(startTime));
        } catch (ParseException e) {
            LOG.e("log_exception", e);
        }
        if (appointmentcalendar.getTimeInMillis() > now.getTimeInMillis()
                && DateUtils.isToday(appointmentcalendar.getTimeInMillis())) {
            return true;
        }
        return false;
    }

    /**
     * Compares month and year in the default zone, so the same month in two different years gives
     * false.
     */
    public static boolean isSameMonth(long lastUpdated, long currentTime) {
        Calendar calendarLastUpdated = Calendar.getInstance();
        Calendar calendarCurrentTime = Calendar.getInstance();
        calendarLastUpdated.setTimeInMillis(lastUpdated);
        calendarCurrentTime.setTimeInMillis(currentTime);
        return calendarLastUpdated.get(Calendar.MONTH) == calendarCurrentTime.get(Calendar.MONTH)
                && calendarLastUpdated.get(Calendar.YEAR) == calendarCurrentTime.get(Calendar.YEAR);

    }

    /**
     * Adds the day of month to the isSameMonth test, so 00:01 and 23:59 on the same local date
     * give true.
     */
    public static boolean isSameDateAppointment(long lastUpdated, long currentTime) {
        Calendar calendarLastUpdated = Calendar.getInstance();
        Calendar calendarCurrentTime = Calendar.getInstance();
        calendarLastUpdated.setTimeInMillis(lastUpdated);
        calendarCurrentTime.setTimeInMillis(currentTime);
        return calendarLastUpdated.get(Calendar.DAY_OF_MONTH) == calendarCurrentTime.get(Calendar.DAY_OF_MONTH)
                && calendarLastUpdated.get(Calendar.MONTH) == calendarCurrentTime.get(Calendar.MONTH)
                && calendarLastUpdated.get(Calendar.YEAR) == calendarCurrentTime.get(Calendar.YEAR);

    }

    public static String getFormattedDate(long timeInMillis, String dateFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeInMillis);
        return formatter.format(c.getTime());
    }

    /**
     * Parses in the default zone and returns epoch milliseconds, or 0 when the text does not match
     * the format.
     */
    public static long getMilliseconds(String time, String dateFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        try {
            Date mDate = formatter.parse(time);
            return mDate.getTime();
        } catch (ParseException e) {
            LOG.e("log_exception1", e);
        }
        return 0;
    }


    /**
     * The text must survive a parse-and-format round trip unchanged, which rejects input the
     * lenient parser would accept. Against MM/dd/yyyy, a one-digit month reformats with a leading
     * zero, and month 13 rolls into January of the next year, so both give false.
     */
    public static boolean isValidFormat(String format, String value) {
            Date date = null;
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(format);
                date = sdf.parse(value);
                if (!value.equals(sdf.format(date))) {
                    date = null;
                }
            } catch (ParseException e) {
                LOG.e(TAG_ERROR, e);
            }
            return date != null;
    }


    /**
     * Decides whether endDate is at least checkingDay whole days after startDate. diffDays
     * truncates, so a gap of 2 days 3 hours counts as 2, and a non-positive gap counts as 0. That
     * gap gives true for checkingDay 2 and false for 3. For checkingDay 1 or more, the result
     * equals diffDays >= checkingDay; for checkingDay 0, the gap must also be at least one second.
     */
    public static boolean isValidDate(long startDate, long endDate, int checkingDay){
        long diff = endDate - startDate;
        long diffDays = 0;
        if (diff > 0) {
            diffDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
        }
        if (diffDays == checkingDay) {
            long diffHours = 0;
            if (diff > 0) {
                diffHours = TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS);
            }
            long diffMinutes = 0;
            if (diff > 0) {
                diffMinutes = TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS);
            }
            long diffSeconds = 0;
            if (diff > 0) {
                diffSeconds = TimeUnit.SECONDS.convert(diff, TimeUnit.MILLISECONDS);
            }

            // diffHours, diffMinutes and diffSeconds are totals for the whole gap, not remainders
            // after the days, so any gap of a day or more passes here.
            if(diffHours > 0 ||
                    diffMinutes > 0 ||
                    diffSeconds > 0 ){
                return true;
            }else{
                return false;
            }
        }else if (diffDays > checkingDay) {
            return true;
        }else{
            return false;
        }
    }

    /**
     * Uses an English locale so AM/PM markers parse the same on any device. Both times land on the
     * epoch day, so only the time of day is compared. For example, "09:30 AM" vs "01:00 PM" gives
     * a negative result. Returns 0 if either time fails to parse.
     */
    public static int dateCompare(String time1, String time2) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(SLOT_TIME_FORMAT,
                Locale.ENGLISH);
        Date dateObj1 = null;
        Date dateObj2 = null;
        try {
            dateObj1 = simpleDateFormat.parse(time1);
            dateObj2 = simpleDateFormat.parse(time2);
        } catch (ParseException e) {
            LOG.e(TAG_ERROR, e);
        }

        if (dateObj1 == null || dateObj2 == null) {
            return 0;
        }
        return dateObj1.compareTo(dateObj2);
    }
    /**
     * Checks start <= now < end by time of day only; for "09:00AM" to "05:00PM", now at 09:00
     * gives true and 05:00 PM gives false. The end must be later than the start on the same day,
     * since no time is both after a late start and before an early end. Empty strings or any
     * exception give false.
     */
    public static boolean isCurrentTimeBetweenRange(String startTime, String endTime){
        if(!TextUtils.isEmpty(startTime) &&
                !TextUtils.isEmpty(endTime)){
            try{

                /**start time**/
                Date date = new SimpleDateFormat(SLOT_TIME_FORMAT_V2).parse(startTime);
                Calendar startDate=Calendar.getInstance();
                startDate.setTime(date);

                /**end time**/
                Date endDate1 = new SimpleDateFormat(SLOT_TIME_FORMAT_V2).parse(endTime);
                Calendar endDate=Calendar.getInstance();
                endDate.setTime(endDate1);

                /** Current time**/
                Calendar c = Calendar.getInstance();
                // Formatting now and parsing it back puts it on the epoch day like start and end,
                // and drops the seconds, so now equals the start for that whole minute.
                String timerTime = new SimpleDateFormat(SLOT_TIME_FORMAT_V2).format(c.getTime());
                Date date1 = new SimpleDateFormat(SLOT_TIME_FORMAT_V2).parse(timerTime);
                Calendar currentDate=Calendar.getInstance();
                currentDate.setTime(date1);
                Date currenttime = currentDate.getTime();
                Date starttime = startDate.getTime();
                Date endtime = endDate.getTime();

                // Together with the next check, this makes the start inclusive and the end
                // exclusive.
                if(currenttime.equals(starttime)&&currenttime.before(endtime)){
                    Log.e(TAG_DATEUTIL,"isCurrentTimeBetweenRange:return:true");
                    return true;
                }
                if (currenttime.after(starttime) && currenttime.before(endtime)) {
                    Log.e(TAG_DATEUTIL,"isCurrentTimeBetweenRange:return:true");
                    return true;
                }

            }catch(Exception e){
                LOG.e(TAG_ERROR,e);
            }
            Log.e(TAG_DATEUTIL,"isCurrentTimeBetweenRange:return:false");
        }
        return false;
    }
    /**
     * Counts whole years from the birth instant to now in the default zone. For a June birthday,
     * on a March day 30 calendar years later, the year difference is 30 and the check below lowers
     * it to 29.
     */
    public static int getAge(long dobLong){
        Date dobDate = new Date(dobLong);
        Calendar dob = Calendar.getInstance();
        dob.setTime(dobDate);
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

        // Birthday not reached yet this year.
        if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH) ||
                (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH) &&
                        dob.get(Calendar.DAY_OF_MONTH) > today.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }

        return age;
    }

    /**
     * Checks whether the profile is not linked to AmWell and the user is under 18.
     *
     * @param selectedUser the profile to check
     * @return true if the profile is not linked and the age is less than 18, false otherwise
     */
    public static boolean checkProfileUnLinkedAndUnder18(ProfileDetails selectedUser) {
        boolean isProfileNotLinkedAnd18 = false;
        // Linked profiles skip the age check and give false.
        if(!selectedUser.isAmWellLinked()){
            String selectedDob = selectedUser.getDateOfBirth();
            String date = null;

            // Make sure that the date is in the date of birth format.
            if(DateUtil.isValidFormat(DateUtil.DATE_OF_BIRTH_PATTERN, selectedDob)) {
                date = selectedDob;
            } else {
                // Should be in the server format, convert this.
                date = DateUtil.formatDateTime(
                        selectedDob,
                        DateUtil.SCHEDULING_TIME_SERVER_FORMAT,
                        DateUtil.DATE_OF_BIRTH_PATTERN
                );
            }

            // A null date falls back to the current time, as does a parse failure inside
            // formatDateStringToDate, so the age becomes 0 and an unlinked profile with an
            // unreadable birth date counts as under 18.
            Date actualBirthDate = date == null ? new Date() : DateUtil.formatDateStringToDate(date);
            long dobLong = actualBirthDate.getTime();
            int age = DateUtil.getAge(dobLong);
            Log.i("age", "Age :- " + age);
            if (age < 18) {
                isProfileNotLinkedAnd18 = true;
            }
        }
        return isProfileNotLinkedAnd18;
    }

    /**
     * Uses the LONG date and time styles for the given locale, rendered in the default zone; the
     * exact wording comes from the locale's DateFormat data.
     */
    public static String formatTimeStamp(long timestamp, Locale locale) {
        return formatTimeStamp(timestamp, DateFormat.LONG, DateFormat.LONG, locale);
    }

    private static String formatTimeStamp(long timestamp, int dateStyle, int timeStyle,
                                          Locale locale) {
        final DateFormat formatter = DateFormat.getDateTimeInstance(dateStyle, timeStyle, locale);
        return formatter.format(new Date(timestamp));
    }
}
