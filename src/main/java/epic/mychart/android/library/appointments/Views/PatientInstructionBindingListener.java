/*
 * Chooses how a patient instruction is displayed. If the state, its text or the resolved string is
 * null or whitespace, nothing is shown. If the state is flagged as HTML, the string goes to the
 * HTML content view; otherwise it goes to the plain instructions label. In the two non-empty cases
 * exactly one of the two views is visible.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;
import com.brivitra.patientengagement.core.utilities.StringUtils;

import epic.mychart.android.library.appointments.viewmodels.PatientInstructionItem;

class PatientInstructionBindingListener implements IPEChangeEventListener<PatientInstructionView, PatientInstructionItem.InstructionDisplayState> {
    final PatientInstructionView view;

    PatientInstructionBindingListener(PatientInstructionView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull PatientInstructionView view, @Nullable PatientInstructionItem.InstructionDisplayState oldState, @Nullable PatientInstructionItem.InstructionDisplayState newState) {
        // display in textView by default.
        if (newState == null || newState.text == null || StringUtils.isNullOrWhiteSpace(newState.text.getText(view.getContext()))) {
            // Whitespace-only text hides both views, so no empty block is left on screen.
            view.instructionsLabel.setVisibility(View.GONE);
            view.htmlContentView.setVisibility(View.GONE);
        } else {
            // The text is resolved again here, and this variable also holds the plain text used in
            // the non-HTML branch.
            String html = newState.text.getText(view.getContext());
            if (newState.isHtml) {
                view.instructionsLabel.setVisibility(View.GONE);
                view.htmlContentView.setVisibility(View.VISIBLE);
                // In the HTML case the string is loaded into the content view and the plain label
                // stays hidden.
                view.htmlContentView.loadHtml(html);
            } else {
                view.instructionsLabel.setVisibility(View.VISIBLE);
                view.htmlContentView.setVisibility(View.GONE);
                view.instructionsLabel.setText(html);
            }
        }
    }
}
