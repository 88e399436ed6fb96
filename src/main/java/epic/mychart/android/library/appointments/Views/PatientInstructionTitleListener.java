/*
 * Copies a DisplayText observable into the patient instruction view's title label through
 * AuthenticationUtil.setTextOrHide.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.utilities.AuthenticationUtil;

class PatientInstructionTitleListener implements IPEChangeEventListener<PatientInstructionView, DisplayText> {
    final PatientInstructionView view;

    PatientInstructionTitleListener(PatientInstructionView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull PatientInstructionView view, @Nullable DisplayText oldText, @Nullable DisplayText newText) {
        // A null title is passed on as null text rather than skipped, which leaves the show or
        // hide choice to setTextOrHide.
        AuthenticationUtil.setTextOrHide(view.titleLabel, newText == null ? null : newText.getText(view.getContext()));
    }
}
