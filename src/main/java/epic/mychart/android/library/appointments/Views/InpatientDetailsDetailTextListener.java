/*
 * Writes the arrival instructions text into the inpatient details view, resolving the display text
 * with that view's context. A null value is passed through to the label setter as null rather than
 * skipped, so every change, including a cleared one, reaches the label.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.utilities.AuthenticationUtil;

/**
 * A listener which tracks the arrival instructions text for an Inpatient Details screen.
 */
class InpatientDetailsDetailTextListener implements IPEChangeEventListener<InpatientDetailsView, DisplayText> {

    final InpatientDetailsView view;

    InpatientDetailsDetailTextListener(InpatientDetailsView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull InpatientDetailsView target, @Nullable DisplayText oldValue, @Nullable DisplayText newValue) {
        AuthenticationUtil.setText(target.arrivalInstructionsLabel, newValue == null ? null : newValue.getText(target.getContext()));
    }
}
