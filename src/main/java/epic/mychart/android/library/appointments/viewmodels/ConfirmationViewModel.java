/*
 * Runs the confirm-appointment card. bind stores the appointment, sets the title, message and
 * button, then picks content or completed state. Tapping the button shows loading and sends the
 * confirm request with an AppointmentCallbackAdapter wrapping this view model. The package-private
 * hooks below cover the outcomes: success swaps in a confirmed message and shows completion,
 * failure returns to content, and finishing hides the loader.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.Services.OfferOption;
import epic.mychart.android.library.common.viewmodels.InpatientDetailsViewModel;
import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.customobjects.ServiceError;

/**
 * The card that lets the patient confirm an appointment (web service ConfirmAppointment).
 */
public class ConfirmationViewModel extends AppointmentDetailViewModel2 implements FutureDetailItemViewModel {

    /** Told how a confirmation went; a failure is passed on as an item error. */
    public interface Listener {
        /**
         * By default a confirmation error goes to onItemError, so a listener handling generic item
         * errors also receives it.
         */
        default void onConfirmationError(@Nullable ServiceError error, @NonNull Appointment appointment) {
            onItemError(error, appointment);
        }

        default void onItemError(@Nullable ServiceError error, @NonNull Appointment appointment) {
        }

        default void onDataRefresh() {
        }
    }

    @Nullable
    Appointment appointment;
    @Nullable
    Listener listener;

    /** True when the appointment still needs the patient's confirmation. */
    public static boolean shouldShow(@NonNull Appointment appointment) {
        // Only NotConfirmed counts; Confirmed or any other status hides the card.
        return appointment.getConfirmationStatus() == Appointment.ConfirmationStatus.NotConfirmed;
    }

    public void initialize() {
        // A null appointment or any status but Confirmed falls through to content.
        if (appointment != null && appointment.getConfirmationStatus() == Appointment.ConfirmationStatus.Confirmed) {
            showComplete();
        } else {
            showContent();
        }
    }

    void onRequestFinished() {
        hideLoading();
    }

    void onConfirmSucceeded() {
        // The message is replaced before showing completion so the completed card carries the
        // confirmed text rather than the prompt.
        setMessage(new DisplayText.Resource(R.string.wp_appointment_confirmed_message));
        showComplete();
    }

    void onConfirmFailed() {
        showContent();
    }

    @Override
    public void onActionTapped() {
        // Guards against a tap before bind; no request or loading state is started.
        if (appointment == null) {
            return;
        }
        // Loading is shown before the request starts, so it is already up if the callback arrives
        // quickly.
        showLoading();
        OfferOption.confirmAppointment(appointment, new AppointmentCallbackAdapter(this));
    }

    @Override
    public void bind(@NonNull AppointmentContext appointmentContext) {
        // Assigned first because initialize reads this appointment's confirmation status.
        appointment = appointmentContext.appointment;
        setTitle(new DisplayText.Resource(R.string.wp_appointment_confirm_title));
        setMessage(new DisplayText.Resource(R.string.wp_appointment_confirm_message));
        setButton(new InpatientDetailsViewModel(new DisplayText.Resource(R.string.wp_appointment_confirm_button), 0));
        initialize();
    }

    @Override
    public void attachListener(@Nullable Object listener) {
        if (listener instanceof Listener) {
            this.listener = (Listener) listener;
        }
    }
}
