/*
 * Sets the map button's accessibility content description from a DisplayText observable, resolved
 * with the inpatient details view's context.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.customobjects.DisplayText;

class InpatientActionDescriptionListener implements IPEChangeEventListener<InpatientDetailsView, DisplayText> {
    final InpatientDetailsView view;

    InpatientActionDescriptionListener(InpatientDetailsView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull InpatientDetailsView view, @Nullable DisplayText oldViewModel, @Nullable DisplayText newViewModel) {
        // A null value sets a null content description rather than keeping the previous one.
        view.mapButton.setContentDescription(newViewModel == null ? null : newViewModel.getText(view.getContext()));
    }
}
