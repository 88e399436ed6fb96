/*
 * Shows a card that opens one of the organization's custom features for an appointment. The
 * constructor fixes the feature and uses its name for both the title and the button label. bind
 * only swaps the appointment. On a tap, the listener gets the feature plus parameters built from
 * whichever appointment is current at that moment.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.common.viewmodels.InpatientDetailsViewModel;
import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.springboard.CustomFeature;
import epic.mychart.android.library.springboard.CustomFeatureParameter;

import java.util.List;

/**
 * A card opening a custom feature of the organization for the appointment.
 */
public class CustomFeatureViewModel extends AppointmentDetailViewModel2 implements FutureDetailItemViewModel {

    /** Told which feature the user picked, with the appointment's parameters. */
    public interface SelectionListener {
        void onFeatureSelected(@NonNull CustomFeature feature, @Nullable List<CustomFeatureParameter> params);
    }

    @Nullable
    private Appointment appointment;
    @Nullable
    private CustomFeature feature;
    @Nullable
    private SelectionListener listener;

    /**
     * With this constructor the feature stays null, and bind never sets one, so taps are ignored.
     */
    public CustomFeatureViewModel() {
    }

    public CustomFeatureViewModel(@NonNull Appointment appointment, @NonNull CustomFeature feature, @Nullable SelectionListener listener) {
        this.appointment = appointment;
        this.feature = feature;
        this.listener = listener;
        setTitle(new DisplayText.Literal(feature.getName()));
        setButton(new InpatientDetailsViewModel(new DisplayText.Literal(feature.getName()), 0));
    }

    public void initialize() {
        // The card has no completed state; it always shows content.
        showContent();
    }

    @Override
    public void onActionTapped() {
        if (listener != null && feature != null && appointment != null) {
            // Parameters are built at tap time from the current appointment, so a later bind
            // changes what is sent.
            listener.onFeatureSelected(feature, ContextualFdiLinks.buildContextParams(appointment));
        }
    }

    @Override
    public void bind(@NonNull AppointmentContext appointmentContext) {
        // Only the appointment changes; the title, button and feature set in the constructor are
        // kept.
        appointment = appointmentContext.appointment;
    }

    @Override
    public void attachListener(@Nullable Object listener) {
        // Objects of other types, including null, are ignored, and the previous listener stays in
        // place.
        if (listener instanceof SelectionListener) {
            this.listener = (SelectionListener) listener;
        }
    }
}
