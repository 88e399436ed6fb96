/*
 * Shows or hides the call button of an inpatient details view as its bound view model changes. It
 * also switches whether the phone label takes part in accessibility, and wires a
 * CallButtonClickListener while the button is visible.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.common.viewmodels.InpatientDetailsViewModel;

class InpatientHeaderBindingListener implements IPEChangeEventListener<InpatientDetailsView, InpatientDetailsViewModel> {
    final InpatientDetailsView view;

    InpatientHeaderBindingListener(InpatientDetailsView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull InpatientDetailsView view, @Nullable InpatientDetailsViewModel oldPositionViewModel, @Nullable InpatientDetailsViewModel newPositionViewModel) {
        if (newPositionViewModel == null) {
            // The click listener is removed along with hiding, so a hidden button keeps no handler
            // from an earlier model.
            view.callButton.setOnClickListener(null);
            view.callButton.setVisibility(View.GONE);
            // With no call button shown, the phone label returns to AUTO so accessibility services
            // may consider it again.
            view.phoneLabel.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
        } else {
            view.callButton.setVisibility(View.VISIBLE);
            view.callButton.setViewModel(newPositionViewModel);
            // While the call button is shown, the phone label is excluded from accessibility,
            // which leaves the button as the element to focus.
            view.phoneLabel.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            view.callButton.setOnClickListener(new CallButtonClickListener(this, view));
        }
    }
}
