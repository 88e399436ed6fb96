/*
 * Updates the address label of the inpatient details view and then recomputes whether the address
 * shows.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.utilities.AuthenticationUtil;

/**
 * A listener which tracks the address text for an Inpatient Details screen.
 */
class InpatientDetailsRefreshListener implements IPEChangeEventListener<InpatientDetailsView, DisplayText> {

    final InpatientDetailsView view;

    InpatientDetailsRefreshListener(InpatientDetailsView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull InpatientDetailsView target, @Nullable DisplayText oldValue, @Nullable DisplayText newValue) {
        AuthenticationUtil.setText(target.addressLabel, newValue == null ? null : newValue.getText(target.getContext()));
        // Runs after the text is set, on every change including null, so the visibility update
        // comes after the address label already holds the new text.
        target.updateAddressVisibility();
    }
}
