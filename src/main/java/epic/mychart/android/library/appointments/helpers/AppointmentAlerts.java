package epic.mychart.android.library.appointments.helpers;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.brivitra.patientengagement.core.utilities.StringUtils;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.Models.AutoWaitListAppointment;
import epic.mychart.android.library.appointments.Models.Offer;
import epic.mychart.android.library.appointments.Models.WaitListEntry;
import epic.mychart.android.library.appointments.OfferResponseHandler;
import epic.mychart.android.library.appointments.Services.OfferOption;
import epic.mychart.android.library.appointments.Services.RespondToOfferResponse;
import epic.mychart.android.library.customobjects.DialogContent;
import epic.mychart.android.library.dialogs.AlertDialogs;
import epic.mychart.android.library.general.InstructionsProvider;
import epic.mychart.android.library.utilities.AlertTypes;
import epic.mychart.android.library.utilities.DateTimeFormatter;
import epic.mychart.android.library.utilities.StringHelper;
import epic.mychart.android.library.webapp.WebSessionHelper;

import java.util.Date;
import java.util.TimeZone;

/**
 * AppointmentAlerts shows alerts for appointments.
 */
public final class AppointmentAlerts {

    /**
     * Show the dialog for the provided error code.
     * @param context the context of the dialog
     * @param errorCode the error code
     */
    public static void showAlertForCode(@NonNull Context context, int errorCode) {
        AppointmentAlertFactory.createAlertForCode(context, errorCode).show(context);
    }

    /**
     * Show the unavailable dialog.
     * @param context the context of the dialog
     */
    public static void showUnavailableAlert(@NonNull Context context) {
        AppointmentAlertFactory.createUnavailableAlert(context).show(context);
    }

    /**
     * Show a confirmation dialog for cancelling an appointment.
     * @param context the context of the dialog
     */
    public static void showCancelConfirmAlert(@NonNull Context context) {
        AppointmentAlertFactory.createCancelConfirmAlert(context).show(context);
    }

    /**
     * Show a confirmation dialog for declining an offer.
     * @param context the context of the dialog
     */
    public static void showDeclineAlert(@NonNull Context context) {
        AppointmentAlertFactory.createDeclineAlert(context).show(context);
    }

    /**
     * Show a confirmation dialog for accepting an offer.
     * @param context the context of the dialog
     */
    public static void showAcceptAlert(@NonNull Context context) {
        AppointmentAlertFactory.createAcceptAlert(context).show(context);
    }

    /**
     * Show a confirmation dialog for scheduling an appointment.
     * @param context the context of the dialog
     */
    public static void showScheduleAlert(@NonNull Context context) {
        AppointmentAlertFactory.createScheduleAlert(context).show(context);
    }

    /**
     * Show a confirmation dialog for responding to an offer.
     * @param context the context of the dialog
     */
    public static void showRespondAlert(@NonNull Context context) {
        AppointmentAlertFactory.createRespondAlert(context).show(context);
    }

    /**
     * Show an error dialog for when scheduling failed.
     * @param context the context of the dialog
     */
    public static void showSchedulingFailedAlert(@NonNull Context context) {
        AlertDialogs.showAlert(context, context.getString(R.string.wp_appointment_alert_scheduling_failed_title),
                context.getString(R.string.wp_appointment_alert_scheduling_failed_message));
    }

    /**
     * Shows the alert dialog for the given alert type, if there is one.
     * @param context the context to use for this alert
     * @param option the alert type
     */
    public static void showAlertForAlertType(@NonNull Context context, @NonNull AlertTypes.AlertType option) {
        // The factory returns null for alert types that have no dialog; in that case nothing is
        // shown.
        DialogContent dialogContent = AppointmentAlertFactory.createAlertForAlertType(context, option);
        if (dialogContent != null) {
            dialogContent.show(context);
        }
    }

    /**
     * Show a dialog asking the user to confirm declining a wait list offer.
     * @param context the context of the dialog
     * @param waitListEntry the wait list entry for which the user wants to decline the offer
     * @param handler the handler for the Decline Offer response
     */
    public static void showDeclineWaitListOfferAlert(@NonNull Context context,
                                                     @NonNull WaitListEntry waitListEntry,
                                                     @NonNull OfferResponseHandler handler) {
        String title = context.getString(R.string.wp_appointment_wait_list_decline_offer_alert_title);
        String message = "";
        if (waitListEntry.getCurrentAppointment() == null) {
            // Without a current appointment, describe the offered time instead
            AutoWaitListAppointment offeredTimeAsAppt = waitListEntry.getOffer() != null ? waitListEntry.getOffer().getAppointment() : null;
            // With neither a current appointment nor an offered appointment there is nothing to
            // describe, so the method returns without showing a dialog.
            if (offeredTimeAsAppt == null) {
                return;
            }
            Date offeredTime = offeredTimeAsAppt.getDate();
            TimeZone timeZone = offeredTimeAsAppt.getTimeZone();
            // Dates are formatted in the appointment's own time zone, so the text matches the
            // clinic's local time rather than the device's.
            String dateStr = DateTimeFormatter.format(context, offeredTime, DateTimeFormatter.DateFormatStyle.FULL, timeZone);
            String timeStr = DateTimeFormatter.format(context, offeredTime, DateTimeFormatter.DateFormatStyle.TIME, timeZone);
            message = context.getString(R.string.wp_appointment_decline_standalone_wait_list_offer_message, dateStr, timeStr);
        } else {
            Date currentApptTime = waitListEntry.getCurrentAppointment().getDate();
            TimeZone timeZone = waitListEntry.getCurrentAppointment().getTimeZone();
            String currentApptDateStr = DateTimeFormatter.format(context, currentApptTime, DateTimeFormatter.DateFormatStyle.FULL, timeZone);
            String currentApptTimeStr = DateTimeFormatter.format(context, currentApptTime, DateTimeFormatter.DateFormatStyle.TIME, timeZone);
            message = context.getString(R.string.wp_appointment_wait_list_decline_offer_alert_message, currentApptDateStr, currentApptTimeStr);
        }
        String positiveTitle = context.getString(R.string.wp_appointment_wait_list_decline_offer_alert_action_title);
        String negativeTitle = context.getString(R.string.wp_generic_go_back);
        // The same listener is attached to both buttons, so it has to tell them apart by the
        // button index it receives.
        DeclineOfferClickListener listener = new DeclineOfferClickListener(handler);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertDialog alert = builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveTitle, listener)
                .setNegativeButton(negativeTitle, listener)
                .setCancelable(true).create();
        alert.show();
    }

    /**
     * Show a dialog asking the user to confirm accepting a wait list offer.
     * @param context the context of the dialog
     * @param waitListEntry the wait list entry for which the user wants to accept the offer
     * @param handler the handler for the Accept Offer response
     */
    public static void showAcceptWaitListOfferAlert(@NonNull Context context,
                                                    @NonNull WaitListEntry waitListEntry,
                                                    @NonNull OfferResponseHandler handler) {
        Offer offer = waitListEntry.getOffer();
        // No offer or no offered appointment means there is nothing to accept, so the method
        // returns silently.
        if (offer == null) {
            return;
        }
        String title = context.getString(R.string.wp_appointment_wait_list_accept_offer_alert_title);
        String message = "";
        AutoWaitListAppointment offeredTimeAsAppt = offer.getAppointment();
        if (offeredTimeAsAppt == null) {
            return;
        }
        Date offeredTime = offeredTimeAsAppt.getDate();
        TimeZone timeZone = offeredTimeAsAppt.getTimeZone();
        String offeredTimeDate = DateTimeFormatter.format(context, offeredTime, DateTimeFormatter.DateFormatStyle.FULL, timeZone);
        String offeredTimeTime = DateTimeFormatter.format(context, offeredTime, DateTimeFormatter.DateFormatStyle.TIME, timeZone);

        if (waitListEntry.getCurrentAppointment() == null) {
            message = context.getString(R.string.wp_appointment_accept_standalone_wait_list_offer_message, offeredTimeDate, offeredTimeTime);
        } else {
            Date currentApptTime = waitListEntry.getCurrentAppointment().getDate();
            // Reusing timeZone here is fine because the offered-time strings were already
            // formatted with the offered appointment's zone.
            timeZone = waitListEntry.getCurrentAppointment().getTimeZone();
            String currentApptDateStr = DateTimeFormatter.format(context, currentApptTime, DateTimeFormatter.DateFormatStyle.FULL, timeZone);
            String currentApptTimeStr = DateTimeFormatter.format(context, currentApptTime, DateTimeFormatter.DateFormatStyle.TIME, timeZone);
            // Format arguments are in this order: offered date, offered time, current date,
            // current time.
            message = context.getString(R.string.wp_appointment_wait_list_accept_offer_alert_message, offeredTimeDate,
                    offeredTimeTime, currentApptDateStr, currentApptTimeStr);
        }
        String positiveTitle = context.getString(R.string.wp_appointment_wait_list_accept_offer_schedule_alert_action_title);
        String negativeTitle = context.getString(R.string.wp_generic_go_back);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertDialog alert;
        AcceptOfferClickListener listener = new AcceptOfferClickListener(handler);
        alert = builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveTitle, listener)
                .setNegativeButton(negativeTitle, listener)
                .setCancelable(true).create();
        alert.show();
    }

    /**
     * Show a dialog about joining a wait list
     * @param context the context of the dialog
     * @param handler the handler for the Join Wait List response
     */
    public static void showWaitListJoinAlert(@NonNull Context context,
                                             @NonNull OfferResponseHandler handler) {
        AppointmentAlertFactory.ConfirmationContent content = AppointmentAlertFactory.createWaitListJoinContent(context);
        AlertDialogs.showConfirmation(context, content.title, content.message, content.positiveText, content.negativeText,
                new JoinWaitListClickListener(handler));
    }

    /**
     * Shows the outcome of an accept or decline attempt. The flag selects the accept wording when
     * true and the decline wording when false. The wording is chosen by response status first and,
     * for any other status, by offer status.
     */
    public static void showRespondToOfferResult(@NonNull Context context,
                                                @NonNull RespondToOfferResponse response,
                                                boolean success) {
        String title = "";
        String message = "";
        Appointment schedAppt;
        String timeStr;
        String dateStr;
        TimeZone timeZone;
        // Some combinations set neither title nor message and show nothing: a Success status with
        // the flag false, an Accepted offer with the flag true, and a Declined or Expired offer
        // with the flag false.
        switch (response.getResponseStatus()) {
            case Success:
                if (success) {
                    title = context.getString(R.string.wp_futureappointment_alert_offersuccess_title);
                    schedAppt = response.getAppointment();
                    // Appointments that use an arrival time report that time instead of the start
                    // time, in the appointment's zone.
                    if (schedAppt.usesArrivalTime()) {
                        timeZone = schedAppt.getTimeZone();
                        final Date date = schedAppt.getArrivalTime();
                        dateStr = DateTimeFormatter.format(context, date, DateTimeFormatter.DateFormatStyle.FULL, timeZone);
                        timeStr = DateTimeFormatter.format(context, date, DateTimeFormatter.DateFormatStyle.TIME, timeZone);
                    } else {
                        timeZone = schedAppt.getTimeZone();
                        final Date date = schedAppt.getStartTime();
                        dateStr = DateTimeFormatter.format(context, date, DateTimeFormatter.DateFormatStyle.FULL, timeZone);
                        timeStr = DateTimeFormatter.format(context, date, DateTimeFormatter.DateFormatStyle.TIME, timeZone);
                    }
                    message = context.getString(R.string.wp_futureappointment_alert_offersuccess, dateStr, timeStr);
                }
                break;
            case Pending:
                if (success) {
                    title = context.getString(R.string.wp_futureappointment_alert_respondpending_accept_title);
                    message = context.getString(R.string.wp_futureappointment_alert_respondpending_accept);
                } else {
                    title = context.getString(R.string.wp_futureappointment_alert_respondpending_decline_title);
                    message = context.getString(R.string.wp_futureappointment_alert_respondpending_decline);
                }
                break;
            // Any response status other than Success or Pending falls through to the offer status
            // to explain why the response did not go through.
            default:
                switch (response.getOfferStatus()) {
                    case Accepted:
                        if (!success) {
                            title = context.getString(R.string.wp_wait_list_offer_already_accept_alert_title);
                            message = context.getString(R.string.wp_wait_list_offer_already_accept_alert_message);
                        }
                        break;
                    case Active:
                        if (success) {
                            title = context.getString(R.string.wp_wait_list_appointment_not_scheduled_alert_title);
                            message = context.getString(R.string.wp_wait_list_appointment_not_scheduled_alert_message);
                        } else {
                            title = context.getString(R.string.wp_wait_list_decline_offer_failure_alert_title);
                            message = context.getString(R.string.wp_wait_list_decline_offer_failure_alert_message);
                        }
                        break;
                    case Declined:
                        if (success) {
                            title = context.getString(R.string.wp_wait_list_offer_already_declined_alert_title);
                            message = context.getString(R.string.wp_wait_list_offer_already_declined_alert_message);
                        }
                        break;
                    case Expired:
                        if (success) {
                            title = context.getString(R.string.wp_wait_list_appointment_not_scheduled_alert_title);
                            message = context.getString(R.string.wp_wait_list_offer_expired_alert_message);
                        }
                        break;
                    // An unrecognised offer status shows only the retry message, with an empty
                    // title.
                    default:
                        message = context.getString(R.string.wp_futureappointment_alert_respondfail_tryagain);
                        break;
                }

                break;
        }
        // The alert is shown unless both strings are blank; whitespace-only text counts as blank.
        // A blank title with a message still shows.
        if (!(StringUtils.isNullOrWhiteSpace(title) && StringUtils.isNullOrWhiteSpace(message))) {
            AlertDialogs.showAlert(context, title, message);
        }
    }

    /**
     * Show an error dialog for when canceling an appointment fails.
     * @param context the context of the dialog
     * @param appointment the appointment whose cancellation failed
     */
    public static void showCancelErrorAlert(@NonNull Context context, @NonNull Appointment appointment) {
        // Visits and other appointments share the title but get different message text.
        AlertDialogs.showAlert(context, R.string.wp_appointment_error_cancel_alert_title,
                appointment.isVisit() ? R.string.wp_visit_error_cancel_alert_message : R.string.wp_appointment_error_cancel_alert_message);
    }

    /**
     * Show a confirmation dialog for calling the phone number to cancel an appointment.
     * @param context the context of the dialog
     * @param appointment the appointment to cancel
     */
    public static void showCallToCancelAlert(@NonNull Context context, @NonNull Appointment appointment) {
        String number = appointment.getCancelPhoneNumber();
        // Without a number there is nothing to dial, so no dialog is shown.
        if (StringUtils.isNullOrWhiteSpace(number)) {
            return;
        }
        AlertDialogs.showConfirmation(context, null,
                context.getString(appointment.isVisit() ? R.string.wp_visit_cancel_phone_alert_message : R.string.wp_futureappointment_calltocancel, number),
                context.getString(R.string.wp_futureappointment_makecall),
                context.getString(R.string.wp_futureappointment_donotmakecall),
                new CallToCancelListener(context, number));
    }

    /**
     * Show a confirmation dialog for starting e-checkin for an appointment, or a message
     * pointing to the website when mobile-optimized web is not available.
     * @param context the context of the dialog.
     * @param appointment the appointment to be e-checked in
     * @param callback the method to call when e-checkin is confirmed
     */
    public static void showEcheckinAlert(@NonNull Context context, @NonNull Appointment appointment,
                                         @NonNull EcheckinCallback callback) {
        String synonym = AppointmentAlertFactory.getEcheckinSynonym(context, appointment);
        String positive = context.getString(R.string.wp_futureappointment_goto_echeckin, synonym);
        String negative = context.getString(R.string.wp_futureappointment_notnow_echeckin);
        String title = context.getString(R.string.wp_futureappointment_echeckin_title, synonym);

        // When this is false, only an informational alert pointing to the website is shown, and
        // the callback is never invoked.
        if (WebSessionHelper.isMobileOptimizedWeb()) {
            AlertDialogs.showConfirmation(context, title,
                    context.getString(R.string.wp_futureappointment_echeckin_message_alert, synonym),
                    positive, negative, new EcheckinClickListener(callback, appointment));
        } else {
            AlertDialogs.showAlert(context, title,
                    context.getString(R.string.wp_futureappointment_echeckin_website_message_alert, synonym));
        }
    }

    /**
     * Show a dialog asking if the user wants to cancel their video visit
     *
     * @param context the context of the dialog
     * @param callback called when the user chooses an option
     */
    public static void showVideoCancelAlert(@NonNull Context context, @NonNull AlertDialogs.AlertDialogCallback callback) {
        AlertDialogs.showConfirmation(context, R.string.wp_futureappointment_cancelvideotext,
                R.string.wp_futureappointment_cancelvideotitle,
                R.string.wp_futureappointment_cancelvideoyes,
                R.string.wp_futureappointment_cancelvideono,
                callback);
    }

    /**
     * Show a selection menu of the options for responding to an offer
     * @param context the context of the dialog
     * @param callback the callback to run once an option is selected
     */
    public static void showAlertForMessage(@NonNull Context context, @NonNull OfferOptionCallback callback) {
        AppointmentAlertFactory.ItemsDialogContent content = AppointmentAlertFactory.createOfferOptionsContent(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The array order sets the index passed to the listener: firstOption is 0 and secondOption
        // is 1.
        String[] options = new String[] {content.firstOption, content.secondOption};
        builder.setTitle(content.title)
                .setItems(options, new OfferChoiceClickListener(callback))
                .create()
                .show();
    }

    /**
     * Show a confirmation dialog for an appointment
     * @param context the context of the dialog
     * @param handler the handler for the response to the offer
     */
    public static void showAppointmentConfirmAlert(@NonNull Context context,
                                                   @NonNull OfferResponseHandler handler) {
        AppointmentAlertFactory.WaitListContent content = AppointmentAlertFactory.createAppointmentConfirmContent(context);
        AlertDialogs.showConfirmation(context, content.title, content.message, content.positiveText, content.negativeText,
                new ConfirmClickListener(handler));
    }

    // Displays a video visit error
    public static void showVideoVisitError(@NonNull Context context, String errorCode) {
        // Null or blank codes show nothing. Any unrecognised non-blank code falls to the generic
        // video error message.
        if (StringUtils.isNullOrWhiteSpace(errorCode)) {
            return;
        }

        switch (errorCode) {
            case "vidyo_error_kicked_out":
                AlertDialogs.showAlert(context, R.string.wp_videovisit_errortitle, R.string.wp_videovisit_kickedoutmsg);
                break;
            case "vidyo_error_lost_internet":
                AlertDialogs.showAlert(context, R.string.wp_videovisit_errortitle, R.string.wp_videovisit_lostconnectionmsg);
                break;
            case "vidyo_error_background_timeout":
                AlertDialogs.showAlert(context, R.string.wp_videovisit_errortitle, R.string.wp_videovisit_backgroundtimeoutmsg);
                break;
            default:
                AlertDialogs.showAlert(context, R.string.wp_videovisit_errortitle, R.string.wp_videovisit_errormsg);
                break;
        }
    }

    /**
     * Shows the reschedule instructions, or a toast if there are none.
     * @param context The context to use for this alert.
     */
    public static void showRescheduleInstructions(@NonNull Context context) {
        String rescheduleInstructions = InstructionsProvider.getInstructions(context, InstructionsProvider.InstructionType.RescheduleInstructions);
        String title = context.getString(R.string.wp_futureappointment_rescheduledappt);
        if (!StringHelper.isEmpty((CharSequence) rescheduleInstructions)) {
            // Title and instructions are merged into one message separated by a blank line, so the
            // dialog itself is shown without a title.
            String message = title + "\n\n" + rescheduleInstructions;
            AlertDialogs.showAlert(context, null, message);
        } else {
            // With no instructions, only the title is shown, briefly, as a toast.
            Toast.makeText(context, title, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Receives the option the user picked from the offer response menu.
     */
    public interface OfferOptionCallback {
        void onOptionSelected(@NonNull OfferOption.Choice optionSelected);
    }

    /**
     * Invoked only after the user confirms e-checkin in the mobile-optimized web flow.
     */
    public interface EcheckinCallback {
        void onEcheckinConfirmed(@NonNull Appointment appointment);
    }
}
