/*
 * Shows one questionnaire read from an XML node. load sets the title from Name and an open button,
 * then marks the item complete or pending from IsComplete. The section builds it with the
 * appointment, the node and itself as listener. bind can later swap the appointment, and
 * attachListener can swap the listener. A tap reports the node's Url with the current appointment,
 * but only once data, appointment and listener are all set.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.common.viewmodels.InpatientDetailsViewModel;
import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.utilities.XmlNode;

/**
 * One questionnaire of an appointment (a Questionnaire element: Name, Url, IsComplete).
 */
public class QuestionnaireViewModel extends AppointmentDetailViewModel2 implements FutureDetailItemViewModel {

    /** Told when the user opens the questionnaire. */
    public interface Listener {
        void onQuestionnaireSelected(@NonNull String url, @NonNull Appointment appointment);
    }

    @Nullable
    private XmlNode data;
    @Nullable
    private Appointment appointment;
    @Nullable
    private Listener listener;

    /**
     * Leaves data, appointment and listener null; while data stays null, load returns at once and
     * taps do nothing.
     */
    public QuestionnaireViewModel() {
    }

    QuestionnaireViewModel(@NonNull Appointment appointment, @NonNull XmlNode data, @Nullable Listener listener) {
        this.appointment = appointment;
        this.data = data;
        this.listener = listener;
    }

    /** Shows the questionnaire's name and whether it is done. */
    public void load() {
        // Without a node there is nothing to read, so title, button and completion state stay as
        // they were.
        if (data == null) {
            return;
        }
        setTitle(new DisplayText.Literal(data.getString("Name")));
        setButton(new InpatientDetailsViewModel(new DisplayText.Resource(R.string.wp_appointment_questionnaire_open), R.drawable.wp_icon_questionnaire));
        // IsComplete picks exactly one of the two states: true calls showComplete, false calls
        // showContent.
        if (data.getBoolean("IsComplete")) {
            showComplete();
        } else {
            showContent();
        }
    }

    @Override
    public void onActionTapped() {
        // If any of the three is null the tap is dropped without a call.
        if (listener != null && data != null && appointment != null) {
            listener.onQuestionnaireSelected(data.getString("Url"), appointment);
        }
    }

    @Override
    public void bind(@NonNull AppointmentContext appointmentContext) {
        // Replaces the appointment given to the constructor, so later taps report the bound
        // appointment.
        appointment = appointmentContext.appointment;
    }

    @Override
    public void attachListener(@Nullable Object listener) {
        // Any other type, or null, is ignored, and the current listener is kept.
        if (listener instanceof Listener) {
            this.listener = (Listener) listener;
        }
    }
}
