package epic.mychart.android.library.appointments.Views;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.brivitra.patientengagement.core.mvvmObserver.PEBindingManager;
import com.brivitra.patientengagement.core.session.ContextProvider;
import com.brivitra.patientengagement.core.session.IPETheme;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.viewmodels.AppointmentRowsViewModel;

/**
 * A Dialog for choosing from a list of appointments.
 *
 */

public abstract class BaseAppointmentSelectionDialog<RowViewModelType, ViewModelType extends AppointmentRowsViewModel<RowViewModelType>> extends AppCompatDialogFragment {

    // <editor-fold desc="Interfaces">
    /**
     * An interface for listening to dialog dismiss events.
     */

    public interface DismissListener {

        /**
         * Called when the dialog wants in dismissed.
         *
         * @param dialog the dialog that is being dismissed.
         */

        void onDismissed(@NonNull BaseAppointmentSelectionDialog dialog);
    }
    // </editor-fold>

    // <editor-fold desc="Private Static Fields">
    private static final String APPOINTMENTS_KEY = "ComponentAppointmentSelectionDialog.CompositeAppointmentsKey";
    // </editor-fold>

    // <editor-fold desc="Private Fields">
    private TextView closeButton;

    // labels
     TextView titleLabel;
     TextView subtitleLabel;

    // layouts
     LinearLayout rowLayout;

    // progress
     ProgressBar loadingIndicator;

    /**
     * Supplied only through the constructor; the arguments bundle carries just the appointment,
     * which is loaded into this view model in onCreateDialog.
     */
    @NonNull
    private final ViewModelType viewModel;
    // </editor-fold>

    // <editor-fold desc="Constructors">
    public BaseAppointmentSelectionDialog(@NonNull ViewModelType viewModel) {
        this.viewModel = viewModel;
    }
    // </editor-fold>

    // <editor-fold desc="Component Lifecycle">
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        FragmentActivity activity = getActivity();
        Bundle arguments = getArguments();

        // Without an activity or arguments the superclass's plain dialog is returned and no views
        // are looked up, so the label, layout and button fields stay null.
        if(activity == null || arguments == null)
            return super.onCreateDialog(savedInstanceState);

        // The root is null because AlertDialog supplies the container through setView below.
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.wp_component_appointment_selection_dialog, null);
        titleLabel = dialogView.findViewById(R.id.wp_title_label);
        subtitleLabel = dialogView.findViewById(R.id.wp_subtitle_label);
        rowLayout = dialogView.findViewById(R.id.wp_row_linear_layout);
        loadingIndicator = dialogView.findViewById(R.id.wp_loading_indicator);
        closeButton = dialogView.findViewById(R.id.wp_close_button);

        // theming
        applyThemeColors();

        // bind views
        closeButton.setOnClickListener(new CloseButtonClickListener(this));

        // Reads the key written by createArguments. A missing appointment resets the view model so
        // that nothing shows as selected.
        Appointment data = arguments.getParcelable(APPOINTMENTS_KEY);
        if (data == null) {
            viewModel.reset();
        } else {
            viewModel.load(data);
        }
        // Bound after load or reset, so bindAndFire delivers the rows that are already current to
        // the listener straight away.
        bindViewModel(viewModel);

        return new AlertDialog.Builder(getActivity()).setView(dialogView).create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Looked up on every dismiss rather than cached, so a subclass may return a different
        // listener or null. Null skips the callback.
        DismissListener dismissListener = getDismissListener();
        if (dismissListener != null) {
            dismissListener.onDismissed(this);
        }
    }

    /**
     * Subclasses build the view for one row view model.
     */
    protected abstract View createRowView(@NonNull RowViewModelType viewModel);
    // </editor-fold>

    // <editor-fold desc="Abstract Functions">
    /**
     * Returns the listener that should be notified when the dialog wants to be dismissed.
     */

    @Nullable
    protected abstract DismissListener getDismissListener();
    // </editor-fold>

    // <editor-fold desc="Private Functions">
    protected static Bundle createArguments(@NonNull Appointment appointments) {
        // onCreateDialog reads this bundle back, so it must be set as this fragment's arguments
        // before the dialog is created.
        Bundle bundle = new Bundle();
        bundle.putParcelable(APPOINTMENTS_KEY, appointments);
        return bundle;
    }

    private void applyThemeColors() {
        IPETheme theme = ContextProvider.getThemeForCurrentOrganization();
        // With no theme for the current organization, the colors from the layout are kept.
        if(theme == null) return;

        titleLabel.setTextColor(theme.getBrandedColor(getContext(), IPETheme.BrandedColor.HEADER_TEXT_COLOR));
        subtitleLabel.setTextColor(theme.getBrandedColor(getContext(), IPETheme.BrandedColor.HEADER_TEXT_COLOR));
        closeButton.setTextColor(theme.getBrandedColor(getContext(), IPETheme.BrandedColor.TINT_COLOR));
    }
    // </editor-fold>

    // <editor-fold desc="Public Functions">
    /**
     * Updates the dialog to display nothing being selected.
     */

    public void clearSelection() {
        // Only the view model changes here; the views follow through the binding made in
        // bindViewModel.
        viewModel.reset();
    }

    /**
     * Updates the dialog to display the given appointments as being selected.
     *
     * @param appointments the given appointments to display as selected
     */

    public void selectAppointment(@NonNull Appointment appointments) {
        viewModel.load(appointments);
    }
    // </editor-fold>

    // <editor-fold desc="Data Binding">
    protected void bindViewModel(@NonNull ViewModelType viewModel) {
        // Clears earlier bindings held by this observer first, so a repeated bind does not stack a
        // second listener on rowsObservable.
        PEBindingManager.removeBindingsFromObserver(this);
        viewModel.rowsObservable.bindAndFire(this, new AppointmentSectionListener(this));
    }
    // </editor-fold>
}
