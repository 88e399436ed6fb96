/*
 * Copies a DisplayText observable into the composite instructions view's header label, resolving
 * the text with that view's context.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.customobjects.DisplayText;

class CompositeInstructionsTextListener implements IPEChangeEventListener<CompositePatientInstructionsView, DisplayText> {
    final CompositePatientInstructionsView view;

    CompositeInstructionsTextListener(CompositePatientInstructionsView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull CompositePatientInstructionsView view, @Nullable DisplayText oldText, @Nullable DisplayText newText) {
        // A null value clears the label by setting null text. This writes through the callback's
        // view parameter, not the stored field.
        view.headerLabel.setText(newText == null ? null : newText.getText(view.getContext()));
    }
}
