/*
 * Sets the accessibility content description of the visit view's primary time label from a
 * DisplayText observable.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.customobjects.DisplayText;

class VisitSubtitleDescriptionListener implements IPEChangeEventListener<ComponentVisitView, DisplayText> {
    final ComponentVisitView view;

    VisitSubtitleDescriptionListener(ComponentVisitView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull ComponentVisitView view, @Nullable DisplayText oldText, @Nullable DisplayText newText) {
        // A null value sets a null description. The label's text is set by a separate listener.
        view.primaryTimeLabel.setContentDescription(newText == null ? null : newText.getText(view.getContext()));
    }
}
