/*
 * Builds one expanded set of questionnaire rows for an appointment. A selected questionnaire
 * becomes an external link event carrying its URL and the appointment's organization.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;

import com.brivitra.patientengagement.core.mvvmObserver.PEEventInfoObservable;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.utilities.XmlNode;

import java.util.ArrayList;
import java.util.List;

/**
 * The questionnaires of an appointment in a selection dialog.
 */
public class QuestionnaireListViewModel extends AppointmentRowsViewModel<QuestionnaireViewModel> implements QuestionnaireViewModel.Listener {
    @NonNull
    public final PEEventInfoObservable<AppointmentDetailViewModel.ExternalLinkRequest> externalLinkRequestEvent = new PEEventInfoObservable<>();

    @Override
    public void load(@NonNull Appointment appointment) {
        RowsState<QuestionnaireViewModel> rows = new RowsState<>();
        rows.setExpanded(true);
        List<QuestionnaireViewModel> list = new ArrayList<>();
        // Adds one row per Questionnaire node under Questionnaires, in data order. Each row gets
        // this object as its listener, so selections come back to onQuestionnaireSelected.
        for (XmlNode node : appointment.getData().getList("Questionnaires", "Questionnaire")) {
            list.add(new QuestionnaireViewModel(appointment, node, this));
        }
        rows.setRows(list);
        rowsObservable.setValue(rows);
    }

    @Override
    public void onQuestionnaireSelected(@NonNull String url, @NonNull Appointment appointment) {
        // Pairs the URL with the appointment's organization in one request fired on
        // externalLinkRequestEvent.
        externalLinkRequestEvent.fire(new AppointmentDetailViewModel.ExternalLinkRequest(url, appointment.getOrganization()));
    }
}
