/*
 * Static helpers that turn an Appointment or a WaitListEntry into dialog content, display strings
 * and yes-or-no rules. The dialog helpers resolve string resources from the given Context into
 * DialogContent, or into the ConfirmationContent and ItemsDialogContent holders defined here. The
 * text helpers read appointment fields and its data map, falling back from one value to another
 * when a value is null or blank. The rule helpers combine appointment flags. Nothing is cached, so
 * each call reflects the appointment and the resources as they are when it is made.
 */
package epic.mychart.android.library.appointments.helpers;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.utilities.StringUtils;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.Models.AutoWaitListAppointment;
import epic.mychart.android.library.appointments.Models.WaitListEntry;
import epic.mychart.android.library.appointments.Services.OfferOption;
import epic.mychart.android.library.customobjects.DialogContent;
import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.general.InstructionsProvider;
import epic.mychart.android.library.sharedmodel.Department;
import epic.mychart.android.library.sharedmodel.Provider;
import epic.mychart.android.library.utilities.AlertTypes;
import epic.mychart.android.library.utilities.DateTimeFormatter;
import epic.mychart.android.library.utilities.SessionHelper;

import java.util.Date;

/**
 * The texts, alerts and rules shown for appointments.
 */
public final class AppointmentAlertFactory {

    /** A confirmation: title, message and the two answers. */
    public static class ConfirmationContent {
        /**
         * Holds strings that are already resolved, so the dialog can be built from this content
         * alone.
         */
        public final String title;
        public final String message;
        public final String positiveText;
        public final String negativeText;

        ConfirmationContent(String title, String message, String positiveText, String negativeText) {
            this.title = title;
            this.message = message;
            this.positiveText = positiveText;
            this.negativeText = negativeText;
        }
    }

    /** A confirmation about a scheduled appointment. */
    public static class WaitListContent extends ConfirmationContent {
        /**
         * Adds no fields; only its type sets it apart from ConfirmationContent.
         */
        WaitListContent(String title, String message, String positiveText, String negativeText) {
            super(title, message, positiveText, negativeText);
        }
    }

    /** A menu of two options. */
    public static class ItemsDialogContent {
        public final String title;
        public final String firstOption;
        public final String secondOption;

        ItemsDialogContent(String title, String firstOption, String secondOption) {
            this.title = title;
            this.firstOption = firstOption;
            this.secondOption = secondOption;
        }
    }

    /**
     * Private so no instance is made; every member is static.
     */
    private AppointmentAlertFactory() {
    }

    /**
     * All video alerts share one error title, and only the message resource differs.
     */
    private static DialogContent videoAlert(Context context, int message) {
        return new DialogContent(context.getString(R.string.wp_videovisit_errortitle), context.getString(message));
    }

    /** The video visit opens the given number of minutes before it starts. */
    public static DialogContent createAlertForCode(@NonNull Context context, int minutes) {
        // Zero or negative minutes give the not-open alert instead of a count.
        if (minutes <= 0) {
            return createRespondAlert(context);
        }
        // minutes is passed twice, once to pick the plural form and once as the format argument,
        // so a count of 1 and a count of 5 get different wordings with the number filled in.
        return new DialogContent(context.getString(R.string.wp_videovisit_errortitle),
                context.getResources().getQuantityString(R.plurals.wp_video_visit_opens_minutes_before, minutes, minutes));
    }

    /** The video visit is full. */
    public static DialogContent createUnavailableAlert(@NonNull Context context) {
        return videoAlert(context, R.string.wp_video_visit_full_message);
    }

    /** Any other video visit error. */
    public static DialogContent createCancelConfirmAlert(@NonNull Context context) {
        return videoAlert(context, R.string.wp_videovisit_errormsg);
    }

    /** A rule of the organization keeps the patient from joining now. */
    public static DialogContent createDeclineAlert(@NonNull Context context) {
        return videoAlert(context, R.string.wp_video_visit_rule_prevents_message);
    }

    /** The patient is already connected to the visit. */
    public static DialogContent createAcceptAlert(@NonNull Context context) {
        return videoAlert(context, R.string.wp_video_visit_already_connected_message);
    }

    /** The patient may not join video visits. */
    public static DialogContent createScheduleAlert(@NonNull Context context) {
        return videoAlert(context, R.string.wp_video_visit_no_access_message);
    }

    /** The visit is not open yet. */
    public static DialogContent createRespondAlert(@NonNull Context context) {
        return videoAlert(context, R.string.wp_video_visit_not_open_message);
    }

    public static DialogContent createCopayHelpAlert(@NonNull Context context) {
        // The help contents pass null as the title and carry only a message.
        return new DialogContent(null, context.getString(R.string.wp_appointment_copay_help_message));
    }

    public static DialogContent createVideoHelpAlert(@NonNull Context context) {
        return new DialogContent(null, context.getString(R.string.wp_appointment_video_help_message));
    }

    public static DialogContent createQuestionnaireHelpAlert(@NonNull Context context) {
        return new DialogContent(null, context.getString(R.string.wp_appointment_questionnaire_help_message));
    }

    /** What hardware is missing for a video visit; null when none is. */
    @Nullable
    public static DialogContent createAlertForAlertType(@NonNull Context context, @NonNull AlertTypes.AlertType alertType) {
        // Any other alert type returns null.
        switch (alertType) {
            case NO_CAMERA:
                return videoAlert(context, R.string.wp_future_appointment_video_button_title_no_camera);
            case NO_MICROPHONE:
                return videoAlert(context, R.string.wp_future_appointment_video_button_title_no_mike);
            case NO_CAMERA_OR_MICROPHONE:
                return videoAlert(context, R.string.wp_future_appointment_video_button_title_no_mike_no_camera);
            default:
                return null;
        }
    }

    public static ConfirmationContent createWaitListJoinContent(@NonNull Context context) {
        // The positive answer is the get-on-wait-list title, and the negative answer is go back.
        return new ConfirmationContent(context.getString(R.string.wp_future_appointment_off_waitlist_detail_header),
                context.getString(R.string.wp_future_appointment_off_waitlist_detail_message),
                context.getString(R.string.wp_future_appointment_get_on_wait_list_button_title),
                context.getString(R.string.wp_generic_go_back));
    }

    public static ItemsDialogContent createOfferOptionsContent(@NonNull Context context) {
        // The options come in a fixed order: reschedule first, then cancel.
        return new ItemsDialogContent(context.getString(R.string.wp_appointment_change_options_title),
                context.getString(R.string.wp_future_appointment_change_appointment_button_title_reschedule),
                context.getString(R.string.wp_future_appointments_cancel_appointment_button_title));
    }

    public static WaitListContent createAppointmentConfirmContent(@NonNull Context context) {
        // Copay confirmation strings with yes and no answers, typed as WaitListContent.
        return new WaitListContent(context.getString(R.string.wp_appointment_copay_confirm_title),
                context.getString(R.string.wp_appointment_copay_confirm_message),
                context.getString(R.string.wp_generic_yes),
                context.getString(R.string.wp_generic_no));
    }

    // region Texts

    /** The server's note for the appointment (for example when to arrive). */
    @Nullable
    public static String getAlertText(@NonNull Context context, @NonNull Appointment appointment) {
        // Reads AlertText from the raw data map. Null, empty or whitespace-only text gives null,
        // so callers need only a null check; the context is not used.
        String text = appointment.getData().get("AlertText");
        return StringUtils.isNullOrWhiteSpace(text) ? null : text;
    }

    @Nullable
    public static String getAlertDetailText(@NonNull Context context, @NonNull Appointment appointment) {
        // Same rule for AlertDetailText: blank becomes null.
        String text = appointment.getData().get("AlertDetailText");
        return StringUtils.isNullOrWhiteSpace(text) ? null : text;
    }

    @Nullable
    public static DisplayText getAlertDisplayText(@NonNull Appointment appointment) {
        String text = appointment.getData().get("AlertText");
        // The same AlertText as getAlertText, wrapped as a literal DisplayText instead of a
        // String.
        return StringUtils.isNullOrWhiteSpace(text) ? null : new DisplayText.Literal(text);
    }

    /** The visit's title, or its provider's name. */
    public static String getDisplayName(@NonNull Context context, @NonNull Appointment appointment) {
        String title = appointment.getVisitTitle(context);
        // A blank visit title falls back to getProviderName, which gives an empty string when
        // there is no provider.
        return StringUtils.isNullOrWhiteSpace(title) ? getProviderName(context, appointment) : title;
    }

    @NonNull
    public static String getProviderName(@NonNull Context context, @NonNull Appointment appointment) {
        Provider provider = appointment.getProvider();
        // No provider gives an empty string rather than null.
        return provider == null ? "" : provider.getName();
    }

    /** When the appointment is, with its provider. */
    public static String getSubtitle(@NonNull Context context, @NonNull Appointment appointment) {
        // Uses the private overload, which formats in the appointment's time zone and gives an
        // empty string when there is no start date. Example: day text D, time T and provider P
        // give "D T - P"; without a provider the result is just "D T".
        String when = formatDateTime(context, appointment.getStartDate(), true, appointment);
        String provider = getProviderName(context, appointment);
        return StringUtils.isNullOrWhiteSpace(provider) ? when : when + " - " + provider;
    }

    /** The department, or the location of the appointment. */
    public static String getLocationText(@NonNull Context context, @NonNull Appointment appointment) {
        Department department = appointment.getDepartment();
        // A department takes precedence over the location, even if its display name is blank.
        if (department != null) {
            return department.getDisplayName();
        }
        // With neither a department nor a location, the result is an empty string.
        return appointment.getLocation() == null ? "" : appointment.getLocation().getName();
    }

    @Nullable
    public static DisplayText getLocationText(@NonNull Appointment appointment) {
        Department department = appointment.getDepartment();
        return department == null ? null : new DisplayText.Literal(department.getDisplayName());
    }

    public static String getDescription(@NonNull Context context, @NonNull Appointment appointment) {
        String description = appointment.getDescription();
        // A blank description falls back to getDisplayName, and through it to the provider name.
        return StringUtils.isNullOrWhiteSpace(description) ? getDisplayName(context, appointment) : description;
    }

    public static String getDetails(@NonNull Context context, @NonNull Appointment appointment) {
        // The date and time come first without the year, then the location on a new line; a blank
        // location leaves only the date and time.
        String location = getLocationText(context, appointment);
        String when = formatDateTime(context, appointment.getStartDate(), false, appointment);
        return StringUtils.isNullOrWhiteSpace(location) ? when : when + "\n" + location;
    }

    @Nullable
    public static String getStatusText(@NonNull Context context, @NonNull Appointment appointment) {
        // Resolves the appointment's status DisplayText with the context, and gives null when the
        // appointment has none.
        DisplayText text = appointment.getStatusText();
        return text == null ? null : text.getText(context);
    }

    /** What the organization calls eCheck-In. */
    public static String getEcheckinSynonym(@NonNull Context context, @NonNull Appointment appointment) {
        // Only the context affects the result; the appointment is not read.
        return InstructionsProvider.getDisplayName(context, InstructionsProvider.InstructionType.ECheckIn);
    }

    @Nullable
    public static String getWaitListDescription(@NonNull Context context, @NonNull WaitListEntry entry) {
        // An entry with no wait-listed appointment gives null.
        AutoWaitListAppointment appointment = entry.getWaitListedAppointment();
        if (appointment == null) {
            return null;
        }
        // Formatted with the FULL style in the wait-listed appointment's own time zone.
        String date = DateTimeFormatter.format(context, appointment.getDate(), DateTimeFormatter.DateFormatStyle.FULL, appointment.getTimeZone());
        String description = appointment.getDescription();
        // The description goes on the first line and the date on the second; a blank description
        // leaves only the date.
        return StringUtils.isNullOrWhiteSpace(description) ? date : description + "\n" + date;
    }

    @Nullable
    public static String getFooterText(@NonNull Appointment appointment) {
        Department department = appointment.getDepartment();
        // No department gives null.
        return department == null ? null : department.getDetails();
    }

    /** The server's display date of the appointment. */
    @Nullable
    public static String getDateText(@NonNull Appointment appointment) {
        DisplayText text = appointment.getDateDisplayText();
        // getText is called with a null context.
        return text == null ? null : text.getText(null);
    }

    @Nullable
    public static String getLocationDateText(@NonNull Appointment appointment) {
        // Returns the same text as getDateText.
        return getDateText(appointment);
    }

    @Nullable
    public static String formatDate(@NonNull Context context, @Nullable Date date) {
        // FULL style; unlike the private formatter, no time zone is passed.
        return DateTimeFormatter.formatDate(context, date, DateTimeFormatter.DateFormatStyle.FULL);
    }

    @Nullable
    public static String formatDate(@NonNull Context context, @Nullable Date date, boolean withYear) {
        // withYear false switches to FULL_WITHOUT_TIME_OR_YEAR.
        return DateTimeFormatter.formatDate(context, date, withYear ? DateTimeFormatter.DateFormatStyle.FULL : DateTimeFormatter.DateFormatStyle.FULL_WITHOUT_TIME_OR_YEAR);
    }

    @Nullable
    public static String formatShortDate(@NonNull Context context, @Nullable Date date) {
        return DateTimeFormatter.formatDate(context, date, DateTimeFormatter.DateFormatStyle.FULL_WITHOUT_TIME_OR_YEAR);
    }

    @Nullable
    public static String formatDateTime(@NonNull Context context, @Nullable Date date, boolean withYear) {
        // A null date gives null here, while the private overload gives an empty string.
        if (date == null) {
            return null;
        }
        // The time style follows the device's 24-hour setting: TIME_24 when it is on, TIME
        // otherwise.
        String time = DateTimeFormatter.formatDate(context, date, DateFormat.is24HourFormat(context)
                ? DateTimeFormatter.DateFormatStyle.TIME_24 : DateTimeFormatter.DateFormatStyle.TIME);
        // The day and the time are joined with one space.
        return formatDate(context, date, withYear) + " " + time;
    }

    /**
     * Used by getSubtitle and getDetails. It formats both parts in the appointment's time zone and
     * uses TIME whatever the device's 24-hour setting.
     */
    private static String formatDateTime(@NonNull Context context, @Nullable Date date, boolean withYear, @NonNull Appointment appointment) {
        if (date == null) {
            return "";
        }
        String day = DateTimeFormatter.format(context, date, withYear ? DateTimeFormatter.DateFormatStyle.FULL
                : DateTimeFormatter.DateFormatStyle.FULL_WITHOUT_TIME_OR_YEAR, appointment.getTimeZone());
        String time = DateTimeFormatter.format(context, date, DateTimeFormatter.DateFormatStyle.TIME, appointment.getTimeZone());
        return day + " " + time;
    }

    // endregion

    // region Rules

    public static boolean isECheckInAvailable(@NonNull Appointment appointment) {
        // Requires check-in to be enabled and not yet complete, so a completed check-in gives
        // false even when enabled.
        return appointment.isECheckInEnabled() && !appointment.isCheckInComplete();
    }

    public static boolean isEcheckinEligible(@NonNull Appointment appointment) {
        // Any status other than NotAvailable counts as eligible.
        return appointment.getEcheckinStatus() != Appointment.EcheckinStatus.NotAvailable;
    }

    public static boolean hasNotes(@NonNull Appointment appointment) {
        // Read from the HasNotes flag of the raw data map.
        return appointment.getData().getBoolean("HasNotes");
    }

    public static boolean hasAvs(@Nullable String avsInfo) {
        // Any non-blank AVS string counts as having one.
        return !StringUtils.isNullOrWhiteSpace(avsInfo);
    }

    public static boolean isVideoVisit(@NonNull Appointment appointment) {
        // Either flag is enough to make it a video visit.
        return appointment.isTelemedicine() || appointment.isTelehealth();
    }

    public static boolean hasVideoVisitChildren(@NonNull Appointment appointment) {
        // Checks direct children only and stops at the first video visit; no children gives false.
        for (Appointment child : appointment.getChildAppointments()) {
            if (isVideoVisit(child)) {
                return true;
            }
        }
        return false;
    }

    public static boolean supportsVideo(@NonNull Appointment appointment) {
        // Needs both a video visit and mobile video enabled on the appointment.
        return isVideoVisit(appointment) && appointment.isMobileVideoEnabled();
    }

    public static boolean canAddToCalendar(@NonNull Appointment appointment) {
        // All three must hold: not past, not canceled, and a start date set.
        return !appointment.isPast() && !appointment.isCanceled() && appointment.getStartDate() != null;
    }

    public static boolean isCancelable(@NonNull Appointment appointment) {
        return OfferOption.canCancel(appointment);
    }

    public static boolean isEditable(@NonNull Appointment appointment) {
        // A read-only appointment is still editable when the session allows editing read-only
        // ones.
        return !appointment.isReadOnly() || SessionHelper.canEditReadOnly();
    }

    public static boolean shouldShowDepartmentDetails(@NonNull Appointment appointment) {
        // A hidden or missing department gives false.
        return !appointment.isDepartmentHidden() && appointment.getDepartment() != null;
    }

    public static boolean shouldShowStartTime(@NonNull Appointment appointment) {
        // A hidden header or a missing start date gives false.
        return !appointment.isHeaderHidden() && appointment.getStartDate() != null;
    }

    public static boolean isExpandable(@NonNull Appointment appointment) {
        return appointment.hasConditionalDetails();
    }

    public static boolean hasDetails(@NonNull Appointment appointment) {
        // Unlike isExpandable, a non-blank subject alone is enough.
        return appointment.hasConditionalDetails() || !StringUtils.isNullOrWhiteSpace(appointment.getSubject());
    }

    public static boolean hasWarning(@NonNull Appointment appointment) {
        return appointment.hasAlerts();
    }

    public static boolean hasUnreadIndicator(@NonNull Appointment appointment) {
        return appointment.isUnread();
    }

    // endregion
}
