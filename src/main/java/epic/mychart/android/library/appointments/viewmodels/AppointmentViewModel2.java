/*
 * Drives the arrival banner of one appointment through observable fields that a view binds to.
 * Setting an appointment, from the constructor or from refresh, rebuilds every observable at once.
 * Color and button visibility both depend on whether the arrival status is anything but NONE. The
 * title, subtitle and button label are lazy text providers that format the appointment when
 * displayed. A listener can come from the constructor or from attachListener, and the check-in tap
 * is forwarded to it.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEChangeObservable;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.customobjects.DisplayText;

/**
 * The arrival banner of an appointment: check in on arrival, or the patient's arrival status and
 * next step.
 */
public class AppointmentViewModel2 implements UpcomingAppointmentArrivalViewModel {

    /** Told when the user asks to check in on arrival. */
    public interface AppointmentViewModelListener {
        /**
         * Each listener method has an empty default, so implementers override only what they need.
         */
        default void onDetailsRequest(@NonNull Appointment appointment) {
        }

        default void onCancelAppointment(@NonNull Appointment appointment) {
        }

        default void onRescheduleAppointment(@NonNull Appointment appointment) {
        }
    }

    /**
     * Background used once the arrival status is anything but NONE; PENDING_COLOR is used
     * otherwise.
     */
    private static final int ARRIVED_COLOR = 0xFFE3F4E6;
    private static final int PENDING_COLOR = 0xFFFFF4D6;

    @NonNull
    public final PEChangeObservable<DisplayText> title = new PEChangeObservable<>(null);
    @NonNull
    public final PEChangeObservable<DisplayText> subtitle = new PEChangeObservable<>(null);
    @NonNull
    public final PEChangeObservable<Integer> color = new PEChangeObservable<>(null);
    @NonNull
    public final PEChangeObservable<Integer> icon = new PEChangeObservable<>(null);
    /** Whether the check-in button shows. */
    @NonNull
    public final PEChangeObservable<Boolean> visibility = new PEChangeObservable<>(false);
    /** The check-in button's label. */
    @NonNull
    public final PEChangeObservable<DisplayText> arrivalText = new PEChangeObservable<>(null);

    @Nullable
    private Appointment appointment;
    @Nullable
    private AppointmentViewModelListener listener;

    public AppointmentViewModel2() {
    }

    public AppointmentViewModel2(@NonNull Appointment appointment, @Nullable AppointmentViewModelListener listener) {
        this.listener = listener;
        setAppointment(appointment);
    }

    /** True when the appointment can be checked in to on arrival, or has been. */
    public static boolean shouldCreate(@NonNull Appointment appointment) {
        // Example: status NONE with check-in unavailable gives false, so no banner is created. Any
        // other status gives true, even when check-in is unavailable.
        return appointment.getArrivalStatus() != Appointment.ArrivalStatus.NONE || appointment.isCheckInAvailable();
    }

    private void setAppointment(@NonNull Appointment appointment) {
        // Stored so that onArrivalAction can later hand the same appointment to the listener.
        this.appointment = appointment;
        boolean arrived = appointment.getArrivalStatus() != Appointment.ArrivalStatus.NONE;
        title.setValue(new DisplayText.DurationFormatter(new ArrivalBannerTitleProvider(this, appointment)));
        subtitle.setValue(new DisplayText.DurationFormatter(new ArrivalNextStepTextProvider(this, appointment)));
        arrivalText.setValue(new DisplayText.DurationFormatter(new ArrivalBannerButtonTextProvider(this, appointment)));
        color.setValue(arrived ? ARRIVED_COLOR : PENDING_COLOR);
        icon.setValue(R.drawable.wp_icon_check_in_online);
        // The button shows only before arrival and only when check-in is offered. Example: status
        // NONE with check-in available shows it; any other status hides it.
        visibility.setValue(!arrived && appointment.isCheckInAvailable());
    }

    /** The user tapped the check-in button. */
    public void onArrivalAction() {
        // Does nothing when built with the no-argument constructor and not yet refreshed, or when
        // no listener is attached.
        if (listener != null && appointment != null) {
            listener.onDetailsRequest(appointment);
        }
    }

    @Override
    public void refresh(@NonNull AppointmentSelection appointmentSelection) {
        // Rebuilds all observables from the newly selected appointment; the listener is kept.
        setAppointment(appointmentSelection.appointment);
    }

    @Override
    public void attachListener(@Nullable Object listener) {
        // Objects of other types, including null, are ignored, and the previous listener stays in
        // place.
        if (listener instanceof AppointmentViewModelListener) {
            this.listener = (AppointmentViewModelListener) listener;
        }
    }
}
