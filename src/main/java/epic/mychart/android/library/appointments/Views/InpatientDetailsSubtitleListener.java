/*
 * Writes the arrival location text into its label on the inpatient details view, resolved with
 * that view's context. A null value goes to the label setter as null, so a cleared location
 * reaches the label instead of being skipped.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.utilities.AuthenticationUtil;

/**
 * A listener which tracks the arrival location text for an Inpatient Details screen.
 */
class InpatientDetailsSubtitleListener implements IPEChangeEventListener<InpatientDetailsView, DisplayText> {
    final InpatientDetailsView view;

    InpatientDetailsSubtitleListener(InpatientDetailsView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull InpatientDetailsView target, @Nullable DisplayText oldValue, @Nullable DisplayText newValue) {
        AuthenticationUtil.setText(target.arrivalLocationLabel, newValue == null ? null : newValue.getText(target.getContext()));
    }
}
