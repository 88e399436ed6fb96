/*
 * Copies a DisplayText observable into the visit view's duration label through
 * AuthenticationUtil.setTextOrHide.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.utilities.AuthenticationUtil;

class VisitNoteTextListener implements IPEChangeEventListener<ComponentVisitView, DisplayText> {
    final ComponentVisitView view;

    VisitNoteTextListener(ComponentVisitView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull ComponentVisitView view, @Nullable DisplayText oldText, @Nullable DisplayText newText) {
        // A null value is passed on as null text rather than skipped.
        AuthenticationUtil.setTextOrHide(view.durationLabel, newText == null ? null : newText.getText(view.getContext()));
    }
}
