/*
 * Turns the Questionnaire nodes under Questionnaires in an appointment's data into one item each
 * and publishes them through an observable list. Each item reports a selection back to this
 * section. The section forwards the Url and the appointment's organization to a copay listener's
 * onOrganizationSelected. hasQuestionnaires tells callers whether the section has anything to
 * show.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEChangeObservable;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.utilities.XmlNode;

import java.util.ArrayList;

/**
 * The questionnaires of an appointment in the get-ready list.
 */
public class QuestionnairesSectionViewModel implements FutureDetailItemViewModel, QuestionnaireViewModel.Listener {
    /**
     * Holds null until the first bind, so observers see null before any list.
     */
    @NonNull
    public final PEChangeObservable<ArrayList<QuestionnaireViewModel>> questionnaires = new PEChangeObservable<>(null);

    @Nullable
    private CopayViewModel.Listener listener;

    public static boolean hasQuestionnaires(@NonNull Appointment appointment) {
        // Needs both the appointment's flag and at least one Questionnaire node; a flag with an
        // empty list gives false.
        return appointment.hasQuestionnaire() && !appointment.getData().getList("Questionnaires", "Questionnaire").isEmpty();
    }

    @Override
    public void bind(@NonNull AppointmentContext appointmentContext) {
        // Each bind builds a fresh list that replaces the previous one rather than adding to it.
        ArrayList<QuestionnaireViewModel> list = new ArrayList<>();
        for (XmlNode node : appointmentContext.appointment.getData().getList("Questionnaires", "Questionnaire")) {
            list.add(new QuestionnaireViewModel(appointmentContext.appointment, node, this));
        }
        questionnaires.setValue(list);
    }

    @Override
    public void attachListener(@Nullable Object listener) {
        // Only a CopayViewModel.Listener is kept; any other object leaves the current listener in
        // place.
        if (listener instanceof CopayViewModel.Listener) {
            this.listener = (CopayViewModel.Listener) listener;
        }
    }

    @Override
    public void onQuestionnaireSelected(@NonNull String url, @NonNull Appointment appointment) {
        // With no listener attached the selection is dropped.
        if (listener != null) {
            listener.onOrganizationSelected(url, appointment.getOrganization());
        }
    }
}
