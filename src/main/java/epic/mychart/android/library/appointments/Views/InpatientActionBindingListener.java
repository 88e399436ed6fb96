/*
 * Shows or hides the map button of an inpatient details view as its bound details view model
 * changes. While the button is visible, a MapButtonClickListener built from this listener and the
 * view handles its clicks.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.common.viewmodels.InpatientDetailsViewModel;

class InpatientActionBindingListener implements IPEChangeEventListener<InpatientDetailsView, InpatientDetailsViewModel> {
    final InpatientDetailsView view;

    InpatientActionBindingListener(InpatientDetailsView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull InpatientDetailsView view, @Nullable InpatientDetailsViewModel oldPositionViewModel, @Nullable InpatientDetailsViewModel newPositionViewModel) {
        // With no view model, the button is hidden and its click listener is dropped, so no
        // handler from an earlier model stays attached.
        if (newPositionViewModel == null) {
            view.mapButton.setVisibility(View.GONE);
            view.mapButton.setOnClickListener(null);
        } else {
            view.mapButton.setVisibility(View.VISIBLE);
            view.mapButton.setViewModel(newPositionViewModel);
            view.mapButton.setOnClickListener(new MapButtonClickListener(this, view));
        }
        // This runs on every change, after the button's visibility has been set in either branch.
        view.updateAddressVisibility();
    }
}
