/*
 * Copies a DisplayText observable into the visit view's title label through
 * AuthenticationUtil.setTextOrHide.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.utilities.AuthenticationUtil;

class VisitTitleTextListener implements IPEChangeEventListener<ComponentVisitView, DisplayText> {
    final ComponentVisitView view;

    VisitTitleTextListener(ComponentVisitView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull ComponentVisitView view, @Nullable DisplayText oldTitle, @Nullable DisplayText newTitle) {
        // A null title is passed on as null text rather than skipped, which leaves the show or
        // hide choice to setTextOrHide.
        AuthenticationUtil.setTextOrHide(view.visitTitleLabel, newTitle == null ? null : newTitle.getText(view.getContext()));
    }
}
