/*
 * Rebuilds the instruction list of a composite view each time its observed list of instruction
 * items changes. On every change the listener empties the layout, then for each item builds a
 * PatientInstructionView, binds and refreshes it, and adds it at full width with a top margin
 * taken from a dimension resource.
 */
package epic.mychart.android.library.appointments.Views;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.viewmodels.PatientInstructionItem;

import java.util.List;

class PatientInstructionsChangeListener implements IPEChangeEventListener<CompositePatientInstructionsView, List<PatientInstructionItem>> {

    final CompositePatientInstructionsView owner;

    PatientInstructionsChangeListener(CompositePatientInstructionsView view) {
        owner = view;
    }

    @Override
    public void onChange(@NonNull CompositePatientInstructionsView view, @Nullable List<PatientInstructionItem> prevItems,
                         @Nullable List<PatientInstructionItem> items) {
        // Clearing first makes each change replace the whole list rather than append to it, so a
        // null list leaves the layout empty.
        view.instructionsLayout.removeAllViews();
        if (items == null) {
            return;
        }
        for (PatientInstructionItem item : items) {
            PatientInstructionView instructionView = new PatientInstructionView(view.getContext());
            instructionView.setViewModel(item);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // getDimension returns pixels as a float, which is rounded to the nearest int; every
            // row gets this margin, including the first.
            params.topMargin = Math.round(view.getContext().getResources().getDimension(R.dimen.wp_general_margin));
            // Refreshed after its view model is set, so it draws that item's data.
            instructionView.refresh();
            view.instructionsLayout.addView(instructionView, params);
        }
    }
}
