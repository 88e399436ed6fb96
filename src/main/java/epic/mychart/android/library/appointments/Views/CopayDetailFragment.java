package epic.mychart.android.library.appointments.Views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.viewmodels.CopayDialogViewModel;
import epic.mychart.android.library.appointments.viewmodels.CopayViewModel;

/**
 * Dialog that shows one appointment's copay details and reports the user's copay actions to a
 * listener.
 */
public class CopayDetailFragment extends BaseAppointmentSelectionDialog<CopayViewModel, CopayDialogViewModel>{

    public interface CopayActionListener extends BaseAppointmentSelectionDialog.DismissListener {
        /**
         * Called for each copay action event of the dialog's view model.
         *
         * @param appointment The appointment that the event belongs to.
         * @param action The copay action of the event.
         */
        void onAction(@NonNull Appointment appointment, @NonNull CopayViewModel.VisitLinkType action);
    }

    /**
     * Package-private so EventForwarder can read it. May be null, in which case actions are not
     * forwarded and getDismissListener returns null.
     */
    @Nullable
    CopayActionListener listener;

    public CopayDetailFragment() {
        super(new CopayDialogViewModel());
    }

    /**
     * Create a copay detail dialog for a specific appointment's copay information.
     *
     * @param appointment The appointment for which to retrieve copay information for
     * @param listener The listener of the copay action the user takes.
     * @return A {@link CopayDetailFragment} populated with copay information for the specified
     *         appointment.
     */
    public static CopayDetailFragment newInstance(@NonNull Appointment appointment, @Nullable CopayActionListener listener) {
        CopayDetailFragment fragment = new CopayDetailFragment();
        fragment.setArguments(BaseAppointmentSelectionDialog.createArguments(appointment));
        // The listener is a plain field, not part of the arguments bundle. A fragment recreated by
        // the system through the no-arg constructor has no listener until setListener is called.
        fragment.listener = listener;
        return fragment;
    }

    @Override
    protected void bindViewModel(@NonNull CopayDialogViewModel viewModel) {
        super.bindViewModel(viewModel);
        // The forwarder reads the listener on each event, so a listener set later through
        // setListener still receives actions.
        viewModel.actionEvent.bind(this, new EventForwarder(this));
    }

    public void setListener(@NonNull CopayActionListener listener){
        this.listener = listener;
    }

    @Nullable
    @Override
    protected DismissListener getDismissListener() {
        // The copay listener also serves as the dismiss listener because CopayActionListener
        // extends DismissListener.
        return listener;
    }

    @Override
    protected View createRowView(@NonNull CopayViewModel viewModel) {
        CopayDetailView detailView = new CopayDetailView(getContext());
        detailView.setCopayDetailViewModel(viewModel);
        return detailView;
    }
}
