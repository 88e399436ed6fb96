/*
 * Sets the call button's accessibility content description from a DisplayText observable, resolved
 * with the inpatient details view's context.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.customobjects.DisplayText;

class InpatientHeaderDescriptionListener implements IPEChangeEventListener<InpatientDetailsView, DisplayText> {
    final InpatientDetailsView view;

    InpatientHeaderDescriptionListener(InpatientDetailsView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull InpatientDetailsView view, @Nullable DisplayText oldValue, @Nullable DisplayText newValue) {
        // A null value sets a null description rather than keeping the previous one.
        view.callButton.setContentDescription(newValue == null ? null : newValue.getText(view.getContext()));
    }
}
