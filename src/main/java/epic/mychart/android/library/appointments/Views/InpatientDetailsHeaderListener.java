/*
 * Sets the location name label of the inpatient details view from the header text, resolved with
 * the view's context. Null is forwarded to the label setter as null instead of being skipped, so a
 * cleared header reaches the label.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.utilities.AuthenticationUtil;

/**
 * A listener which tracks the header label for an Inpatient Details screen.
 */
class InpatientDetailsHeaderListener implements IPEChangeEventListener<InpatientDetailsView, DisplayText> {

    final InpatientDetailsView view;

    InpatientDetailsHeaderListener(InpatientDetailsView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull InpatientDetailsView target, @Nullable DisplayText oldValue, @Nullable DisplayText newValue) {
        AuthenticationUtil.setText(target.locationNameLabel, newValue == null ? null : newValue.getText(target.getContext()));
    }
}
