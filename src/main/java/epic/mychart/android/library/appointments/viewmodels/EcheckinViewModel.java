/*
 * Runs the eCheck-In card for an appointment or one of its visits. setAppointment, called directly
 * or from bind, builds a title, message and button label that format the appointment when
 * displayed, then shows either the completed or the content state. A tap reaches the listener
 * through the composite or the single-visit callback. The listener's default methods funnel the
 * tap callbacks into onAppointmentConfirmed and the details tap into onAppointmentEvent, so one
 * override can handle several callbacks.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.helpers.AppointmentAlertFactory;
import epic.mychart.android.library.common.viewmodels.InpatientDetailsViewModel;
import epic.mychart.android.library.customobjects.DisplayText;

/**
 * The eCheck-In card of an appointment (or of one visit of it).
 */
public class EcheckinViewModel extends AppointmentDetailViewModel2 implements FutureDetailItemViewModel {

    /** Told what the user did with an eCheck-In card; what a listener does not handle is passed on as an appointment event. */
    public interface Listener {
        /**
         * Example: a listener overriding only onAppointmentConfirmed receives plain, check-in and
         * composite taps alike, because all three defaults call it.
         */
        default void onEcheckinTapped(@NonNull Appointment appointment) {
            onAppointmentConfirmed(appointment);
        }

        default void onCheckinTapped(@NonNull Appointment appointment) {
            onAppointmentConfirmed(appointment);
        }

        default void onDetailsTapped(@NonNull Appointment appointment) {
            onAppointmentEvent(appointment);
        }

        default void onCompositeEcheckinTapped(@NonNull Appointment appointment) {
            onAppointmentConfirmed(appointment);
        }

        /**
         * The methods from here on are empty by default and are the targets the tap defaults fall
         * back to.
         */
        default void onAppointmentChanged(@NonNull Appointment appointment) {
        }

        default void onAppointmentSelected(@NonNull Appointment appointment) {
        }

        default void onAppointmentCancelled(@NonNull Appointment appointment) {
        }

        default void onAppointmentRescheduled(@NonNull Appointment appointment) {
        }

        default void onAppointmentConfirmed(@NonNull Appointment appointment) {
        }

        default void onAppointmentEvent(@NonNull Appointment appointment) {
        }

        default void onEmpty() {
        }
    }

    @Nullable
    private Appointment appointment;
    @Nullable
    private Listener listener;

    public static boolean shouldShow(@NonNull Appointment appointment) {
        // Eligibility is decided entirely by AppointmentAlertFactory.isEcheckinEligible.
        return AppointmentAlertFactory.isEcheckinEligible(appointment);
    }

    /**
     * Unlike attachListener, this accepts null and so can clear the listener.
     */
    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    public void setAppointment(@NonNull Appointment appointment) {
        this.appointment = appointment;
        setTitle(new DisplayText.DurationFormatter(new AppointmentTitleFormatter(this, appointment)));
        setMessage(new DisplayText.DurationFormatter(new AppointmentSubtitleProvider(this, appointment)));
        // The label is resolved with a Context at display time, so the wording follows the
        // appointment's eCheck-In synonym.
        setButton(new InpatientDetailsViewModel(new DisplayText.DurationFormatter(context -> AppointmentAlertFactory.getEcheckinSynonym(context, appointment)),
                R.drawable.wp_icon_check_in_online));
        initialize();
    }

    /** Shows the card's state: done once eCheck-In is complete. */
    public void initialize() {
        // Only a Completed status shows the done state; every other status, or no appointment,
        // shows content.
        if (appointment != null && appointment.getEcheckinStatus() == Appointment.EcheckinStatus.Completed) {
            showComplete();
        } else {
            showContent();
        }
    }

    @Override
    public void onActionTapped() {
        // Nothing happens before an appointment is set or without a listener.
        if (listener == null || appointment == null) {
            return;
        }
        // Composite appointments use a separate callback, so the listener can handle all of their
        // visits together.
        if (appointment.isComposite()) {
            listener.onCompositeEcheckinTapped(appointment);
        } else {
            listener.onEcheckinTapped(appointment);
        }
    }

    @Override
    public void bind(@NonNull AppointmentContext appointmentContext) {
        setAppointment(appointmentContext.appointment);
    }

    @Override
    public void attachListener(@Nullable Object listener) {
        // Objects of other types, including null, are ignored, and the previous listener stays in
        // place.
        if (listener instanceof Listener) {
            this.listener = (Listener) listener;
        }
    }
}
