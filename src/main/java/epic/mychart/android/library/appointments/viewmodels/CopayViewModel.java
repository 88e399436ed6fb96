/*
 * Runs an appointment's copay card from flags and values in its data. Setting an appointment,
 * through the constructor or bind, rebuilds the title, a message combining the CopayAmount and
 * CopayMessage values, the pay button and the paid state. A tap passes the appointment and a
 * payment link type to the listener. The link type depends on the appointment's
 * ConfirmCopayPayment flag and, failing that, on whether the web session is mobile-optimized.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.common.viewmodels.InpatientDetailsViewModel;
import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.sharedmodel.OrganizationInfo;
import epic.mychart.android.library.springboard.CustomFeature;
import epic.mychart.android.library.springboard.FeatureParameter;
import epic.mychart.android.library.webapp.WebSessionHelper;

import java.util.List;

/**
 * The copay card of an appointment: the amount due and a button to pay it.
 */
public class CopayViewModel extends AppointmentDetailViewModel2 implements FutureDetailItemViewModel {

    /** How the copay is paid. */
    public enum VisitLinkType {
        /**
         * Pay through the mobile-optimized web page.
         */
        MOBILE_OPTIMIZED,
        /**
         * Pay in the app without an extra confirmation step.
         */
        NATIVE,
        /**
         * Pay in the app after the copay payment is confirmed.
         */
        CONFIRM_NATIVE
    }

    /** Told when the user chooses to pay, and of other item requests. */
    public interface Listener {
        /**
         * Each listener method has an empty default, so implementers override only what they need.
         */
        default void onItemAction(@NonNull Appointment appointment, @NonNull VisitLinkType itemActionArgs) {
        }

        default void onFeatureSelected(@NonNull CustomFeature feature, @Nullable List<FeatureParameter> params) {
        }

        default void onOrganizationSelected(@NonNull String url, @Nullable OrganizationInfo organization) {
        }
    }

    @Nullable
    private Appointment appointment;
    @Nullable
    private Listener listener;

    /** True when the appointment has a copay due. */
    public static boolean shouldShow(@NonNull Appointment appointment) {
        // Driven only by the HasCopayDue flag in the appointment's data.
        return appointment.getData().getBoolean("HasCopayDue");
    }

    /**
     * Leaves the appointment null until bind, so taps do nothing before then.
     */
    public CopayViewModel() {
    }

    public CopayViewModel(@NonNull Appointment appointment, @Nullable Listener listener) {
        this.listener = listener;
        setAppointment(appointment);
    }

    private void setAppointment(@NonNull Appointment appointment) {
        this.appointment = appointment;
        setTitle(new DisplayText.DurationFormatter(new CopayTitleProvider(this, appointment)));
        DisplayText amount = new DisplayText.Literal(appointment.getData().get("CopayAmount"));
        DisplayText note = new DisplayText.Literal(appointment.getData().get("CopayMessage"));
        // Amount and note are combined into a single message text.
        setMessage(new DisplayText.CombinedFormatter(new CombinedTextProvider(this, amount, note)));
        setButton(new InpatientDetailsViewModel(new DisplayText.Resource(epic.mychart.android.library.R.string.wp_appointment_copay_confirm_title), 0));
        initialize();
    }

    public void initialize() {
        // The IsCopayPaid flag switches the card to its completed state; otherwise, or with no
        // appointment, it shows content.
        if (appointment != null && appointment.getData().getBoolean("IsCopayPaid")) {
            showComplete();
        } else {
            showContent();
        }
    }

    /** How this appointment's copay is paid: on the web when the site is mobile-optimized. */
    @NonNull
    VisitLinkType getLinkType() {
        // The confirm flag wins over the web setting: with ConfirmCopayPayment set, the result is
        // CONFIRM_NATIVE even on mobile-optimized web.
        if (appointment != null && appointment.getData().getBoolean("ConfirmCopayPayment")) {
            return VisitLinkType.CONFIRM_NATIVE;
        }
        // Example: with no confirm flag, mobile-optimized web gives MOBILE_OPTIMIZED and anything
        // else gives NATIVE.
        return WebSessionHelper.isMobileOptimizedWeb() ? VisitLinkType.MOBILE_OPTIMIZED : VisitLinkType.NATIVE;
    }

    @Override
    public void onActionTapped() {
        if (listener != null && appointment != null) {
            // The link type is computed at tap time, so it reflects the current web session.
            listener.onItemAction(appointment, getLinkType());
        }
    }

    @Override
    public void bind(@NonNull AppointmentContext appointmentContext) {
        // Rebuilds the whole card for the bound appointment, as the constructor does.
        setAppointment(appointmentContext.appointment);
    }

    @Override
    public void attachListener(@Nullable Object listener) {
        if (listener instanceof Listener) {
            this.listener = (Listener) listener;
        }
    }
}
