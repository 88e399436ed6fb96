/*
 * Builds the header title for a surgical case: the case date plus an exact start time, a fuzzy AM
 * or PM period, or no time, with the plural form chosen by procedure count. A non-empty fuzzy time
 * string takes priority over a start time. An exact time is formatted in the case's time zone
 * using the device's 12 or 24 hour setting. Whenever a time or period is shown and the case's zone
 * differs from the device default, the zone abbreviation is appended.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Models.SurgicalCase;
import epic.mychart.android.library.appointments.Services.OfferOption;
import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.utilities.DateTimeFormatter;
import epic.mychart.android.library.utilities.StringHelper;

import java.util.Date;
import java.util.TimeZone;

class SurgicalCaseTitle implements DisplayText.DurationFormatter.DurationTextProvider {
    final SurgicalCase surgicalCase;
    final java.util.TimeZone timeZone;
    final SurgicalCaseViewModel outer;

    SurgicalCaseTitle(SurgicalCaseViewModel outer, SurgicalCase surgicalCase, java.util.TimeZone timeZone){
        this.outer = outer;
        this.surgicalCase = surgicalCase;
        this.timeZone = timeZone;
    }

    @Override
    public String provideText(@NonNull Context context) {
        String timeString = surgicalCase.getFuzzyTime();
        Date caseDate = surgicalCase.getDate();
        if (caseDate == null) {
            // Without a date there is nothing to title, so an empty string is returned before any
            // formatting.
            return "";
        }
        String dateString = DateTimeFormatter.formatDate(context, caseDate, DateTimeFormatter.DateFormatStyle.FULL_WITHOUT_TIME_OR_YEAR);
        String timeOfDay = "";
        // With no fuzzy time, the exact time is shown only when getStartTime is non-empty; the
        // formatted value itself comes from caseDate in the case's time zone, not from the start
        // time string.
        if (timeString.isEmpty()) {
            if (!StringHelper.isNullOrEmpty((CharSequence)surgicalCase.getStartTime())) {
                timeOfDay = DateTimeFormatter.formatDateInTimeZone(context, caseDate, DateFormat.is24HourFormat(context) ? DateTimeFormatter.DateFormatStyle.TIME_24 : DateTimeFormatter.DateFormatStyle.TIME, timeZone);
            }
        }
        else {
            // Upper-casing makes the match ignore case: "late am" becomes "LATE AM" and sets AM. A
            // string containing both is treated as AM because AM is checked first, and one with
            // neither, such as "MORNING", leaves timeOfDay empty.
            timeString = timeString.toUpperCase();
            if (timeString.contains("AM")) {
                timeOfDay = "AM";
            }
            else if (timeString.contains("PM")) {
                timeOfDay = "PM";
            }
        }
        // Null procedures count as 0; this count selects the plural form of every title below.
        int procedureCount = surgicalCase.getProcedures() == null ? 0 : surgicalCase.getProcedures().size();

        String title;
        // Reached both when a fuzzy string has no AM or PM and when there is no fuzzy time and no
        // start time.
        if (timeOfDay.isEmpty()) {
            //Fuzzy time or no time provided
            title = context.getResources().getQuantityString(R.plurals.wp_appointment_surgical_details_title_time_none, procedureCount, dateString);
        }
        else if (!timeString.isEmpty()) {
            //Fuzzy time with AM/PM
            if (DateFormat.is24HourFormat(context)) {
                if (timeOfDay.equals("AM")) {
                    title = context.getResources().getQuantityString(R.plurals.wp_appointment_surgical_details_title_time_fuzzy_24Hour_AM, procedureCount, dateString);
                }
                else if (timeOfDay.equals("PM")) {
                    title = context.getResources().getQuantityString(R.plurals.wp_appointment_surgical_details_title_time_fuzzy_24Hour_PM, procedureCount, dateString);
                }
                else {
                    //This shouldn't be possible
                    title = context.getResources().getQuantityString(R.plurals.wp_appointment_surgical_details_title_time_none, procedureCount, dateString);
                }
            }
            else {
                if (timeOfDay.equals("AM")) {
                    title = context.getResources().getQuantityString(R.plurals.wp_appointment_surgical_details_title_time_fuzzy_12Hour_AM, procedureCount, dateString);
                }
                else if (timeOfDay.equals("PM")) {
                    title = context.getResources().getQuantityString(R.plurals.wp_appointment_surgical_details_title_time_fuzzy_12Hour_PM, procedureCount, dateString);
                }
                else {
                    //This shouldn't be possible
                    title = context.getResources().getQuantityString(R.plurals.wp_appointment_surgical_details_title_time_none, procedureCount, dateString);
                }
            }
        }
        else {
            //Exact time provided
            title = context.getResources().getQuantityString(R.plurals.wp_appointment_surgical_details_title_time_full, procedureCount, dateString, timeOfDay);
        }

        // Fuzzy AM or PM titles get the abbreviation too, since timeOfDay is non-empty for them.
        // No zone is added when no time is shown or when the case zone equals the device default,
        // and a null or empty abbreviation leaves the title unchanged.
        if (!timeOfDay.isEmpty() && !TimeZone.getDefault().equals(timeZone)) {
            String abbreviationName = OfferOption.getTimeZoneAbbreviation(timeZone, caseDate);
            if(!StringHelper.isNullOrEmpty((CharSequence) abbreviationName)){
                title = context.getString(R.string.wp_futureappointmenttime_timetimezone, title, abbreviationName);
            }
        }
        return title;
    }
}
