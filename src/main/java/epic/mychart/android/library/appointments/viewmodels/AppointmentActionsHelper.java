package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.utilities.StringUtils;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.Services.OfferOption;
import epic.mychart.android.library.appointments.helpers.AppointmentAlertFactory;
import epic.mychart.android.library.common.viewmodels.InpatientDetailsViewModel;
import epic.mychart.android.library.customobjects.DisplayText;

/**
 * A simple presentable model revolving around an appointment, displaying the main information, status, and actions
 * which can be taken.
 */
public class AppointmentActionsHelper {
    /**
     * The appointment that is presented.
     */
    @NonNull
    private Appointment appointment;

    /**
     * This is the optional listener that receives notifications.
     */
    @Nullable
    private AppointmentActionsListener listener;

    /**
     * This is a formattable text provider for the title information text.
     */
    @Nullable
    private DisplayText titleProvider;

    /**
     * This is a formattable text provider for the subtitle information text
     */
    @Nullable
    private DisplayText subtitleProvider;
    /**
     * This is a formattable text provider for the detail information text
     */
    @Nullable
    private DisplayText detailProvider;
    /**
     * The change option available for the appointment
     */
    @NonNull
    private OfferOption.ChangeOption status = OfferOption.ChangeOption.NONE;

    /***
     * This is the primary action
     */
    @Nullable
    private InpatientDetailsViewModel primaryAction;

    /**
     * This is the secondary action
     */
    @Nullable
    private InpatientDetailsViewModel secondaryAction;
    /**
     * This is the text provider for the cancel or reschedule action
     */
    @Nullable
    private DisplayText cancelTextProvider;

    /**
     * An event interface that will be implemented by the container of the presenter to react to interactions from the presenter.
     */
    public interface AppointmentActionsListener {
        /**
         * Indicates that the user selected details for the presented appointment
         *
         * @param appointment The appointment for action
         */
        void onDetails(@NonNull Appointment appointment);

        /**
         * Indicates that the user has interacted with the share action for the appointment.
         *
         * @param subject The subject of the share action
         * @param text The text to share
         */
        void onShare(@NonNull String subject, @NonNull String text);

        /**
         * Called for the cancel action when the appointment's cancel method is direct.
         *
         * @param appointment The appointment for action
         */
        void onDirections(@NonNull Appointment appointment);

        /**
         * Called for the cancel action when the appointment's cancel method is a request.
         *
         * @param appointment The appointment for action
         */
        void onRequest(@NonNull Appointment appointment);

        /**
         * Indicates that the user selected the cancel & reschedule option for the appointment.
         *
         * @param appointment The appointment for action
         */
        void onCancelReschedule(@NonNull Appointment appointment);

        /**
         * Indicates that the user selected the reschedule option for the appointment.
         *
         * @param appointment The appointment for action
         */
        void onReschedule(@NonNull Appointment appointment);

        /**
         * Called for the cancel action when the appointment must be cancelled by calling and a phone number is known.
         *
         * @param appointment The appointment for action
         */
        void onCall(@NonNull Appointment appointment);

        /**
         * Called for the cancel action when no other cancel method applies.
         *
         * @param appointment The appointment for action
         */
        void onCancel(@NonNull Appointment appointment);
    }

    /**
     * Initializes the appointment actions presenter with an appointment and optional listener for events.
     *
     * @param appointment The appointment this presenter should model
     * @param listener An object conforming to {@link AppointmentActionsListener} that will receive events from the presenter
     */
    public AppointmentActionsHelper(@NonNull Appointment appointment, @Nullable AppointmentActionsListener listener) {
        // These fields must be set before the providers below are built, because each provider is
        // given this helper.
        this.appointment = appointment;
        this.listener = listener;
        setTitleProvider(new DisplayText.DurationFormatter(new AppointmentStatusText(this, appointment)));
        setDetailProvider(new DisplayText.DurationFormatter(new AppointmentLocationText(this, appointment)));
        setSubtitleProvider(AppointmentAlertFactory.getAlertDisplayText(appointment));
        // The change option determines the primary action and the cancel text.
        OfferOption.ChangeOption status = OfferOption.getChangeOption(appointment);
        setStatus(status);
        // The number of appointments the cancel text refers to.
        int cancelableVisits = 1;
        // NONE has no case here. primaryAction and cancelTextProvider then stay null, and
        // getCancelText returns null.
        switch (status) {
            case CANCEL_RESCHEDULE:
                DisplayText primaryActionText =
                        new DisplayText.StringResource(R.string.wp_future_appointment_change_appointment_button_title_cancel_reschedule);
                setPrimaryAction(new InpatientDetailsViewModel(
                        primaryActionText, R.drawable.wp_icon_change_appointment));
                cancelTextProvider = new DisplayText.StringResource(R.string.wp_appointment_acc_cancel_reschedule_appointment_button);
                break;
            case CANCEL:
                // A composite appointment counts its component appointments. With three
                // components, the cancel text uses the plural form for 3. Anything else counts as
                // one.
                cancelableVisits = appointment.isComposite() ? appointment.getComponentAppointments().size() : 1;
                DisplayText.DurationFormatter cancelButtonTitleProvider =
                        new DisplayText.DurationFormatter(new CancelButtonText(this, appointment, cancelableVisits));
                setPrimaryAction(new InpatientDetailsViewModel(
                        cancelButtonTitleProvider, R.drawable.wp_icon_cancel));
                cancelTextProvider = new DisplayText.DurationFormatter(
                        new CancelButtonTextProvider(this, appointment, cancelableVisits));
                break;
            case RESCHEDULE:
                DisplayText rescheduleText =
                        new DisplayText.StringResource(R.string.wp_future_appointment_change_appointment_button_title_reschedule);
                setPrimaryAction(new InpatientDetailsViewModel(
                        rescheduleText, R.drawable.wp_icon_change_appointment));
                cancelTextProvider = new DisplayText.StringResource(R.string.wp_appointment_acc_reschedule_appointment_button);
                break;
        }
        // The add-to-calendar action, when the appointment can be added to the calendar
        if(AppointmentAlertFactory.canAddToCalendar(appointment)){
            DisplayText calendarText =
                    new DisplayText.StringResource(R.string.wp_appointments_add_to_calendar_alert_action_title);
            setSecondaryAction(new InpatientDetailsViewModel(calendarText, R.drawable.wp_icon_add_to_cal));
        }
    }

    // Notifies the listener according to the appointment's cancel method.
    private void notifyPrimaryAction() {
        // With no listener, taps are dropped silently.
        if (listener == null) {
            return;
        }
        // The cancel method, not the change option, chooses the callback. This runs only for the
        // CANCEL change option.
        OfferOption.CancelMethod primaryAction = OfferOption.getCancelMethod(appointment);
        switch (primaryAction) {
            case DIRECT:
                listener.onDirections(appointment);
                break;
            case REQUEST:
                listener.onRequest(appointment);
                break;
            case CALL:
                // A call is only offered when a phone number is present. A null or blank number
                // falls back to the generic cancel callback.
                if (StringUtils.isNullOrWhiteSpace(appointment.getPhoneNumber())) {
                    listener.onCancel(appointment);
                } else {
                    listener.onCall(appointment);
                }
                break;
            case NONE:
                listener.onCancel(appointment);
                break;
        }
    }

    /**
     * Shares the appointment's subject and alert text through the listener.
     *
     * @param context A context from view with the presenter to retrieve text
     */
    public void shareAppointment(Context context) {
        // Sharing needs both a non-blank subject and non-blank alert text. If either is missing,
        // nothing is sent.
        if (listener == null) {
            return;
        }
        String subject = appointment.getSubject();
        String text = AppointmentAlertFactory.getAlertText(context, appointment);
        if (!StringUtils.isNullOrWhiteSpace(subject) && !StringUtils.isNullOrWhiteSpace(text)) {
            listener.onShare(subject, text);
        }
    }

    /**
     * Binding method that updates the subtitle information text provider
     *
     * @param subtitleProvider An optional container for a formattable provider for the subtitle information text
     */
    public void setSubtitleProvider(@Nullable DisplayText subtitleProvider) {
        this.subtitleProvider = subtitleProvider;
    }

    /**
     * Binding method that updates the title information text provider
     *
     * @param titleProvider An optional container for a formattable provider for the title information text
     */
    public void setTitleProvider(@Nullable DisplayText titleProvider) {
        this.titleProvider = titleProvider;
    }

    /**
     * Notifies the listener that the details for the appointment were selected.
     */
    public void notifyDetails() {
        if (listener == null) {
            return;
        }
        listener.onDetails(appointment);
    }

    /**
     * Handles a tap on the change action, based on the appointment's change option.
     */
    public void onStatusAction() {
        // The change option is read again from the appointment here, not from the stored status. A
        // later setStatus call does not change which callback fires.
        OfferOption.ChangeOption status = OfferOption.getChangeOption(appointment);
        switch (status) {
            case CANCEL_RESCHEDULE:
                if (listener != null) {
                    listener.onCancelReschedule(appointment);
                }
                break;
            case RESCHEDULE:
                if (listener != null) {
                    listener.onReschedule(appointment);
                }
                break;
            case CANCEL:
                // For CANCEL, the cancel method then chooses among direct, request, call or plain
                // cancel. NONE does nothing.
                notifyPrimaryAction();
        }
    }

    /**
     * @return The details text of the appointment, or null if it isn't available
     */
    @Nullable
    public String getDetailText(Context context) {
        // This evaluates the provider against the given context each time it is called. Nothing is
        // cached.
        return detailProvider == null ? null : detailProvider.getText(context);
    }

    /**
     * @return A properly bindable view model action for the patient to take on the appointment, null if no action applies.
     */
    @Nullable
    public InpatientDetailsViewModel getPrimaryAction() {
        return primaryAction;
    }

    /**
     * Binding method that updates the primary action view model.
     *
     * @param primaryAction A view model containing the title and icon. Null if no action applies
     */
    public void setPrimaryAction(@Nullable InpatientDetailsViewModel primaryAction) {
        this.primaryAction = primaryAction;
    }

    /**
     * @return The text to be displayed for the appointment's cancel text provider if one exists.
     */
    @Nullable
    public String getCancelText(Context context) {
        // This is null when the change option is NONE, because no cancel provider is built then.
        return cancelTextProvider == null ? null : cancelTextProvider.getText(context);
    }

    /**
     * @return The subtitle text of the appointment, or null if it isn't available
     */
    @Nullable
    public String getSubtitleText(Context context) {
        return subtitleProvider == null ? null : subtitleProvider.getText(context);
    }

    /**
     * @return The current change option for this appointment, optimized for easy binding.
     */
    @NonNull
    public OfferOption.ChangeOption getStatus() {
        return status;
    }

    /**
     * Binding method that updates the details information text provider
     *
     * @param detailProvider An optional container for a formattable provider for the details information text
     */
    public void setDetailProvider(@Nullable DisplayText detailProvider) {
        this.detailProvider = detailProvider;
    }

    /**
     * @return A properly bindable view model action for the patient to take on the appointment, null if no action applies.
     */
    @Nullable
    public InpatientDetailsViewModel getSecondaryAction() {
        return secondaryAction;
    }

    /**
     * Binding method that updates the secondary action view model.
     *
     * @param secondaryAction A view model containing the title and icon. Null if no action applies
     */
    public void setSecondaryAction(@Nullable InpatientDetailsViewModel secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    /**
     * @return The title text of the appointment, or null if it isn't available
     */
    @Nullable
    public String getTitleText(Context context) {
        return titleProvider == null ? null : titleProvider.getText(context);
    }

    /**
     * Binding method that updates the current change option for the appointment.
     *
     * @param status The current change option for this appointment, optimized for easy binding.
     */
    public void setStatus(@NonNull OfferOption.ChangeOption status) {
        this.status = status;
    }

    /**
     * @param context Used to localize
     * @return True if the appointment has valid data for sharing, or false if not
     */
    public boolean hasShareableContent(@NonNull Context context) {
        // This checks the alert text, which is the same text that shareAppointment sends.
        String subject = appointment.getSubject();
        String alertText = AppointmentAlertFactory.getAlertText(context, appointment);
        return !StringUtils.isNullOrWhiteSpace(subject) && !StringUtils.isNullOrWhiteSpace(alertText);
    }
}
