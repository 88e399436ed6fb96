/*
 * Reacts to changes in a detail row's inpatient details model by rebinding the action button and
 * refreshing the action state that is shown.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.common.viewmodels.InpatientDetailsViewModel;

/**
 * Shows the action button of a detail card for its current action.
 */
class FutureDetailActionVisibilityListener implements IPEChangeEventListener<FutureDetailItemView, InpatientDetailsViewModel> {
    private final FutureDetailItemView view;

    FutureDetailActionVisibilityListener(FutureDetailItemView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull FutureDetailItemView target, @Nullable InpatientDetailsViewModel oldValue, @Nullable InpatientDetailsViewModel newValue) {
        // A null new value leaves the button bound to its previous model.
        if (newValue != null) {
            target.actionButton.setViewModel(newValue);
        }
        // Shows the action state only when the row's own view model reports that it is displaying
        // the button. Other states leave the row unchanged. This check runs even when the new
        // value is null.
        if (target.viewModel != null && target.viewModel.getActionState().getValue() == epic.mychart.android.library.appointments.viewmodels.AppointmentDetailViewModel2.ActionState.DISPLAYING_BUTTON) {
            target.showActionState();
        }
    }
}
