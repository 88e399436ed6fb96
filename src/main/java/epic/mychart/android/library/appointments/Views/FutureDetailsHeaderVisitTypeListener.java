/*
 * Updates the header's visit type label whenever the observed display text changes.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.utilities.AuthenticationUtil;

/**
 * Shows the visit type in the header.
 */
class FutureDetailsHeaderVisitTypeListener implements IPEChangeEventListener<FutureDetailsHeaderView, DisplayText> {
    private final FutureDetailsHeaderView view;

    FutureDetailsHeaderVisitTypeListener(FutureDetailsHeaderView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull FutureDetailsHeaderView headerView, @Nullable DisplayText oldValue, @Nullable DisplayText newValue) {
        // Resolves the text against the header view's context at the moment of the change. A null
        // value is passed on to the label as null text instead of leaving the previous text.
        AuthenticationUtil.setText(headerView.visitTypeLabel, newValue == null ? null : newValue.getText(headerView.getContext()));
    }
}
