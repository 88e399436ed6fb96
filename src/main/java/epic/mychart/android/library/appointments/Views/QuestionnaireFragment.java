/*
 * A selection dialog that lists the questionnaires for one appointment, with one
 * QuestionnaireDetailView row per QuestionnaireViewModel from its QuestionnaireListViewModel. The
 * single listener field has two roles. It receives dismiss callbacks through getDismissListener,
 * and it receives organization selections forwarded by QuestionnaireEventListener when the list
 * model raises an external link request.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.viewmodels.QuestionnaireListViewModel;
import epic.mychart.android.library.appointments.viewmodels.QuestionnaireViewModel;
import epic.mychart.android.library.sharedmodel.OrganizationInfo;

/**
 * A BaseAppointmentSelectionDialog of QuestionnaireDetailViews
 */
public class QuestionnaireFragment extends BaseAppointmentSelectionDialog<QuestionnaireViewModel, QuestionnaireListViewModel> {
    @Nullable
    QuestionnaireListener listener;

    public QuestionnaireFragment() {
        super(new QuestionnaireListViewModel());
    }

    public static QuestionnaireFragment newInstance(@NonNull Appointment appointment, @Nullable final QuestionnaireListener listener) {
        QuestionnaireFragment dialog = new QuestionnaireFragment();
        dialog.setArguments(BaseAppointmentSelectionDialog.createArguments(appointment));
        // The listener lives only in a field and not in the arguments bundle. An instance the
        // system re-creates through the no-arg constructor therefore has no listener until
        // setListener is called again.
        dialog.listener = listener;
        return dialog;
    }

    @Override
    protected void bindViewModel(@NonNull QuestionnaireListViewModel presenter) {
        super.bindViewModel(presenter);
        // The superclass binding runs first, then the external link event is bound with this
        // fragment as the observer.
        presenter.externalLinkRequestEvent.bind(this, new QuestionnaireEventListener(this));
    }

    public void setListener(@Nullable QuestionnaireListener listener) {
        this.listener = listener;
    }

    @Override
    @Nullable
    protected DismissListener getDismissListener() {
        return listener;
    }

    @Override
    protected View createRowView(@NonNull QuestionnaireViewModel viewModel) {
        QuestionnaireDetailView qv = new QuestionnaireDetailView(getContext());
        qv.setViewModel(viewModel);
        return qv;
    }

    public interface QuestionnaireListener extends DismissListener {

        void onOrganizationSelected(@NonNull String smartFormUrl, @Nullable OrganizationInfo organization);
    }
}
